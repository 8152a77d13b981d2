/*
 * Shows the school's history tasks as a paged list and opens a task's detail screen when a row is
 * tapped. Views are looked up by hand in initV_. It must run before initAdepter, which uses
 * rv_list, and before any refresh callback touches refreshLayout. getDataList sends the school id
 * from PrefsUtil and the current page, parses the returned JSON string with Gson, and replaces or
 * extends the adapter's data. Refresh resets page to 1 and load-more increments it before fetching
 * again.
 */
package com.yd.rypyc.activity.headmaster.home;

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
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.HistoryTaskListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 历史任务
 */

public class HistoryTaskActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_list;
    private SmartRefreshLayout refreshLayout;
    private TaskAdapter taskAdapter;
  /**
   * One-based page counter shared by the refresh, load-more and response handlers; a value of 1
   * means the response replaces the list.
   */
  private  int page=1;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_history_task;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters: views must be found before the adapter is attached to rv_list and the
        // first page is requested.
        initV_();
        click();
        initAdepter();
        getDataList();
    }

    private void initV_() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("历史任务");
        refreshLayout = findViewById(R.id.refreshLayout);
        rv_list = findViewById(R.id.rv_list);
    }

    private void initAdepter() {
        taskAdapter = new TaskAdapter(this, new ArrayList<>(), R.layout.task_history_item);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Reads the row from the adapter's own data, which getDataList replaces or
                // extends. The numeric id is sent to TaskDetialActivity as a string under
                // "task_id".
                HistoryTaskListBean.DataBean dataBean = (HistoryTaskListBean.DataBean) taskAdapter.getDatas().get(position);
                startActivity(new Intent(HistoryTaskActivity.this, TaskDetialActivity.class).putExtra("task_id",dataBean.getId()+""));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    private void click() {
        this.findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next response replace the adapter's data rather
                // than append to it.
                page=1;
                getDataList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response handler sees the new
                // page number.
                page++;
                    getDataList();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private  void  getDataList(){
        showBlackLoading();
        // The school id is read from preferences on every call, so it reflects the current stored
        // value.
        APIManager.getInstance().XzTaskList(HistoryTaskActivity.this, PrefsUtil.getSchoolId(HistoryTaskActivity.this), page, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String returnObj) {
                hideProgressDialog();
                // The success payload is a raw JSON string that must match HistoryTaskListBean's
                // shape.
                HistoryTaskListBean listBean= new Gson().fromJson(returnObj,HistoryTaskListBean.class);
                // Page 1 swaps in the new list through setDatas; later pages are appended to the
                // adapter's existing list. For example, 10 tasks on page 1 plus 10 on page 2 give
                // 20 rows.
                if (page == 1) {
                    taskAdapter.setDatas(listBean.getData());
                } else {
                    taskAdapter.getDatas().addAll(listBean.getData());
                    taskAdapter.notifyDataSetChanged();
                }
                // Both indicators are finished, whichever one started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();

            }

            @Override
            public void Failure(Context context, JSONObject s) {
                // On failure the loaded rows stay as they are and the page counter goes back, so
                // the next load-more asks for the failed page again.
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
            }
        });


    }


    /**
     * Binds each history task row to task_history_item: title, content and creation time.
     */
    public class TaskAdapter extends CommonAdapter<HistoryTaskListBean.DataBean> {

        public TaskAdapter(Context context, List<HistoryTaskListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, HistoryTaskListBean.DataBean dataBean) {
            holder.setText(R.id.title_tv, dataBean.getTitle());
            holder.setText(R.id.content_tv, dataBean.getContent());
            // The creation time is shown after a fixed entry-time label.
            holder.setText(R.id.time_tv, "录入时间："+dataBean.getCreate_time());
        }
    }
}
