/*
 * Connects GoodsStudentHabitActivity's annotated fields and its click handler to views, using the
 * Butter Knife helpers. tv_right, tv_kssj and tv_jssj are both fields and click targets, so one
 * lookup is cast into the field and also given a listener. iv_back, tv_add_teacher and tv_save are
 * only click targets. Every listener forwards to onViewClicked, which dispatches by view id.
 * unbind nulls the fields, detaches the listeners and throws if called twice.
 */
package com.yd.rypyc.activity.parents.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class GoodsStudentHabitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings are already cleared.
   */
  private GoodsStudentHabitActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View tvRightView;

  private View tvKssjView;

  private View tvJssjView;

  private View ivBackView;

  private View tvAddTeacherView;

  private View tvSaveView;

  @UiThread
  public GoodsStudentHabitActivity_ViewBinding(GoodsStudentHabitActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStudentHabitActivity_ViewBinding(final GoodsStudentHabitActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, and it appears in the error thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView. This check is done once, and the same
    // view then gets the listener.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. This keeps a double tap from opening two pickers or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    // The RecyclerView is bound as a field only. It gets no click listener, and initAdapter
    // configures it later.
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kssj, "field 'tvKssj' and method 'onViewClicked'");
    target.tvKssj = Utils.castView(view, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    tvKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jssj, "field 'tvJssj' and method 'onViewClicked'");
    target.tvJssj = Utils.castView(view, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    tvJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, add and save views have no fields in the activity, so only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_teacher, "method 'onViewClicked'");
    tvAddTeacherView = view;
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
    GoodsStudentHabitActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvTitle = null;
    target.tvRight = null;
    target.etClass = null;
    target.rvTeacher = null;
    target.tvKssj = null;
    target.tvJssj = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvKssjView.setOnClickListener(null);
    tvKssjView = null;
    tvJssjView.setOnClickListener(null);
    tvJssjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddTeacherView.setOnClickListener(null);
    tvAddTeacherView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
