/*
 * Binds SignThirdlyStepFragment's text, edit, radio group and layout fields to views in the
 * inflated layout. Taps on rl_xzzh, rl_xx and tv_finish all go to the single onViewClicked(View),
 * which tells them apart by id. unbind clears every field and detaches the three listeners, and it
 * may run only once per binding.
 */
package com.yd.rypyc.fragment.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class SignThirdlyStepFragment_ViewBinding implements Unbinder {
  private SignThirdlyStepFragment target;

  private View viewRlXx;

  private View viewRlXzzh;

  private View viewTvFinish;

  @UiThread
  public SignThirdlyStepFragment_ViewBinding(final SignThirdlyStepFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout mismatch fails here, before the fragment uses the field.
    target.tvTcmc = Utils.findRequiredViewAsType(source, R.id.tv_tcmc, "field 'tvTcmc'", TextView.class);
    target.tvKhmc = Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tvKhmc'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tvJz'", TextView.class);
    target.tvTcjz = Utils.findRequiredViewAsType(source, R.id.tv_tcjz, "field 'tvTcjz'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.et_set_account = Utils.findRequiredViewAsType(source, R.id.et_set_account, "field 'et_set_account'", EditText.class);
    target.et_pay_style = Utils.findRequiredViewAsType(source, R.id.et_pay_style, "field 'et_pay_style'", EditText.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
    // rl_xzzh is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_xzzh, "field 'rlXzzh' and method 'onViewClicked'");
    // castView throws if the view with this id is not a RelativeLayout.
    target.rlXzzh = Utils.castView(view, R.id.rl_xzzh, "field 'rlXzzh'", RelativeLayout.class);
    viewRlXzzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so the fragment's getId switch takes the rl_xzzh
        // branch.
        target.onViewClicked(p0);
      }
    });
    target.tvXzzh = Utils.findRequiredViewAsType(source, R.id.tv_xzzh, "field 'tvXzzh'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    // rl_xx has no field in the fragment; only its listener is attached, and the View is kept here
    // so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_xx, "method 'onViewClicked'");
    viewRlXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each target, so the held references are what tie each
    // listener to its own view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewTvFinish = view;
    // The debouncing listener drops a rapid second tap, so a fast double tap on finish is not
    // handled twice.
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
    SignThirdlyStepFragment target = this.target;
    // target is nulled right after this check, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTcmc = null;
    target.tvKhmc = null;
    target.tvJz = null;
    target.tvTcjz = null;
    target.tvXx = null;
    target.etBz = null;
    target.et_set_account = null;
    target.et_pay_style = null;
    target.rb_group = null;
    target.rlXzzh = null;
    target.tvXzzh = null;
    target.tvXz = null;
    target.tvHm = null;

    // The anonymous listeners capture the fragment, so they are removed so that the views no
    // longer hold references back into it.
    viewRlXzzh.setOnClickListener(null);
    viewRlXzzh = null;
    viewRlXx.setOnClickListener(null);
    viewRlXx = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
