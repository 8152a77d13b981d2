/*
 * Connects StudentDetailActivity's bound fields and click handling to views in its layout. The
 * constructor looks up each required view under the given root view and assigns the ten fields. It
 * also sends clicks on thirteen ids to onViewClicked through DebouncingOnClickListener. The
 * clickable views are kept so that unbind can clear both the fields and the listeners, and unbind
 * can succeed only once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private StudentDetailActivity target;

  /**
   * Click targets are kept only so unbind can remove their listeners; eight of them have no
   * matching field on the activity.
   */
  private View tvPhoneView;
  private View tvLrrlView;
  private View tvJdView;
  private View tvBjView;
  private View tvFstjView;
  private View tvXsdaView;
  private View ivBackView;
  private View tvKqView;
  private View tvJfView;
  private View tvJxgtView;
  private View tvZyqkView;
  private View tvMrxjView;
  private View tvXxxgycView;

  @UiThread
  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has the wrong type, so these ids must stay in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread runs
    // again. A quick double tap therefore calls onViewClicked only once and does not open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJzxm = Utils.findRequiredViewAsType(source, R.id.tv_jzxm, "field 'tvJzxm'", TextView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lrrl, "field 'tvLrrl' and method 'onViewClicked'");
    target.tvLrrl = Utils.castView(view, R.id.tv_lrrl, "field 'tvLrrl'", TextView.class);
    tvLrrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd, "field 'tvJd' and method 'onViewClicked'");
    target.tvJd = Utils.castView(view, R.id.tv_jd, "field 'tvJd'", TextView.class);
    tvJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    tvBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fstj, "field 'tvFstj' and method 'onViewClicked'");
    target.tvFstj = Utils.castView(view, R.id.tv_fstj, "field 'tvFstj'", TextView.class);
    tvFstjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only, so no cast is needed and only the view reference is
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_xsda, "method 'onViewClicked'");
    tvXsdaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kq, "method 'onViewClicked'");
    tvKqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jf, "method 'onViewClicked'");
    tvJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jxgt, "method 'onViewClicked'");
    tvJxgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zyqk, "method 'onViewClicked'");
    tvZyqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mrxj, "method 'onViewClicked'");
    tvMrxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxxgyc, "method 'onViewClicked'");
    tvXxxgycView = view;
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
    StudentDetailActivity target = this.target;
    // A second call throws here, so unbind cannot be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views; code that reads them
    // after unbind gets null.
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvJzxm = null;
    target.rvTeacher = null;
    target.tvBz = null;
    target.tvLrrl = null;
    target.tvJd = null;
    target.tvBj = null;
    target.tvFstj = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture target.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvLrrlView.setOnClickListener(null);
    tvLrrlView = null;
    tvJdView.setOnClickListener(null);
    tvJdView = null;
    tvBjView.setOnClickListener(null);
    tvBjView = null;
    tvFstjView.setOnClickListener(null);
    tvFstjView = null;
    tvXsdaView.setOnClickListener(null);
    tvXsdaView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvKqView.setOnClickListener(null);
    tvKqView = null;
    tvJfView.setOnClickListener(null);
    tvJfView = null;
    tvJxgtView.setOnClickListener(null);
    tvJxgtView = null;
    tvZyqkView.setOnClickListener(null);
    tvZyqkView = null;
    tvMrxjView.setOnClickListener(null);
    tvMrxjView = null;
    tvXxxgycView.setOnClickListener(null);
    tvXxxgycView = null;
  }
}
