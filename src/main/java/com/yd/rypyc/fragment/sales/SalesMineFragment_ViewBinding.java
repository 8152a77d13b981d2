/*
 * Wires SalesMineFragment's @BindView fields and its @OnClick handler to views found under the
 * layout root, in the ButterKnife binding style. The constructor looks up each required view and
 * stores it in the target's field. For each clickable view it attaches a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners; it can run only once, and a second call throws.
 */
package com.yd.rypyc.fragment.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class SalesMineFragment_ViewBinding implements Unbinder {
  private SalesMineFragment target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener. For tv_xgmm
   * and tv_tcdl, which have no field on the fragment, this is the only reference kept.
   */
  private View view2131230815;

  private View view2131231677;

  private View view2131231709;

  private View view2131231495;

  private View view2131231628;

  private View view2131231479;

  private View view2131231672;

  private View view2131231646;

  @UiThread
  public SalesMineFragment_ViewBinding(final SalesMineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    view2131230815 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xm, "field 'tvXm' and method 'onViewClicked'");
    target.tvXm = Utils.castView(view, R.id.tv_xm, "field 'tvXm'", TextView.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onViewClicked'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cpjy gets a click listener here, but onViewClicked has no case for its id, so its clicks
    // fall to the default branch.
    view = Utils.findRequiredView(source, R.id.tv_cpjy, "field 'tvCpjy' and method 'onViewClicked'");
    target.tvCpjy = Utils.castView(view, R.id.tv_cpjy, "field 'tvCpjy'", TextView.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareapp, "field 'tv_shareapp' and method 'onViewClicked'");
    target.tv_shareapp = Utils.castView(view, R.id.tv_shareapp, "field 'tv_shareapp'", TextView.class);
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdwx, "field 'tv_bdwx' and method 'onViewClicked'");
    target.tv_bdwx = Utils.castView(view, R.id.tv_bdwx, "field 'tv_bdwx'", TextView.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only bound, with no listener, so unbind clears their fields but has
    // nothing to detach.
    target.due_time_tv = Utils.findRequiredViewAsType(source, R.id.due_time_tv, "field 'due_time_tv'", TextView.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", FrameLayout.class);
    // Click-only views: no fragment field is assigned, only the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_xgmm, "method 'onViewClicked'");
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcdl, "method 'onViewClicked'");
    view2131231646 = view;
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
    SalesMineFragment target = this.target;
    // The target is cleared before any other work, so a repeated call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once its views are
    // destroyed.
    target.civHeader = null;
    target.tvXm = null;
    target.tvZh = null;
    target.tvCpjy = null;
    target.tv_shareapp = null;
    target.tv_bdwx = null;
    target.due_time_tv = null;
    target.banner_container = null;

    // Removing each listener ends the link from the view back to the fragment through the
    // anonymous listener.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
  }
}
