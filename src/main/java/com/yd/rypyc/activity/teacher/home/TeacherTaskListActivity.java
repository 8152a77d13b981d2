/*
 * Lists tasks page by page with pull-to-refresh and load-more, and opens the detail screen for a
 * tapped row. The page number is shared state. Refresh and the TeacherTaskBean event reset it to
 * 1, and load-more raises it. getTaskList sends the page, then replaces the adapter data for page
 * 1 or appends to it for later pages. The activity stays registered on EventBus from initView
 * until onDestroy, so a submit on the detail screen reloads the list from its first page.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.HistoryTaskListBean;
import com.yd.rypyc.bean.TeacherTaskBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TeacherTaskListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_list;
    /**
     * 1-based page sent with each request; it also decides whether results replace or extend the
     * list.
     */
    private int page=1;
    private TaskAdapter taskAdapter;
    private SmartRefreshLayout refreshLayout;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher_task_list;
    }
    @Override
    protected void initView(Bundle bundle) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initV_();
        click();
        // The adapter must exist before getTaskList, whose callback writes into it.
        initAdepter();
        getTaskList();
    }
    @Override
    protected void initData(Bundle bundle) {

    }
    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so that Success replaces the list rather than appending
                // to it.
                page=1;
                getTaskList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and is rolled back on failure, so a
                // failed load-more asks for that page again on the next try.
                page++;
                getTaskList();
            }
        });
    }
    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true,.2f).init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("任务");
        refreshLayout=(SmartRefreshLayout)findViewById(R.id.refreshLayout);
        rv_list=(RecyclerView)findViewById(R.id.rv_list);
    }
    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    private void initAdepter() {
        taskAdapter=new TaskAdapter(TeacherTaskListActivity.this,new ArrayList<HistoryTaskListBean.DataBean>(),R.layout.teacher_task_item);
        rv_list.setLayoutManager(new LinearLayoutManager(TeacherTaskListActivity.this));
        rv_list.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // The row is read from the adapter's list by position, so appended pages are
                // included. The id is turned into a string (42 becomes "42") because the detail
                // screen reads it with getStringExtra.
                HistoryTaskListBean.DataBean msgAll=(HistoryTaskListBean.DataBean)taskAdapter.getDatas().get(position);
                startActivity(new Intent(TeacherTaskListActivity.this, TeacherTaskDetialActivity.class)
                        .putExtra("id",msgAll.getId()+""));
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    //获取任务列表
    private void getTaskList() {
        showBlackLoading();
        APIManager.getInstance().XzTaskList(this, "" , page, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                HistoryTaskListBean historyListBean=new Gson().fromJson(data,HistoryTaskListBean.class);
                // Example: refresh sets page to 1, so the list becomes exactly this response. Two
                // load-mores then make page 2 and then 3, and each appends its items after the
                // current ones.
                if (page ==1){
                    taskAdapter.setDatas(historyListBean.getData());
                }else{
                    // Appends to the list returned by getDatas, then redraws every row.
                    taskAdapter.getDatas().addAll(historyListBean.getData());
                    taskAdapter.notifyDataSetChanged();
                }
                // Both indicators are finished whichever gesture started the request, so whichever
                // one is showing stops.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // Example: a load-more that raised page from 2 to 3 and then failed sets it back
                // to 2. A failed page-1 load leaves it at 1, so page never drops below 1.
                if (page>1){
                    page--;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
            }
        });
    }
    /**
     * Binds each row's title, creation time and content into the text views of teacher_task_item.
     */
    public class TaskAdapter extends CommonAdapter<HistoryTaskListBean.DataBean> {
        public TaskAdapter(Context context, List<HistoryTaskListBean.DataBean> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, HistoryTaskListBean.DataBean dataBean) {
            holder.setText(R.id.tv_title,dataBean.getTitle());
            holder.setText(R.id.tv_time,dataBean.getCreate_time());
            holder.setText(R.id.tv_content,dataBean.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread for each TeacherTaskBean posted, such as after a submit on the
     * detail screen, and reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TeacherTaskBean teacherTaskBean) {
        page=1;
        getTaskList();
    }
}
