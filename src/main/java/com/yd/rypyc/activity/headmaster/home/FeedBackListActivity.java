/*
 * Shows a paged list of feedback entries with pull-to-refresh and load-more, and keeps it in step
 * with EventBus events. initView registers for events, finds the views, wires clicks, builds the
 * adapter, sets the mode from the stored "type" preference, and loads page 1. isXz and page feed
 * every request: page 1 replaces the list and later pages append to it. Tapping an entry opens
 * XzAnserJzFeedBackActivity. A FeedBackDetailEvent marks matching entries handled, and a
 * JzAddEvent reloads from page 1. Registration in initView is undone in onDestroy.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.JzYjBackActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.FeedBackDetailEvent;
import com.yd.rypyc.bean.JzAddEvent;
import com.yd.rypyc.bean.XzFeedBackList;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 意见反馈列表
 */
public class FeedBackListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_list;
    private SmartRefreshLayout refreshLayout;
    private FeedBackListAdapter feedBackListAdapter;
    /**
     * True when the stored "type" is "1" or "5". It is passed with every list request and also
     * hides the iv_right button.
     */
    private boolean isXz = false;
    private ImageView iv_right;
    /**
     * 1-based page of the most recent request; refresh and JzAddEvent reset it to 1, load-more
     * raises it.
     */
    private int page =1;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering before the first load lets events posted while the screen is open reach the
        // onMoonEvent handlers.
        EventBus.getDefault().register(this);
        // initV_ must come first because click and jussage use iv_right. initAdepter must precede
        // getFeedBackList, whose callback writes into the adapter.
        initV_();
        click();
        initAdepter();
        jussage();
        getFeedBackList();
    }

    private void jussage() {
        if ("1".equals(PrefsUtil.getString(this, "type"))||"5".equals(PrefsUtil.getString(this, "type"))){
            isXz = true;
            iv_right.setVisibility(View.GONE);
        }else {
            isXz = false;
            iv_right.setVisibility(View.VISIBLE);
        }
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    private void initAdepter() {
        // Starts with an empty mutable list so getDatas() can be appended to and scanned before
        // the first response arrives.
        feedBackListAdapter = new FeedBackListAdapter(FeedBackListActivity.this, new ArrayList<XzFeedBackList.DataBean>(), R.layout.feed_back_list_item);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(feedBackListAdapter);
        feedBackListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Reads from the adapter's current data so the index matches the shown row; id and
                // status are sent as strings.
                XzFeedBackList.DataBean data = feedBackListAdapter.getDatas().get(position);
                startActivity(new Intent(FeedBackListActivity.this,XzAnserJzFeedBackActivity.class)
                        .putExtra("id",""+data.getId()).putExtra("status",""+data.getStatus()));

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        rv_list = findViewById(R.id.rv_list);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        refreshLayout = findViewById(R.id.refreshLayout);
        iv_right = findViewById(R.id.iv_right);
    }

    @Override
    protected void initEvent() {
        // Resetting page to 1 makes the success callback replace the list instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getFeedBackList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on failure, so the
                // next load-more asks for the same page again.
                page++;
                getFeedBackList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this,JzYjBackActivity.class));
                break;
        }
    }

    private void getFeedBackList() {
        showBlackLoading();
        // Sends isXz, the page number, the stored school id and the "st_id" preference; the reply
        // arrives as a raw JSON string.
        APIManager.getInstance().getFeedBaclList(this, isXz,page, PrefsUtil.getSchoolId(this), PrefsUtil.getString(this, "st_id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context,String s) {
                // The JSON is parsed with Gson. For page 1, setDatas replaces the rows. For page
                // 3, the new entries are added after those from pages 1 and 2.
                XzFeedBackList data = new Gson().fromJson(s, XzFeedBackList.class);
                if (page==1){
                    feedBackListAdapter.setDatas(data.getData());
                }else {
                    feedBackListAdapter.getDatas().addAll(data.getData());
                    feedBackListAdapter.notifyDataSetChanged();
                }
                // Both finishers are called whichever gesture started the request, so neither
                // animation is left running.
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                hideProgressDialog();
            }

            @Override
            public void Failure(Context context,JSONObject object) {
                // Steps back only above page 1. A failed load-more from 2 to 3 returns page to 2,
                // while a failed refresh stays at 1.
                if (page>1){
                    page--;
                }
                hideProgressDialog();
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * Row adapter: convert writes the title, content, source, class and creation time, each label
     * with its prefix, and colours the state text.
     */
    public class FeedBackListAdapter extends CommonAdapter<XzFeedBackList.DataBean>{

        public FeedBackListAdapter(Context context, List<XzFeedBackList.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, XzFeedBackList.DataBean data) {
            holder.setText(R.id.title_tv,data.getTitle());
            holder.setText(R.id.reason_tv,data.getContent());
            holder.setText(R.id.from_tv,"来源: "+data.getSource_name());
            holder.setText(R.id.class_tv,"所在班级: "+data.getClass_name());
            holder.setText(R.id.time_tv,"反馈时间: "+data.getCreate_time());
            TextView state_tv = holder.getView(R.id.state_tv);
            // Status 1 shows 已处理 in grey; any other value shows 未处理 in orange.
            if (data.getStatus()==1){
                state_tv.setText("已处理");
                state_tv.setTextColor(Color.parseColor("#999999"));
            }else {
                state_tv.setText("未处理");
                state_tv.setTextColor(Color.parseColor("#F36A1E"));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(FeedBackDetailEvent event){
        for (int i = 0; i <feedBackListAdapter.getDatas().size() ; i++) {
            XzFeedBackList.DataBean data = feedBackListAdapter.getDatas().get(i);
            if (data.getId()== event.getId()){
                data.setStatus(1);
                feedBackListAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(JzAddEvent event){
        page = 1;
        getFeedBackList();
    }
}
