/*
 * Connects XzSignSecondFragment to its views. The constructor finds the next button and the
 * package list in the given root, stores them in the fragment's fields and sends button clicks to
 * onViewClicked. unbind clears those fields and the listener; a second call throws.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class XzSignSecondFragment_ViewBinding implements Unbinder {
  private XzSignSecondFragment target;

  private View tvNextView;

  @UiThread
  public XzSignSecondFragment_ViewBinding(final XzSignSecondFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTaocan = Utils.findRequiredViewAsType(source, R.id.rv_taocan, "field 'rvTaocan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzSignSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_next = null;
    target.rvTaocan = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
