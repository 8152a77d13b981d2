/*
 * Connects ClassManageActivity's view fields and click handler to a view tree, and later releases
 * them. The constructor looks up each required id in source and assigns it to the matching target
 * field. For the seven clickable ids it also installs a listener that forwards to onViewClicked,
 * and keeps those seven views in its own fields. unbind nulls all fifteen target fields and
 * detaches the seven listeners. It works only once: a second call throws IllegalStateException.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

public class ClassManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the bindings as already released.
   */
  private ClassManageActivity target;

  /**
   * The click source views are held here so unbind can remove their listeners. iv_back, tv_dzwj,
   * tv_fdlc1 and tv_zygl have no field on the activity, so this is the only reference kept to
   * them.
   */
  private View viewIvRight;

  private View viewTvWjdc;

  private View viewTvFdlc;

  private View viewIvBack;

  private View viewTvDzwj;

  private View viewTvFdlc1;

  private View viewTvZygl;

  @UiThread
  public ClassManageActivity_ViewBinding(ClassManageActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassManageActivity_ViewBinding(final ClassManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this fail with an exception that names the
    // field in the given description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that are both a field and a click target are looked up once as a View, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been released, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tv_class_new_name = Utils.findRequiredViewAsType(source, R.id.tv_class_new_name, "field 'tv_class_new_name'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tv_num_new = Utils.findRequiredViewAsType(source, R.id.tv_num_new, "field 'tv_num_new'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wjdc, "field 'tv_wjdc' and method 'onViewClicked'");
    target.tv_wjdc = Utils.castView(view, R.id.tv_wjdc, "field 'tv_wjdc'", TextView.class);
    viewTvWjdc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fdlc, "field 'tv_fdlc' and method 'onViewClicked'");
    target.tv_fdlc = Utils.castView(view, R.id.tv_fdlc, "field 'tv_fdlc'", TextView.class);
    viewTvFdlc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvStudents = Utils.findRequiredViewAsType(source, R.id.rv_students, "field 'rvStudents'", RecyclerView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rv_teacher_new = Utils.findRequiredViewAsType(source, R.id.rv_teacher_new, "field 'rv_teacher_new'", RecyclerView.class);
    target.lsView = Utils.findRequiredViewAsType(source, R.id.lsView, "field 'lsView'", CardView.class);
    target.xz_view = Utils.findRequiredViewAsType(source, R.id.xz_view, "field 'xz_view'", CardView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_back is bound only for its click, so the view is kept here but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzwj, "method 'onViewClicked'");
    viewTvDzwj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fdlc1, "method 'onViewClicked'");
    viewTvFdlc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zygl, "method 'onViewClicked'");
    viewTvZygl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManageActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.etSearch = null;
    target.tvClassName = null;
    target.tv_class_new_name = null;
    target.tvNum = null;
    target.tv_num_new = null;
    target.tv_wjdc = null;
    target.tv_fdlc = null;
    target.rvStudents = null;
    target.rvTeacher = null;
    target.rv_teacher_new = null;
    target.lsView = null;
    target.xz_view = null;
    target.refreshLayout = null;

    // Listeners are removed through this binding's own references, since the activity's fields
    // were just set to null.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvWjdc.setOnClickListener(null);
    viewTvWjdc = null;
    viewTvFdlc.setOnClickListener(null);
    viewTvFdlc = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDzwj.setOnClickListener(null);
    viewTvDzwj = null;
    viewTvFdlc1.setOnClickListener(null);
    viewTvFdlc1 = null;
    viewTvZygl.setOnClickListener(null);
    viewTvZygl = null;
  }
}
