/*
 * Shows a paged, pull-to-refresh list of articles under a banner ad: training institutions or
 * industry news, depending on the type extra. Refresh resets page to 1 and load-more advances it;
 * the chosen loader then requests that page. On success it replaces the adapter list for page 1
 * and appends for later pages, then stops the spinners. Tapping a row opens its url in the web
 * page screen. type is read once in initView and decides both the title and which loader every
 * later refresh uses.
 */
package com.yd.rypyc.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.NewsListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IndustryInformationActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private FrameLayout banner_container;
    private MessageAdapter messageAdapter;
    private RecyclerView rv_list;
    private TextView tv_title;
    /**
     * "1" selects institutions; any other value, including a missing extra, selects news.
     */
    private String type= "";
    /**
     * 1-based page shared by both loaders; the success handlers read it when the response arrives,
     * not when the request was sent.
     */
    private int page = 1;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_industry_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null when the extra is absent; the "1".equals checks below accept null and fall through
        // to news.
        type = getIntent().getStringExtra("type");
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        findViewById(R.id.back_image).setOnClickListener(this);
        rv_list = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        banner_container = findViewById(R.id.banner_container);
        tv_title = findViewById(R.id.tv_title);
        // The adapter is set before the first load so every response has a list to fill.
        initAdepter();
        // Places the kstm_banner_ad banner inside banner_container.
        TTAdManagerHolder.adShow(this,1, banner_container,null, "kstm_banner_ad");

        if ("1".equals(type)){
            getData();
            tv_title.setText("培训机构");
        } else {
            tv_title.setText("行业资讯");
            getDataNews();
        }
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so its response replaces the whole list.
                page =1;
                if ("1".equals(type)){
                    getData();
                } else {
                    getDataNews();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again on failure, so a failed
                // load retries that page next time.
                page +=1;
                if ("1".equals(type)){
                    getData();
                } else {
                    getDataNews();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_image:
                finish();
                break;
        }
    }

    private void initAdepter() {
        // Starts with an empty list; a page-1 response swaps in the parsed list via setDatas.
        messageAdapter = new MessageAdapter(this, new ArrayList<NewsListBean.DataBean>(), R.layout.indestry_item);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_list.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Looks items up by position in the adapter's current list and opens the item's
                // url, under its title, in the web page screen.
                BannerWebViewActivity.newInstance(IndustryInformationActivity.this, messageAdapter.getDatas().get(position).getTitle(), messageAdapter.getDatas().get(position).getUrl());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Shows a blocking loader and requests institutions for the current page, passing "3"
     * unchanged. If parsing throws, the error is printed, the list stays as it was, and the
     * spinners still stop.
     */
    private void getData() {
        showBlackLoading();
        APIManager.getInstance().getMechanismList(IndustryInformationActivity.this, "3", page, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String responseList) {
                hideProgressDialog();
                try {
                    NewsListBean bean = new Gson().fromJson(responseList, NewsListBean.class);
                    // E.g. after a refresh page is 1 and the response replaces the list; after two
                    // load-mores page is 3 and the new rows are appended.
                    if (page == 1) {
                        messageAdapter.setDatas(bean.getData());
                    } else {
                        // The list is changed in place, so the adapter must be told to redraw.
                        messageAdapter.getDatas().addAll(bean.getData());
                        messageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both finish calls are made because the handler can't tell whether a refresh or a
                // load-more started this request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
                // E.g. a failed load of page 3 sets page back to 2, so the next load-more asks for
                // page 3 again; a failed page 1 stays at 1.
                if (page > 1) {
                    page -= 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Same flow as getData, but requests the information list; both share page, adapter and
     * spinners.
     */
    private void getDataNews() {
        showBlackLoading();
        APIManager.getInstance().getInformationList(IndustryInformationActivity.this, "3", page, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String responseList) {
                hideProgressDialog();
                try {
                    NewsListBean bean = new Gson().fromJson(responseList, NewsListBean.class);
                    // Page 1 replaces the list; any later page appends, as in getData.
                    if (page == 1) {
                        messageAdapter.setDatas(bean.getData());
                    } else {
                        messageAdapter.getDatas().addAll(bean.getData());
                        messageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
                // Undoes the load-more increment just as getData does, never going below 1.
                if (page > 1) {
                    page -= 1;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Fills one row per article with its image, title, info text and creation time.
     */
    public class MessageAdapter extends CommonAdapter<NewsListBean.DataBean> {

        public MessageAdapter(Context context, List<NewsListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, NewsListBean.DataBean data) {
            ImageView ivOrderThumb = holder.getView(R.id.industry_img);
            ImageUtils.setHeaderImage(IndustryInformationActivity.this,ivOrderThumb ,data.getImg());
            holder.setText(R.id.title_tv,data.getTitle());
            holder.setText(R.id.content_tv, data.getInfo());
            holder.setText(R.id.tv_time, data.getCreate_time());
            // The time row is hidden when empty and shown otherwise, so a recycled row matches
            // its current item.
            if (data.getCreate_time() == null || TextUtils.isEmpty(data.getCreate_time())){
                holder.setVisible(R.id.ll, false);
            } else {
                holder.setVisible(R.id.ll, true);
            }
        }

    }
}
