package com.yd.common.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yd.rypyc.R;

/**
 * Template for pages (tabs) in a ViewPager. onCreateView inflates getContentLayout, binds it with
 * ButterKnife, then calls initView, initData and initEvent, in that order, each time the view is
 * built.
 *
 * Visibility hooks, driven by the pager's setUserVisibleHint and by onResume/onPause:
 * onFirstUserVisible the first time the page is shown (once its view exists), onUserVisible then
 * and each later time, onFirstUserInvisible the first time it is hidden, onUserInvisible each later time.
 */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * 数据分页，每多少条数据
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    protected View mContentView;
    public ProgressDialog mProgressDialog;
    private Unbinder mUnbinder;

    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared;
    private boolean isViewPrepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(getContentLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mContentView);
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        initView();
        initData();
        initEvent();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isViewPrepared) {
            isViewPrepared = true;
            initPrepare();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume belongs to the first showing, which onFirstUserVisible covers.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * Called from both the first visible hint and the first onActivityCreated; the second of the two fires
     * onFirstUserVisible and onUserVisible, so they run when the page is shown and its view exists.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
            onUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次对用户可见
     */
    public void onFirstUserVisible() {

    }

    /**
     * 再次对用户可见
     */
    public void onUserVisible() {

    }

    /**
     * 第一次对用户不可见
     */
    public void onFirstUserInvisible() {

    }

    /**
     * 再次对用户不可见
     */
    public void onUserInvisible() {

    }

    public void showBlackLoading() {
        if (mProgressDialog == null) return;
        showBlackLoading(mProgressDialog.getContext().getString(R.string.wait));
    }

    public void showBlackLoading(String msg) {
        // After onDestroy the dialog is null, so late calls from network callbacks are ignored.
        if (mProgressDialog == null) return;
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields become null here; replies that arrive later must check them.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    //设置布局
    protected abstract int getContentLayout();

    //初始化基本布局
    protected abstract void initView();

    //获取数据
    protected abstract void initData();

    //设置事件
    protected abstract void initEvent();
}
