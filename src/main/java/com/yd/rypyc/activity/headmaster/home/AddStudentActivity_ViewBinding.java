/*
 * Connects the views of the add-student screen to fields of AddStudentActivity and routes clicks
 * on nine views to its single onViewClicked handler, which must tell them apart by view id. The
 * two-argument constructor looks up every view under a root view, casts it where the activity
 * holds a typed field, and keeps each clickable view in a private field of its own. unbind()
 * reverses this: it clears the activity's fields, detaches each click listener and drops the held
 * views. It must be called only after construction and at most once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private AddStudentActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; back, tvJzsf and save have
   * no activity field and are held here alone.
   */
  private View tvXingbieView;
  private View tvXzqdView;
  private View civHeaderView;
  private View tvXxsrView;
  private View tvSznjView;
  private View tvXxdqView;
  private View ivBackView;
  private View tvJzsfView;
  private View tvSaveView;

  @UiThread
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type; the quoted
    // text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A view that is both a field and a click target is looked up once untyped and then cast, so
    // the same object gets the listener and is stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    // The debouncing listener ignores further bound clicks until the main thread has finished with
    // the current one, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqd, "field 'tvXzqd' and method 'onViewClicked'");
    target.tvXzqd = Utils.castView(view, R.id.tv_xzqd, "field 'tvXzqd'", TextView.class);
    tvXzqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    civHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJdxx = Utils.findRequiredViewAsType(source, R.id.et_jdxx, "field 'etJdxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xxsr, "field 'tvXxsr' and method 'onViewClicked'");
    target.tvXxsr = Utils.castView(view, R.id.tv_xxsr, "field 'tvXxsr'", TextView.class);
    tvXxsrView = view;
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
    target.etSsbz = Utils.findRequiredViewAsType(source, R.id.et_ssbz, "field 'etSsbz'", EditText.class);
    target.etSzbj = Utils.findRequiredViewAsType(source, R.id.et_szbj, "field 'etSzbj'", EditText.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", FrameLayout.class);
    // Back, tvJzsf and save have no activity field; only their listener is set, and each view is
    // kept for removal in unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzsf, "method 'onViewClicked'");
    tvJzsfView = view;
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
    AddStudentActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of touching views that
    // were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvXingbie = null;
    target.etSjh = null;
    target.tvXzqd = null;
    target.civHeader = null;
    target.etJdxx = null;
    target.tvXxsr = null;
    target.tvSznj = null;
    target.tvXxdq = null;
    target.etXxdz = null;
    target.etSsbz = null;
    target.etSzbj = null;
    target.banner_container = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable.
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    tvXzqdView.setOnClickListener(null);
    tvXzqdView = null;
    civHeaderView.setOnClickListener(null);
    civHeaderView = null;
    tvXxsrView.setOnClickListener(null);
    tvXxsrView = null;
    tvSznjView.setOnClickListener(null);
    tvSznjView = null;
    tvXxdqView.setOnClickListener(null);
    tvXxdqView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvJzsfView.setOnClickListener(null);
    tvJzsfView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
