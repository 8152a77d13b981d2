/*
 * Connects SalesHomeFragment to its layout. Type-checked lookups fill the four counter fields and
 * the refresh layout. Taps on five tiles are routed to onViewClicked. unbind reverses this once:
 * it clears the fragment's fields, which the fragment's late network callbacks test for, and
 * removes each tile listener.
 */
package com.yd.rypyc.fragment.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

/**
 * Binds SalesHomeFragment's counters and refresh layout, and routes its counters and tiles to
 * onViewClicked.
 */
public class SalesHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, which treats null as a sign that unbind has already run.
   */
  private SalesHomeFragment target;

  /**
   * Kept only so unbind can detach the listeners; the fragment has no fields for these tiles.
   */
  private View llXsView;
  private View llSmView;
  private View llQyView;
  private View llXzkhView;
  private View llGzhbView;

  @UiThread
  public SalesHomeFragment_ViewBinding(final SalesHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its type, and throws with the field name if
    // the id is missing or the type differs.
    target.tvXs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'tvXs'", TextView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The single local view is reused for each tile in turn.
    view = Utils.findRequiredView(source, R.id.ll_xs, "method 'onViewClicked'");
    llXsView = view;
    // Debounced so that a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sm, "method 'onViewClicked'");
    llSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qy, "method 'onViewClicked'");
    llQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xzkh, "method 'onViewClicked'");
    llXzkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gzhb, "method 'onViewClicked'");
    llGzhbView = view;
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
    SalesHomeFragment target = this.target;
    // A second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's response callbacks test these nulls before touching the counters.
    target.tvXs = null;
    target.tvYy = null;
    target.tvSm = null;
    target.tvQy = null;
    target.refreshLayout = null;

    // Removing the listeners releases the anonymous classes that hold the fragment.
    llXsView.setOnClickListener(null);
    llXsView = null;
    llSmView.setOnClickListener(null);
    llSmView = null;
    llQyView.setOnClickListener(null);
    llQyView = null;
    llXzkhView.setOnClickListener(null);
    llXzkhView = null;
    llGzhbView.setOnClickListener(null);
    llGzhbView = null;
  }
}
