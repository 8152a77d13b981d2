/*
 * Connects RegisterActivity's views to its fields and its click handler. The constructor finds
 * four EditText and two RadioButton fields and three clickable views inside the source view, and
 * sends every click to onViewClicked through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the activity's fields and
 * removes each listener, and a second call throws.
 */
package com.yd.rypyc.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means bindings are already cleared.
   */
  private RegisterActivity target;

  /**
   * These view fields are kept only so unbind can remove the listeners set below.
   */
  private View view2131230794;

  private View view2131231766;

  private View view2131231734;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing under source or the view has another type, so the
    // layout must contain all six ids.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131230794 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap on btn_login sends one registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_img, "method 'onViewClicked'");
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_tv, "method 'onViewClicked'");
    view2131231734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is read and nulled first, so a repeated unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.etPhone = null;
    target.etName = null;
    target.rbNan = null;
    target.rbNv = null;

    // Removing the listeners drops each view's reference to the activity, whose fields were
    // already set to null.
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
  }
}
