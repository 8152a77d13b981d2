/*
 * Looks up the views of an AskForLeaveDetailsActivity layout, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root and hands off to the two-argument
 * constructor, which does all the lookups and listener wiring. The clickable views are also kept
 * in this object so unbind can detach their listeners. unbind reverses everything and works once
 * per instance.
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

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class AskForLeaveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind, so a null value means the bindings have already
   * been released.
   */
  private AskForLeaveDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View ivBackView;

  private View tvJjView;

  private View tvTyView;

  @UiThread
  public AskForLeaveDetailsActivity_ViewBinding(AskForLeaveDetailsActivity target) {
    // Using the decor view as the root lets every id in the activity's content be found from one
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveDetailsActivity_ViewBinding(final AskForLeaveDetailsActivity target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is missing or the view is of the wrong
    // class, so the activity never receives a null or mis-typed field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.tvQjsy = Utils.findRequiredViewAsType(source, R.id.tv_qjsy, "field 'tvQjsy'", TextView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvSpTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tvSpTime'", TextView.class);
    target.tStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tStatus'", TextView.class);
    target.civBrHeader = Utils.findRequiredViewAsType(source, R.id.civ_br_header, "field 'civBrHeader'", CircleImageView.class);
    target.civXzHeader = Utils.findRequiredViewAsType(source, R.id.civ_xz_header, "field 'civXzHeader'", CircleImageView.class);
    target.tvXzName = Utils.findRequiredViewAsType(source, R.id.tv_xz_name, "field 'tvXzName'", TextView.class);
    target.tvXzStatus = Utils.findRequiredViewAsType(source, R.id.tv_xz_status, "field 'tvXzStatus'", TextView.class);
    target.tvXzTime = Utils.findRequiredViewAsType(source, R.id.tv_xz_time, "field 'tvXzTime'", TextView.class);
    target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
    // iv_back, tv_jj and tv_ty all call the same onViewClicked, so that method has to tell them
    // apart by view id.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores extra clicks that come in before the previous one has been
    // handled, so one quick double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jj, "method 'onViewClicked'");
    tvJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ty, "method 'onViewClicked'");
    tvTyView = view;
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
    AskForLeaveDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.civHeader = null;
    target.tvName = null;
    target.tvKssj = null;
    target.tvJssj = null;
    target.tvQjsy = null;
    target.tvSpName = null;
    target.tvSpTime = null;
    target.tStatus = null;
    target.civBrHeader = null;
    target.civXzHeader = null;
    target.tvXzName = null;
    target.tvXzStatus = null;
    target.tvXzTime = null;
    target.llSh = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity, so the
    // views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvJjView.setOnClickListener(null);
    tvJjView = null;
    tvTyView.setOnClickListener(null);
    tvTyView = null;
  }
}
