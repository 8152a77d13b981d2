/*
 * Shows work logs one page at a time, with pull-to-refresh and load-more. The page field is shared
 * by the refresh and load-more listeners, the event handler and the response callbacks: refresh
 * and the event reset it to 1, load-more raises it, and a failure lowers it again. getList
 * requests the current page, and the response either replaces the adapter's list for page 1 or
 * appends to it for later pages. Tapping an item opens WorkLogActivity with that entry for
 * editing. The activity is registered on EventBus from initView until onDestroy, so a
 * WorkFinishEvent posted after a save reloads the first page.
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
import com.yd.rypyc.bean.WorkFinishEvent;
import com.yd.rypyc.bean.WorkListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WorkLogListActivity extends BaseActivity implements View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv_list;
    /**
     * The page number is 1-based and tells Success whether to replace the list or append to it.
     */
    private int page=1;
    private WorkLogAdapter workLogAdapter;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_log_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Registration is paired with the unregister in onDestroy, and it makes onMoonEvent
        // receive WorkFinishEvent while the screen exists.
        EventBus.getDefault().register(this);

        initV_();
        click();
        initAdepter();
        // The first page is requested as soon as the views and the adapter exist.
        getList();
    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        TextView tv_right = findViewById(R.id.tv_right);
        // The shared title bar's right action is not used on this screen.
        tv_right.setVisibility(View.GONE);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("工作日志");

        refreshLayout=findViewById(R.id.refreshLayout);
        rv_list=findViewById(R.id.rv_list);
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        // This uses refreshLayout, so initV_ must already have found it when these listeners are
        // attached.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes Success replace the list instead of appending duplicates.
                page=1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and is rolled back if the request fails,
                // so the next load-more asks for that page again.
                page=page+1;
                getList();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void initAdepter() {
        // The adapter starts with an empty list, and getList fills it later.
        workLogAdapter=new WorkLogAdapter(this,new ArrayList<WorkListBean.DataBean>(),R.layout.item_work_log_item);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(workLogAdapter);

        workLogAdapter.setOnItemClickListener(new OnItemClickListener<WorkListBean.DataBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, WorkListBean.DataBean workLogBean, int position) {
                // The bean is looked up in the adapter's own list by position; it is the entry
                // whose row was tapped.
                WorkListBean.DataBean bean = workLogAdapter.getDatas().get(position);
                Intent intent=new Intent(WorkLogListActivity.this, WorkLogActivity.class);
                // The bean is passed as a Serializable under "data", the key WorkLogActivity reads
                // to switch into edit mode.
                intent.putExtra("data",bean);
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, WorkListBean.DataBean workLogBean, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
    }

    private void getList() {
        // A loading dialog is shown for every request, and both callbacks hide it before doing
        // anything else.
        showBlackLoading();
        APIManager.getInstance().getWorkLogList(this, page, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                // A Gson parse error is not caught here. A null result, for example from an empty
                // body, finishes the refresh or load-more animation and returns early.
                WorkListBean workListBean = new Gson().fromJson(object, WorkListBean.class);
                if (workListBean==null){
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // For example, after a refresh the page-1 result replaces the list, while a page-2
                // result is added after the rows already shown.
                if (page==1){
                    workLogAdapter.setDatas(workListBean.getData());
                }else {
                    workLogAdapter.getDatas().addAll(workListBean.getData());
                    workLogAdapter.notifyDataSetChanged();
                }
                // Both animations are finished because the callback cannot tell whether a refresh
                // or a load-more started the request.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                // The guard keeps page from falling below 1, so a failed first load or refresh
                // leaves it at 1.
                if (page>1){
                    page=page-1;
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Binds each DataBean to one row of item_work_log_item.
     */
    public class WorkLogAdapter extends CommonAdapter<WorkListBean.DataBean>{
        public WorkLogAdapter(Context context, List<WorkListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, WorkListBean.DataBean dataBean) {
            // The create time and the title are joined with no separator between them.
            holder.setText(R.id.tv_title,dataBean.getCreate_time()+dataBean.getTitle());
            holder.setText(R.id.tv_content,dataBean.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WorkFinishEvent event) {
        page = 1;
        getList();
    }
}
