/*
 * Wires an EditStudentInfoActivity's view fields to the views of its layout with ButterKnife and
 * routes clicks on nine of those views to the activity's single onViewClicked handler. The
 * constructor looks up each view by id, casts it and stores it in the activity's field; for
 * clickable views it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind reverses this: it nulls the activity's fields, detaches each
 * listener and drops the held views, and it may be called only once per binding.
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

public class EditStudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to refuse a second call.
   */
  private EditStudentInfoActivity target;

  /**
   * Clickable views are held here, including iv_back and tv_save, which have no activity field, so
   * that unbind can detach their listeners.
   */
  private View civHeaderView;
  private View tvXysrView;
  private View tvXyxbView;
  private View tvJdxxView;
  private View tvNjView;
  private View tvJzsfView;
  private View tvJdzzView;
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public EditStudentInfoActivity_ViewBinding(EditStudentInfoActivity target) {
    // Binds against the window's decor view, so every id below must be somewhere in the activity's
    // content; findRequiredView throws if one is missing, and the quoted description names the
    // field or method in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStudentInfoActivity_ViewBinding(final EditStudentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both fields and click targets are first found untyped and then cast, so the
    // same View reference can be stored in civHeaderView and given a listener.
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    civHeaderView = view;
    // The debouncing listener ignores a click that comes before the previous click's handling has
    // finished on the main thread, so a quick double tap gives one onViewClicked call; every
    // listener passes the clicked view, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are found and typed in one call; a view of the wrong class
    // throws here.
    target.etXyxm = Utils.findRequiredViewAsType(source, R.id.et_xyxm, "field 'etXyxm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xysr, "field 'tvXysr' and method 'onViewClicked'");
    target.tvXysr = Utils.castView(view, R.id.tv_xysr, "field 'tvXysr'", TextView.class);
    tvXysrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyxb, "field 'tvXyxb' and method 'onViewClicked'");
    target.tvXyxb = Utils.castView(view, R.id.tv_xyxb, "field 'tvXyxb'", TextView.class);
    tvXyxbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jdxx, "field 'tvJdxx' and method 'onViewClicked'");
    target.tvJdxx = Utils.castView(view, R.id.tv_jdxx, "field 'tvJdxx'", TextView.class);
    tvJdxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nj, "field 'tvNj' and method 'onViewClicked'");
    target.tvNj = Utils.castView(view, R.id.tv_nj, "field 'tvNj'", TextView.class);
    tvNjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etJzxx = Utils.findRequiredViewAsType(source, R.id.et_jzxx, "field 'etJzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jzsf, "field 'tvJzsf' and method 'onViewClicked'");
    target.tvJzsf = Utils.castView(view, R.id.tv_jzsf, "field 'tvJzsf'", TextView.class);
    tvJzsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jdzz, "field 'tvJdzz' and method 'onViewClicked'");
    target.tvJdzz = Utils.castView(view, R.id.tv_jdzz, "field 'tvJdzz'", TextView.class);
    tvJdzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", EditText.class);
    target.etSzxx = Utils.findRequiredViewAsType(source, R.id.et_szxx, "field 'etSzxx'", EditText.class);
    target.etSzbj = Utils.findRequiredViewAsType(source, R.id.et_szbj, "field 'etSzbj'", EditText.class);
    // iv_back and tv_save are bound only for clicks, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStudentInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.tvTitle = null;
    target.civHeader = null;
    target.etXyxm = null;
    target.tvXysr = null;
    target.tvXyxb = null;
    target.tvJdxx = null;
    target.tvNj = null;
    target.etJzxx = null;
    target.tvJzsf = null;
    target.tvJdzz = null;
    target.etBz = null;
    target.etXxdz = null;
    target.etDhhm = null;
    target.etSzxx = null;
    target.etSzbj = null;

    // Each anonymous listener holds the activity through the captured target, so the listener is
    // removed before the view reference is dropped.
    civHeaderView.setOnClickListener(null);
    civHeaderView = null;
    tvXysrView.setOnClickListener(null);
    tvXysrView = null;
    tvXyxbView.setOnClickListener(null);
    tvXyxbView = null;
    tvJdxxView.setOnClickListener(null);
    tvJdxxView = null;
    tvNjView.setOnClickListener(null);
    tvNjView = null;
    tvJzsfView.setOnClickListener(null);
    tvJzsfView = null;
    tvJdzzView.setOnClickListener(null);
    tvJdzzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
