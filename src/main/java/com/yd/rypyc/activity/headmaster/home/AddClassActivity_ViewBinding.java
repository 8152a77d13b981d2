/*
 * Connects AddClassActivity's views to its fields and sends clicks on four views to its
 * onViewClicked. The class stores those four views so that unbind can remove their listeners. One
 * constructor searches the activity's window, and the other searches any given root. unbind clears
 * the activity's fields and listeners once, and a second call throws.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AddClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddClassActivity target;

  private View ivRightView;

  private View tvAddTeacherView;

  private View ivBackView;

  private View tvSaveView;

  @UiThread
  public AddClassActivity_ViewBinding(AddClassActivity target) {
    // The window's decor view is used as the search root, so it covers the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is both a field and a click source, so it is found once and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores clicks that come too close together, which stops a double
    // tap from starting two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_teacher, "field 'tvAddTeacher' and method 'onViewClicked'");
    target.tvAddTeacher = Utils.castView(view, R.id.tv_add_teacher, "field 'tvAddTeacher'", TextView.class);
    tvAddTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_save are not fields on the activity. They are kept here only so their
    // listeners can be removed.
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

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and nulled first, so a repeated call hits the check and
    // throws.
    AddClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.etClass = null;
    target.rvTeacher = null;
    target.tvAddTeacher = null;

    // Removing each listener releases the anonymous listeners that hold the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvAddTeacherView.setOnClickListener(null);
    tvAddTeacherView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
