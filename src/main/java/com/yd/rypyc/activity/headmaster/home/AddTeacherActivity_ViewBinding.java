/*
 * Connects the views of the teacher form to fields of AddTeacherActivity and sends clicks on five
 * views to its onViewClicked, which branches on the view id. Construction binds every view found
 * under a root view. unbind() clears the activity's fields, removes each listener, and may be
 * called only once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AddTeacherActivity_ViewBinding implements Unbinder {
  private AddTeacherActivity target;

  private View tvZhiwuView;
  private View tvXingbieView;
  private View ivRightView;
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public AddTeacherActivity_ViewBinding(AddTeacherActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeacherActivity_ViewBinding(final AddTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Looked up once and then cast, so the same view is stored as a field, given the listener and
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_zhiwu, "field 'tvZhiwu' and method 'onViewClicked'");
    target.tvZhiwu = Utils.castView(view, R.id.tv_zhiwu, "field 'tvZhiwu'", TextView.class);
    tvZhiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etZh = Utils.findRequiredViewAsType(source, R.id.et_zh, "field 'etZh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and save have no field in the activity; they only get a listener.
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
    AddTeacherActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.tvZhiwu = null;
    target.tvXingbie = null;
    target.etSjh = null;
    target.etZh = null;
    target.ivRight = null;

    // Removing the listeners breaks the references from the views back to the activity.
    tvZhiwuView.setOnClickListener(null);
    tvZhiwuView = null;
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
