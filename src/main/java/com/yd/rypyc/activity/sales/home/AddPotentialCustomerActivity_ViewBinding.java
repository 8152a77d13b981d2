/*
 * Connects AddPotentialCustomerActivity to its layout: each view id is looked up once, stored in
 * one of the activity's fields, and nine views get click listeners that forward to the activity's
 * onViewClicked. The binding keeps those nine views so that unbind can later clear both the
 * activity's sixteen fields and the listeners. Construction must happen after the activity's
 * content view exists, and unbind may be called only once.
 */
package com.yd.rypyc.activity.sales.home;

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

/**
 * Binds AddPotentialCustomerActivity's form views; the pickers, avatar, back and save route to
 * onViewClicked.
 */
public class AddPotentialCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to reject a second call.
   */
  private AddPotentialCustomerActivity target;

  /**
   * Views that carry a listener, kept only so unbind can remove it; ivBack and tvSave have no
   * field on the activity.
   */
  private View tvXingbieView;
  private View tvJzsfView;
  private View tvSznjView;
  private View tvXxsrView;
  private View tvXxdqView;
  private View tvXzqdView;
  private View civHeaderView;
  private View ivBackView;
  private View tvSaveView;

  /**
   * Searches the whole window through the decor view, so the layout must already be set when this
   * runs.
   */
  @UiThread
  public AddPotentialCustomerActivity_ViewBinding(AddPotentialCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPotentialCustomerActivity_ViewBinding(final AddPotentialCustomerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so a layout change that drops one of these views fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Found once and used twice: cast into the field, then given a listener; the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    // The debouncing listener drops taps on any of these views until the main thread has handled
    // the current one, and passes the tapped view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs get no listener; only their fields are set.
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etJzxm = Utils.findRequiredViewAsType(source, R.id.et_jzxm, "field 'etJzxm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jzsf, "field 'tvJzsf' and method 'onViewClicked'");
    target.tvJzsf = Utils.castView(view, R.id.tv_jzsf, "field 'tvJzsf'", TextView.class);
    tvJzsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sznj, "field 'tvSznj' and method 'onViewClicked'");
    target.tvSznj = Utils.castView(view, R.id.tv_sznj, "field 'tvSznj'", TextView.class);
    tvSznjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxsr, "field 'tvXxsr' and method 'onViewClicked'");
    target.tvXxsr = Utils.castView(view, R.id.tv_xxsr, "field 'tvXxsr'", TextView.class);
    tvXxsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxdq, "field 'tvXxdq' and method 'onViewClicked'");
    target.tvXxdq = Utils.castView(view, R.id.tv_xxdq, "field 'tvXxdq'", TextView.class);
    tvXxdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqd, "field 'tvXzqd' and method 'onViewClicked'");
    target.tvXzqd = Utils.castView(view, R.id.tv_xzqd, "field 'tvXzqd'", TextView.class);
    tvXzqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSsbz = Utils.findRequiredViewAsType(source, R.id.et_ssbz, "field 'etSsbz'", EditText.class);
    target.etSzxx = Utils.findRequiredViewAsType(source, R.id.et_szxx, "field 'etSzxx'", EditText.class);
    target.etSzbj = Utils.findRequiredViewAsType(source, R.id.et_szbj, "field 'etSzbj'", EditText.class);
    target.etJdxx = Utils.findRequiredViewAsType(source, R.id.et_jdxx, "field 'etJdxx'", EditText.class);
    // The avatar is bound as CircleImageView; a plain ImageView under this id would fail the cast
    // here.
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    civHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and save have no field on the activity, so findRequiredView is used without castView.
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

  /**
   * Must run once; the activity's fields are nulled, then the listeners are removed, and since
   * each listener holds target, removing them lets the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields are still reachable.
    AddPotentialCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvXingbie = null;
    target.etSjh = null;
    target.etJzxm = null;
    target.tvJzsf = null;
    target.tvSznj = null;
    target.tvXxsr = null;
    target.tvXxdq = null;
    target.etXxdz = null;
    target.tvXzqd = null;
    target.etSsbz = null;
    target.etSzxx = null;
    target.etSzbj = null;
    target.etJdxx = null;
    target.civHeader = null;

    // Each stored view is non-null here because the constructor either assigned all nine or threw.
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    tvJzsfView.setOnClickListener(null);
    tvJzsfView = null;
    tvSznjView.setOnClickListener(null);
    tvSznjView = null;
    tvXxsrView.setOnClickListener(null);
    tvXxsrView = null;
    tvXxdqView.setOnClickListener(null);
    tvXxdqView = null;
    tvXzqdView.setOnClickListener(null);
    tvXzqdView = null;
    civHeaderView.setOnClickListener(null);
    civHeaderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
