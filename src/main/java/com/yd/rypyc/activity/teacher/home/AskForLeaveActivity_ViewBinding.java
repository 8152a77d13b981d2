/*
 * Attaches AskForLeaveActivity's views to its fields and routes clicks on six views to its
 * onViewClicked: tv_right, tv_kssj, tv_jssj, iv_shr, iv_back and tv_tj, the same ids as in the
 * activity's @OnClick list. unbind nulls the fields, detaches every listener and throws if called
 * twice.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class AskForLeaveActivity_ViewBinding implements Unbinder {
  private AskForLeaveActivity target;

  private View tvRightView;
  private View tvKssjView;
  private View tvJssjView;
  private View ivShrView;
  private View ivBackView;
  private View tvTjView;

  @UiThread
  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target) {
    // Uses the decor view as the search root, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveActivity_ViewBinding(final AskForLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are found once as View, then cast, and the
    // listener goes on that same instance.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // etQjsy is only read for its text, so it gets a field but no listener.
    target.etQjsy = Utils.findRequiredViewAsType(source, R.id.et_qjsy, "field 'etQjsy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shr, "field 'ivShr' and method 'onViewClicked'");
    // castView checks that iv_shr is a CircleImageView and throws with the field name if it is
    // not.
    target.ivShr = Utils.castView(view, R.id.iv_shr, "field 'ivShr'", CircleImageView.class);
    ivShrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_tj exist only as click targets, so they are kept here for unbind but never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tj, "method 'onViewClicked'");
    tvTjView = view;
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
    AskForLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so any later call fails at the guard above.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvKssj = null;
    target.tvJssj = null;
    target.etQjsy = null;
    target.ivShr = null;

    // Each stored view drops its listener, so it no longer holds the activity through the
    // anonymous class.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvKssjView.setOnClickListener(null);
    tvKssjView = null;
    tvJssjView.setOnClickListener(null);
    tvJssjView = null;
    ivShrView.setOnClickListener(null);
    ivShrView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTjView.setOnClickListener(null);
    tvTjView = null;
  }
}
