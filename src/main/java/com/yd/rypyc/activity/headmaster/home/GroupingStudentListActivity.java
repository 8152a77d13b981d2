/*
 * Lists students page by page with a name search, and opens a student's detail screen for class
 * assignment. initView builds the adapter over the shared mList, loads the first page and shows a
 * banner ad. The search action, pull-to-refresh and load-more all set the pageIndex counter and
 * call getGroupingStudent. getGroupingStudent either replaces or extends mList depending on that
 * counter. When the detail screen returns result code 10 after a successful assignment, the list
 * reloads from page 1.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.GroupingStudentAdapter;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupingStudentListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_container)
    FrameLayout banner_container;

    private GroupingStudentAdapter mAdapter;
    /**
     * Owned by this activity and shared with the adapter. It is changed in place and then
     * announced with notifyDataSetChanged, and item clicks index into it directly.
     */
    List<StudentModel> mList = new ArrayList<StudentModel>();

    @Override
    protected int getContentLayout() {
        // The layout must provide every id bound in GroupingStudentListActivity_ViewBinding.
        return R.layout.activity_booking_door;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("分配部门");
        etSearch.setHint("请输入学员姓名");
        initAdapter();
        // The first load runs before any search text is typed, so it requests unfiltered results.
        getGroupingStudent();
        TTAdManagerHolder.adShow(GroupingStudentListActivity.this, 1, banner_container, null, "anli_banner_ad");

    }

    @Override
    protected void initEvent() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Triggers on the send or done IME action or on a physical Enter key-down.
                // Resetting to page 1 makes the results replace the list instead of being
                // appended.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event
                                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    pageIndex = 1;
                    getGroupingStudent();
                }
                // Returning false leaves the event unconsumed, so the IME's own handling still
                // runs.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getGroupingStudent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getGroupingStudent();
            }
        });
    }

    void getGroupingStudent() {
        showBlackLoading();
        // The search text is read on every request, so refresh and load-more keep the current
        // filter.
        APIManager.getInstance().getGroupingStudent(this, pageIndex + "", etSearch.getText().toString(), new APIManager.APIManagerInterface.common_list<StudentModel>() {
            @Override
            public void Success(Context context, List<StudentModel> list) {
                hideProgressDialog();
                // Guarded because the response can arrive after the bindings have been cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Page 1 replaces the list and later pages append. For example, 10 students from
                // page 1 followed by 10 from page 2 leave 20 rows.
                if (pageIndex == 1) mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    void initAdapter() {
        mAdapter = new GroupingStudentAdapter(this, mList, R.layout.item_grouping_student);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Starts the detail screen for result with request code 10; the chosen row's model
                // is passed in the intent.
                GroupingStudentDetailActivity.newInstance(GroupingStudentListActivity.this, mList.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Reacts only to the detail screen's result code 10, which it sets after a successful
        // assignment. The reload from page 1 then drops any pages loaded before.
        if (i == 10 && i1 == 10) {
            pageIndex = 1;
            getGroupingStudent();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Swaps the title and search icon for the search field; nothing in this class
                // switches them back.
                ivRight.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }
}
