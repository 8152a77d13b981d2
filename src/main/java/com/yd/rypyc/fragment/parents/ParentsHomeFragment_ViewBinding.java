/*
 * Connects ParentsHomeFragment to its inflated layout. The constructor finds each view by id and
 * stores the name label in the fragment's tvName. It gives the label and nine tiles a click
 * listener that passes the tapped view to onViewClicked, which switches on its id. Each found view
 * is kept so unbind can detach its listener. unbind may run only once, and it also clears tvName
 * and the stored target.
 */
package com.yd.rypyc.fragment.parents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

/**
 * Binds ParentsHomeFragment's child name and routes it and every tile to onViewClicked.
 */
public class ParentsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings are gone.
   */
  private ParentsHomeFragment target;
  /**
   * These views are held only so unbind can detach their listeners.
   */
  private View tvNameView;
  private View llXbycView;
  private View llZyView;
  private View llMrxjView;
  private View llFstjView;
  private View llWjdcView;
  private View gtLlView;
  private View jzfkLlView;
  private View czktLlView;
  private View messageClickView;

  @UiThread
  public ParentsHomeFragment_ViewBinding(final ParentsHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id. A layout
    // change that drops a view therefore fails here rather than silently losing a listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it in the fragment.
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, which is how onViewClicked tells the targets apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // The tiles are bound for clicks only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_xbyc, "method 'onViewClicked'");
    llXbycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zy, "method 'onViewClicked'");
    llZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mrxj, "method 'onViewClicked'");
    llMrxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fstj, "method 'onViewClicked'");
    llFstjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wjdc, "method 'onViewClicked'");
    llWjdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gt_ll, "method 'onViewClicked'");
    gtLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzfk_ll, "method 'onViewClicked'");
    jzfkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czkt_ll, "method 'onViewClicked'");
    czktLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_click, "method 'onViewClicked'");
    messageClickView = view;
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
    ParentsHomeFragment target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Dropping the field keeps the fragment from holding a view of the destroyed layout.
    target.tvName = null;

    // Each listener is removed before its reference is dropped, because the listener captures the
    // fragment.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    llXbycView.setOnClickListener(null);
    llXbycView = null;
    llZyView.setOnClickListener(null);
    llZyView = null;
    llMrxjView.setOnClickListener(null);
    llMrxjView = null;
    llFstjView.setOnClickListener(null);
    llFstjView = null;
    llWjdcView.setOnClickListener(null);
    llWjdcView = null;
    gtLlView.setOnClickListener(null);
    gtLlView = null;
    jzfkLlView.setOnClickListener(null);
    jzfkLlView = null;
    czktLlView.setOnClickListener(null);
    czktLlView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
  }
}
