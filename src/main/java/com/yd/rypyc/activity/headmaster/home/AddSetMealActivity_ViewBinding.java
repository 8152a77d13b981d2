/*
 * Binds AddSetMealActivity's annotated fields to views in its layout and routes clicks on the
 * back, right and save views to onViewClicked. The one-argument constructor searches from the
 * activity's decor view. The three clickable views are kept in fields so unbind can detach their
 * listeners later. unbind may run only once, and it clears every reference the constructor set.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AddSetMealActivity_ViewBinding implements Unbinder {
  private AddSetMealActivity target;

  private View viewIvRight;

  private View viewIvBack;

  private View viewTvSave;

  @UiThread
  public AddSetMealActivity_ViewBinding(AddSetMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSetMealActivity_ViewBinding(final AddSetMealActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTcje = Utils.findRequiredViewAsType(source, R.id.et_tcje, "field 'etTcje'", EditText.class);
    // ivRight is both a bound field and a click source. It is looked up once as a plain View, then
    // cast for the field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed, so a rapid double tap does not fire save or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSetMealActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etTcje = null;
    target.ivRight = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
