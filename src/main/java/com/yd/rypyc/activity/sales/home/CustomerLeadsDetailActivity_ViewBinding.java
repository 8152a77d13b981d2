/*
 * Connects CustomerLeadsDetailActivity to its layout by filling fourteen of its view fields, among
 * them a RecyclerView and four LinearLayouts, and by forwarding taps on eight views to
 * onViewClicked. Only tvBj is both a field and a click source; the other seven click views are
 * kept here just so their listeners can be detached. unbind reverses all of it once, after which a
 * second call throws.
 */
package com.yd.rypyc.activity.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

/**
 * Binds CustomerLeadsDetailActivity's detail views and routes its eight action views to
 * onViewClicked.
 */
public class CustomerLeadsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CustomerLeadsDetailActivity target;

  /**
   * Kept only for unbind; seven of these have no matching field on the activity.
   */
  private View tvBjView;
  private View ivBackView;
  private View tvTjlxjlView;
  private View tvYysmView;
  private View tvLsView;
  private View tvXqView;
  private View tvPhoneView;
  private View tvSmqrView;

  /**
   * Binds against the whole window, so the content view must be set before this runs.
   */
  @UiThread
  public CustomerLeadsDetailActivity_ViewBinding(CustomerLeadsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLeadsDetailActivity_ViewBinding(final CustomerLeadsDetailActivity target, View source) {
    this.target = target;

    View view;
    // tvBj is found once, cast into its field and given a listener, the only view here used both
    // ways.
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    tvBjView = view;
    // The listener hands the tapped view to onViewClicked so it can branch on its id; the
    // debouncing base drops further taps on any of these views until the main thread has handled
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are display-only here: no listener is attached, and a missing id or wrong type
    // throws IllegalStateException naming the field.
    target.llLeas = Utils.findRequiredViewAsType(source, R.id.ll_leas, "field 'llLeas'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJzxm = Utils.findRequiredViewAsType(source, R.id.tv_jzxm, "field 'tvJzxm'", TextView.class);
    target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
    target.tvSfsm = Utils.findRequiredViewAsType(source, R.id.tv_sfsm, "field 'tvSfsm'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvLxjl = Utils.findRequiredViewAsType(source, R.id.tv_lxjl, "field 'tvLxjl'", TextView.class);
    target.llLxjl = Utils.findRequiredViewAsType(source, R.id.ll_lxjl, "field 'llLxjl'", LinearLayout.class);
    target.tvLsyy = Utils.findRequiredViewAsType(source, R.id.tv_lsyy, "field 'tvLsyy'", TextView.class);
    target.llLsyy = Utils.findRequiredViewAsType(source, R.id.ll_lsyy, "field 'llLsyy'", LinearLayout.class);
    target.llQygl = Utils.findRequiredViewAsType(source, R.id.ll_qygl, "field 'llQygl'", LinearLayout.class);
    // The RecyclerView is only bound; no adapter or layout manager is set here.
    target.rvJilu = Utils.findRequiredViewAsType(source, R.id.rv_jilu, "field 'rvJilu'", RecyclerView.class);
    // The seven remaining actions are bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tjlxjl, "method 'onViewClicked'");
    tvTjlxjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yysm, "method 'onViewClicked'");
    tvYysmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ls, "method 'onViewClicked'");
    tvLsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xq, "method 'onViewClicked'");
    tvXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smqr, "method 'onViewClicked'");
    tvSmqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding both ways: nulling the fields lets the activity drop its views, and
   * clearing each listener frees the target that the anonymous listeners capture.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so this.target can be cleared before the fields are nulled.
    CustomerLeadsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBj = null;
    target.llLeas = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvJzxm = null;
    target.tvLy = null;
    target.tvSfsm = null;
    target.tvBz = null;
    target.tvLxjl = null;
    target.llLxjl = null;
    target.tvLsyy = null;
    target.llLsyy = null;
    target.llQygl = null;
    target.rvJilu = null;

    // Every stored view is non-null here, since the constructor either set all eight or threw.
    tvBjView.setOnClickListener(null);
    tvBjView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTjlxjlView.setOnClickListener(null);
    tvTjlxjlView = null;
    tvYysmView.setOnClickListener(null);
    tvYysmView = null;
    tvLsView.setOnClickListener(null);
    tvLsView = null;
    tvXqView.setOnClickListener(null);
    tvXqView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvSmqrView.setOnClickListener(null);
    tvSmqrView = null;
  }
}
