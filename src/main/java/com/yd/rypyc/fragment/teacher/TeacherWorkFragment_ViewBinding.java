/*
 * Attaches TeacherWorkFragment's bound fields and its two click handlers to the inflated layout,
 * and detaches them in unbind. Both tv_right and tv_cz send their clicks to onViewClicked through
 * DebouncingOnClickListener, which drops taps that follow one another too quickly. tvRightView and
 * tvCzView are kept so that unbind can remove those listeners.
 */
package com.yd.rypyc.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class TeacherWorkFragment_ViewBinding implements Unbinder {
  private TeacherWorkFragment target;

  private View tvRightView;

  private View tvCzView;

  @UiThread
  public TeacherWorkFragment_ViewBinding(final TeacherWorkFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_right is both a field and a click target, so it is looked up once, then cast for the
    // field and used for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'etTaskTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    // tv_cz has no field; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onViewClicked'");
    tvCzView = view;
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
    TeacherWorkFragment target = this.target;
    // Because target is nulled just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etTaskTitle = null;
    target.etContent = null;
    target.rvStudent = null;

    // Removing the listeners drops their references to the fragment, since each one calls
    // target.onViewClicked.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
  }
}
