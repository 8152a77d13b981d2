/*
 * Connects the fragment's @BindView fields to views in the inflated layout and releases them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * clears the same six fields and may run only once.
 */
package com.yd.rypyc.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class TeacherTodayPlanFragment_ViewBinding implements Unbinder {
  private TeacherTodayPlanFragment target;

  @UiThread
  public TeacherTodayPlanFragment_ViewBinding(TeacherTodayPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTodayPlanFragment target = this.target;
    // Because target is nulled just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.iv_right = null;
    target.rv_list = null;
    target.banner_container = null;
  }
}
