/*
 * Connects the views of a TeacherWorkManagerActivity to its fields and sends clicks on four of
 * those views to its onViewClicked method. The constructor looks up each required view by id under
 * the source view and stores it in the matching target field. For each clickable view it also
 * keeps its own reference, so unbind can still remove the listener after the target's fields have
 * been set to null. unbind is meant to run once per binding, and a second call throws.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class TeacherWorkManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks this binding as already cleared.
   */
  private TeacherWorkManagerActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other three View fields below
   * serve the same purpose for their views.
   */
  private View view2131230998;

  private View view2131231615;

  private View view2131231497;

  private View view2131230811;

  @UiThread
  public TeacherWorkManagerActivity_ViewBinding(TeacherWorkManagerActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherWorkManagerActivity_ViewBinding(final TeacherWorkManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230998 = view;
    // All four listeners call the same onViewClicked, so that method must tell the clicks apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.class_type_tv = Utils.findRequiredViewAsType(source, R.id.class_type_tv, "field 'class_type_tv'", TextView.class);
    target.etTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'etTaskTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.choice_st_ll = Utils.findRequiredViewAsType(source, R.id.choice_st_ll, "field 'choice_st_ll'", LinearLayout.class);
    // This view is bound only for its click and has no target field, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onViewClicked'");
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_subjects_ll, "method 'onViewClicked'");
    view2131230811 = view;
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
    TeacherWorkManagerActivity target = this.target;
    // Reading into a local and then nulling the field makes any later call fail here instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.class_type_tv = null;
    target.etTaskTitle = null;
    target.etContent = null;
    target.rvStudent = null;
    target.choice_st_ll = null;

    // Listeners are detached through the kept references because the target fields were just
    // cleared, and two of these views never had fields.
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}
