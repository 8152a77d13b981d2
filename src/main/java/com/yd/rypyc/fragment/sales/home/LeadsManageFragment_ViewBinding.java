/*
 * Binds LeadsManageFragment's views from a layout root, wires its two filter labels to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each required view by
 * id and assigns it to the fragment's fields. The two clickable views are also kept in
 * view2131231603 and view2131231579, so unbind can detach their listeners. After unbind the
 * fragment's view fields are null, which is why the fragment null-checks refreshLayout in its
 * response handlers.
 */
package com.yd.rypyc.fragment.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

public class LeadsManageFragment_ViewBinding implements Unbinder {
  private LeadsManageFragment target;

  private View view2131231603;

  private View view2131231579;

  @UiThread
  public LeadsManageFragment_ViewBinding(final LeadsManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    view2131231603 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tvLx' and method 'onViewClicked'");
    target.tvLx = Utils.castView(view, R.id.tv_lx, "field 'tvLx'", TextView.class);
    view2131231579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout are bound without click listeners, so unbind only has to null
    // their fields.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsManageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQd = null;
    target.tvLx = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Listeners are removed from the kept views, since those views no longer reach the fragment
    // through its fields.
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
    view2131231579.setOnClickListener(null);
    view2131231579 = null;
  }
}
