/*
 * Binds SeeStudentInfoActivity's sixteen view fields to layout views by id through ButterKnife and
 * sends clicks on iv_back to the activity's onViewClicked. The constructor fills the fields and
 * attaches the one listener. unbind clears the fields and detaches the listener, and it can run
 * only once because it nulls target and checks it first.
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

public class SeeStudentInfoActivity_ViewBinding implements Unbinder {
  private SeeStudentInfoActivity target;

  /**
   * Only the back button is kept, since it is the one view with a listener that unbind must
   * detach.
   */
  private View ivBackView;

  @UiThread
  public SeeStudentInfoActivity_ViewBinding(SeeStudentInfoActivity target) {
    // Looks views up from the window's decor view; each findRequired call throws if the id is
    // absent or the view is not of the requested class, and the message names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeStudentInfoActivity_ViewBinding(final SeeStudentInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    // Fields whose ids start with et_ are bound as TextView to match the activity's declared
    // types, so the layout may use EditText or a plain TextView for them; et_szxx and et_szbj are
    // the exceptions and must be EditText.
    target.etXyxm = Utils.findRequiredViewAsType(source, R.id.et_xyxm, "field 'etXyxm'", TextView.class);
    target.tvXysr = Utils.findRequiredViewAsType(source, R.id.tv_xysr, "field 'tvXysr'", TextView.class);
    target.tvXyxb = Utils.findRequiredViewAsType(source, R.id.tv_xyxb, "field 'tvXyxb'", TextView.class);
    target.tvJdxx = Utils.findRequiredViewAsType(source, R.id.tv_jdxx, "field 'tvJdxx'", TextView.class);
    target.tvNj = Utils.findRequiredViewAsType(source, R.id.tv_nj, "field 'tvNj'", TextView.class);
    target.etJzxx = Utils.findRequiredViewAsType(source, R.id.et_jzxx, "field 'etJzxx'", TextView.class);
    target.tvJzsf = Utils.findRequiredViewAsType(source, R.id.tv_jzsf, "field 'tvJzsf'", TextView.class);
    target.tvJdzz = Utils.findRequiredViewAsType(source, R.id.tv_jdzz, "field 'tvJdzz'", TextView.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", TextView.class);
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", TextView.class);
    target.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", TextView.class);
    target.etTcxx = Utils.findRequiredViewAsType(source, R.id.et_tcxx, "field 'etTcxx'", TextView.class);
    target.etSzxx = Utils.findRequiredViewAsType(source, R.id.et_szxx, "field 'etSzxx'", EditText.class);
    target.etSzbj = Utils.findRequiredViewAsType(source, R.id.et_szbj, "field 'etSzbj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one's handling has
    // finished, so a double tap on back calls finish once.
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
    SeeStudentInfoActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.etTcxx = null;
    target.etSzxx = null;
    target.etSzbj = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
