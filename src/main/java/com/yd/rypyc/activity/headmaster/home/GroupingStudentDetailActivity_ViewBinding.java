/*
 * Binds GroupingStudentDetailActivity's views and click handlers for ButterKnife and later
 * releases them. The constructor looks up each required view in source, stores it in the
 * activity's fields, and gives tv_fb, iv_back and tv_save debounced listeners that all forward to
 * onViewClicked. unbind then clears those fields and detaches the listeners, and it can run only
 * once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class GroupingStudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private GroupingStudentDetailActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvFbView;
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public GroupingStudentDetailActivity_ViewBinding(GroupingStudentDetailActivity target) {
    // Looks views up in the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupingStudentDetailActivity_ViewBinding(final GroupingStudentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.etXyxm = Utils.findRequiredViewAsType(source, R.id.et_xyxm, "field 'etXyxm'", TextView.class);
    target.tvXysr = Utils.findRequiredViewAsType(source, R.id.tv_xysr, "field 'tvXysr'", TextView.class);
    target.tvXyxb = Utils.findRequiredViewAsType(source, R.id.tv_xyxb, "field 'tvXyxb'", TextView.class);
    target.tvJdxx = Utils.findRequiredViewAsType(source, R.id.tv_jdxx, "field 'tvJdxx'", TextView.class);
    target.tvNj = Utils.findRequiredViewAsType(source, R.id.tv_nj, "field 'tvNj'", TextView.class);
    target.etJzxx = Utils.findRequiredViewAsType(source, R.id.et_jzxx, "field 'etJzxx'", TextView.class);
    target.tvJzsf = Utils.findRequiredViewAsType(source, R.id.tv_jzsf, "field 'tvJzsf'", TextView.class);
    target.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", TextView.class);
    target.etTcxx = Utils.findRequiredViewAsType(source, R.id.et_tcxx, "field 'etTcxx'", TextView.class);
    // tv_fb is both a field and a click target, so it is found once, cast into the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
    target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
    tvFbView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open the class list or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has a click handler but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    GroupingStudentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.civHeader = null;
    target.etXyxm = null;
    target.tvXysr = null;
    target.tvXyxb = null;
    target.tvJdxx = null;
    target.tvNj = null;
    target.etJzxx = null;
    target.tvJzsf = null;
    target.etDhhm = null;
    target.etTcxx = null;
    target.tvFb = null;

    // Removing the listeners drops their references to the activity, so the released screen is not
    // kept alive through its views.
    tvFbView.setOnClickListener(null);
    tvFbView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
