/*
 * Binds FacultyDetailsActivity's @BindView fields to the views of its layout and attaches its
 * @OnClick handler to tv_save and iv_back, both of which call onViewClicked(View). unbind() nulls
 * those fields, removes the two listeners, and throws if called again.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class FacultyDetailsActivity_ViewBinding implements Unbinder {
  private FacultyDetailsActivity target;

  /**
   * Kept only so unbind() can detach the listeners; tv_save is also assigned to an activity field,
   * but iv_back is not.
   */
  private View viewTvSave;

  private View viewIvBack;

  @UiThread
  public FacultyDetailsActivity_ViewBinding(FacultyDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyDetailsActivity_ViewBinding(final FacultyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGtlx = Utils.findRequiredViewAsType(source, R.id.tv_gtlx, "field 'tvGtlx'", TextView.class);
    target.tvGtsj = Utils.findRequiredViewAsType(source, R.id.tv_gtsj, "field 'tvGtsj'", TextView.class);
    target.tvGtlr = Utils.findRequiredViewAsType(source, R.id.tv_gtlr, "field 'tvGtlr'", TextView.class);
    target.tvGtly = Utils.findRequiredViewAsType(source, R.id.tv_gtly, "field 'tvGtly'", TextView.class);
    target.tvLrsj = Utils.findRequiredViewAsType(source, R.id.tv_lrsj, "field 'tvLrsj'", TextView.class);
    target.tvClsj = Utils.findRequiredViewAsType(source, R.id.tv_clsj, "field 'tvClsj'", TextView.class);
    // The same tv_save view serves as a field, whose text onViewClicked reads, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    // Debounced, so a fast double tap on the save button sends one accept or handle request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_gttype = Utils.findRequiredViewAsType(source, R.id.tv_gttype, "field 'tv_gttype'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.tv_txsj = Utils.findRequiredViewAsType(source, R.id.tv_txsj, "field 'tv_txsj'", TextView.class);
    target.tx_ll = Utils.findRequiredViewAsType(source, R.id.tx_ll, "field 'tx_ll'", LinearLayout.class);
    target.cl_ll = Utils.findRequiredViewAsType(source, R.id.cl_ll, "field 'cl_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyDetailsActivity target = this.target;
    // A second call finds target already null and throws, so the binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGtlx = null;
    target.tvGtsj = null;
    target.tvGtlr = null;
    target.tvGtly = null;
    target.tvLrsj = null;
    target.tvClsj = null;
    target.tv_save = null;
    target.tv_gttype = null;
    target.time_tv = null;
    target.tv_txsj = null;
    target.tx_ll = null;
    target.cl_ll = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
