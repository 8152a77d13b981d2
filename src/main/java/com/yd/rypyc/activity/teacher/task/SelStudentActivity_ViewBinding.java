/*
 * Connects SelStudentActivity's fields and click handling to its layout. Each view is looked up by
 * id in a root view and checked against the expected type. The all, back and confirm views forward
 * clicks to onViewClicked through debouncing listeners, which ignore rapid repeat taps. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.yd.rypyc.activity.teacher.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class SelStudentActivity_ViewBinding implements Unbinder {
  private SelStudentActivity target;

  /**
   * Click sources are kept so unbind can remove their listeners even after the activity fields are
   * cleared.
   */
  private View viewTvAll;
  private View viewIvBack;
  private View viewTvQr;

  @UiThread
  public SelStudentActivity_ViewBinding(SelStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelStudentActivity_ViewBinding(final SelStudentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    // tv_all is looked up once and serves both as the tvAll field and as a click source, hence the
    // separate cast.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    // The back and confirm views have no activity field; they are only wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr, "method 'onViewClicked'");
    viewTvQr = view;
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
    SelStudentActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind is detected by the check above.
    this.target = null;

    target.tvTitle = null;
    target.rvStudent = null;
    target.tvAll = null;
    target.tvAllCount = null;

    // Listeners are detached because each one holds the activity, which would otherwise stay
    // reachable from the views.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvQr.setOnClickListener(null);
    viewTvQr = null;
  }
}
