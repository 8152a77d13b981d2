/*
 * Connects the AttendanceSetActivity fields for the title, weekday list and time row to views in
 * its layout. Clicks on the time row, back icon and save control go to the activity's
 * onViewClicked. The constructor finds the views and attaches the listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AttendanceSetActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    private AttendanceSetActivity target;

    /**
     * Kept so that unbind can detach the click listener from each clickable view.
     */
    private View view2131231656;
    private View view2131230998;
    private View view2131231619;

    @UiThread
    public AttendanceSetActivity_ViewBinding(AttendanceSetActivity target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceSetActivity_ViewBinding(final AttendanceSetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
        // The time row is both a field and a click source, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131231656 = view;
        // The listener is debounced, so quick repeat taps are dropped. All three listeners call
        // the same handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131231619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceSetActivity target = this.target;
        // Throws on a second call instead of acting on bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvWeek = null;
        target.tvTime = null;

        // Detaching the listeners drops the views' references back to the activity.
        view2131231656.setOnClickListener(null);
        view2131231656 = null;
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131231619.setOnClickListener(null);
        view2131231619 = null;
    }
}
