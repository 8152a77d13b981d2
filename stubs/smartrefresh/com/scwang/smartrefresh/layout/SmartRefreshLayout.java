// Stand-in for SmartRefreshLayout 1.1, written from the app's calls (the list screens and their
// XML layouts): a vertical layout around its content view. Pulling down while the content is at its
// top starts a refresh, pulling up while it is at its end starts a load-more (or call autoRefresh /
// autoLoadMore); a text header or footer shows until finishRefresh / finishLoadMore. Load-more
// (and refresh) turn on with their listener unless set by hand with setEnableLoadMore /
// setEnableRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualRefresh;
    private boolean mManualLoadMore;
    private int mState = STATE_NONE;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = indicator(context);
        mFooter = indicator(context);
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            if (getChildCount() == 1) {
                // The content fills what the header and footer leave.
                LayoutParams params = (LayoutParams) mContent.getLayoutParams();
                params.height = 0;
                params.weight = 1;
                mContent.setLayoutParams(params);
            }
        }
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mManualRefresh = true;
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        mEnableRefresh = mEnableRefresh || !mManualRefresh;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    /** Starts a refresh as a pull-down would; false when refresh is off or one is already running. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != STATE_NONE) {
            return false;
        }
        mState = STATE_REFRESHING;
        mHeader.setText("正在刷新...");
        mHeader.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull-up would; false when load-more is off or busy. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mState != STATE_NONE) {
            return false;
        }
        mState = STATE_LOADING;
        mFooter.setText("正在加载...");
        mFooter.setVisibility(VISIBLE);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
        }
        mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
        }
        mFooter.setVisibility(GONE);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also reached when no child took the touch, so the drag is tracked here from the down.
        track(ev);
        if (mDragDirection == 0) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mState == STATE_NONE
                    || super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        boolean past = mDragDirection > 0 ? dy >= mTriggerDistance : -dy >= mTriggerDistance;
        TextView indicator = mDragDirection > 0 ? mHeader : mFooter;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                indicator.setText(past ? (mDragDirection > 0 ? "释放立即刷新" : "释放立即加载")
                        : (mDragDirection > 0 ? "下拉刷新" : "上拉加载更多"));
                indicator.setVisibility(VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                indicator.setVisibility(GONE);
                int direction = mDragDirection;
                mDragDirection = 0;
                if (past && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Follows a touch from its down; once it moves past the touch slop downwards with the content
     * at its top (or upwards with the content at its end) it becomes a refresh (load-more) drag.
     * Returns whether a drag is under way.
     */
    private boolean track(MotionEvent ev) {
        if (mState != STATE_NONE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
                mDragDirection = 1;
            } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
                mDragDirection = -1;
            }
        }
        return mDragDirection != 0;
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }
}
