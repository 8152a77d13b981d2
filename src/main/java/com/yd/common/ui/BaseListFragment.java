package com.yd.common.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.rypyc.R;

/**
 * Template for list pages: a pull-to-refresh list. Works like BaseListActivity: initAdapter
 * first, then getData for page 1 each time the page is shown (so a tab shown again shows what
 * changed meanwhile); pull down reloads page 1, pull up loads the next page, and getData's
 * callbacks end with finishGetData.
 */
public abstract class BaseListFragment extends BaseLazyFragment {
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView() {
        recyclerView = mContentView.findViewById(R.id.recyclerView);
        refreshLayout = mContentView.findViewById(R.id.refreshLayout);
        initAdapter();
    }

    @Override
    protected void initData() {
        // Loaded in onUserVisible, which also runs on the page's first showing.
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        pageIndex = 1;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies that arrive after this see null and leave the views alone.
        recyclerView = null;
        refreshLayout = null;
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

    //初始化列表
    protected abstract void initAdapter();
}
