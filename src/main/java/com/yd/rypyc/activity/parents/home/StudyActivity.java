/*
 * Shows a paged two-column grid of study items with pull-to-refresh, load-more and a banner ad.
 * initData loads the page held in pageIndex. Refresh resets pageIndex to 1, load-more increments
 * it, and a failed request rolls it back. Results go into the models list that the adapter also
 * uses: page 1 replaces the list and later pages are appended. Tapping an item with mode 1 or 2
 * opens StudyDetailsActivity by id; any other mode opens BannerWebViewActivity with the item's
 * title and url.
 */
package com.yd.rypyc.activity.parents.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.adapter.StudyAdapter;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.StudyListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 人员成长界面
 */

public class StudyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private StudyAdapter studyAdapter;//视屏列表适配器
    /**
     * The same list instance is handed to the adapter, so clearing and appending here, followed by
     * notifyDataSetChanged, is what updates the grid.
     */
    List<StudyListModel> models = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_container)
    FrameLayout banner_container;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_study;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("人员成长");
        initAdapter();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads a banner ad into banner_container under the given key.
        TTAdManagerHolder.adShow(StudyActivity.this, 1, banner_container, null, "kscsdt_banner_ad");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getVideoList();
    }

    private void getVideoList() {
        // The current page counter is sent as a string.
        APIManager.getInstance().getVideoList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<StudyListModel>() {
            @Override
            public void Success(Context context, List<StudyListModel> studyListModels) {
                // Checked for null because the refresh layout field may already be cleared when
                // the response arrives.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                hideProgressDialog();
                // For example, a refresh sets the page to 1 and the list is rebuilt; a load-more
                // that reaches page 3 only appends.
                if (pageIndex == 1) {
                    models.clear();
                }
                models.addAll(studyListModels);
                studyAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the page counter is rolled back, so the next load-more asks for the
                // page that failed again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, e.g. going from 2 to 3. If page 3 fails, Failure
                // puts it back to 2.
                pageIndex++;
                getVideoList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the success path clears the old items.
                pageIndex = 1;
                getVideoList();
            }
        });
    }

    /**
     * 初始化Adapter
     */
    void initAdapter() {
        studyAdapter = new StudyAdapter(this, models, R.layout.item_study);
        // Two-column grid.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(studyAdapter);
        studyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Mode 1 or 2 opens the in-app video detail by id, and every other mode opens the
                // item's url in a web view.
                if (models.get(position).getMode() == 1 || models.get(position).getMode() == 2) {
                    StudyDetailsActivity.start(StudyActivity.this, models.get(position).getId());
                } else {
                    BannerWebViewActivity.newInstance(StudyActivity.this, models.get(position).getTitle(), models.get(position).getUrl());
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returns false, so long presses are not consumed.
                return false;
            }
        });
    }
}
