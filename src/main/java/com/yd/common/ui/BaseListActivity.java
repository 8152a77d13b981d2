package com.yd.common.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.rypyc.R;

/**
 * Template for list screens: a title bar (back, title, right icon, right text) over a
 * pull-to-refresh list. Subclasses set up the list in initAdapter and load a page in getData;
 * initAdapter runs first, then getData for page 1. Pull down reloads page 1, pull up loads the
 * next page. getData's callbacks end with finishGetData.
 */
public abstract class BaseListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    protected ImageView ivBack;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.iv_right)
    protected ImageView ivRight;
    @BindView(R.id.tv_right)
    protected TextView tvRight;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getData();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * 设置标题栏文字
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }

    /**
     * 加载结束：收起刷新/加载更多和加载框
     */
    protected void finishGetData() {
        hideProgressDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    //请求第 pageIndex 页数据
    protected abstract void getData();

    //初始化列表和标题栏
    protected abstract void initAdapter();
}
