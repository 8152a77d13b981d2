/*
 * Looks up the views of a ClockInActivity layout, stores them in the activity's fields, and sends
 * clicks on four views to its onViewClicked. The one-argument constructor uses the window's decor
 * view as the root and hands off to the two-argument constructor. Each clickable view is also kept
 * here so unbind can remove its listener when it clears the activity's fields. unbind works once
 * per instance.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  private ClockInActivity target;

  private View tvRightView;

  private View tvSbdkView;

  private View tvXbdkView;

  private View ivBackView;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once, cast for the field,
    // and then reused for the listener; a wrong view class fails in castView.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener lets only one of several quick taps through, so a double tap does
    // not post two clock-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKqr = Utils.findRequiredViewAsType(source, R.id.tv_kqr, "field 'tvKqr'", TextView.class);
    target.tvTima = Utils.findRequiredViewAsType(source, R.id.tv_tima, "field 'tvTima'", TextView.class);
    target.tvSbsj = Utils.findRequiredViewAsType(source, R.id.tv_sbsj, "field 'tvSbsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sbdk, "field 'tvSbdk' and method 'onViewClicked'");
    target.tvSbdk = Utils.castView(view, R.id.tv_sbdk, "field 'tvSbdk'", TextView.class);
    tvSbdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXbsj = Utils.findRequiredViewAsType(source, R.id.tv_xbsj, "field 'tvXbsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xbdk, "field 'tvXbdk' and method 'onViewClicked'");
    target.tvXbdk = Utils.castView(view, R.id.tv_xbdk, "field 'tvXbdk'", TextView.class);
    tvXbdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the activity; this reference exists only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ClockInActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvKqr = null;
    target.tvTima = null;
    target.tvSbsj = null;
    target.tvSbdk = null;
    target.tvXbsj = null;
    target.tvXbdk = null;

    // Removing each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSbdkView.setOnClickListener(null);
    tvSbdkView = null;
    tvXbdkView.setOnClickListener(null);
    tvXbdkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
