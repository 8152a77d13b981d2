/*
 * Connects SignFirstStepFragment's annotated fields to views in the inflated layout and sends taps
 * on the next button to onViewClicked. unbind reverses both steps, and each binding instance can
 * be unbound only once.
 */
package com.yd.rypyc.fragment.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class SignFirstStepFragment_ViewBinding implements Unbinder {
  private SignFirstStepFragment target;

  private View viewTvNext;

  @UiThread
  public SignFirstStepFragment_ViewBinding(final SignFirstStepFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change that drops one of these views fails at bind time.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvJzinfo = Utils.findRequiredViewAsType(source, R.id.tv_jzinfo, "field 'tvJzinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    // Held so that unbind can detach the listener, because the fragment has no field for this
    // button.
    viewTvNext = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFirstStepFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvJzinfo = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
