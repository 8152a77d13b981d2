/*
 * Binds SignSecondStepFragment's RecyclerView field and the next-button click from the inflated
 * layout, and undoes both in unbind.
 */
package com.yd.rypyc.fragment.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class SignSecondStepFragment_ViewBinding implements Unbinder {
  private SignSecondStepFragment target;

  private View viewTvNext;

  @UiThread
  public SignSecondStepFragment_ViewBinding(final SignSecondStepFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no RecyclerView with this id.
    target.rvTaocan = Utils.findRequiredViewAsType(source, R.id.rv_taocan, "field 'rvTaocan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    // Held so that unbind can remove the click listener, because the fragment has no field for
    // this button.
    viewTvNext = view;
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
    SignSecondStepFragment target = this.target;
    // A second unbind throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaocan = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
