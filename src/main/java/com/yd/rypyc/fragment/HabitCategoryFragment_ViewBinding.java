/*
 * Fills HabitCategoryFragment's two view fields from the inflated layout and clears them again:
 * the constructor finds each id under source and casts it, and unbind nulls both.
 */
package com.yd.rypyc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

/**
 * Binds the list and refresh layout of HabitCategoryFragment.
 */
public class HabitCategoryFragment_ViewBinding implements Unbinder {
  private HabitCategoryFragment target;

  @UiThread
  public HabitCategoryFragment_ViewBinding(HabitCategoryFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the given type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HabitCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail above instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
