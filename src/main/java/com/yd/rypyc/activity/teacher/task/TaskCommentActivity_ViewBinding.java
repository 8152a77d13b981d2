/*
 * Connects TaskCommentActivity to its layout by looking up each view by id and storing it in the
 * activity's matching field. It also routes clicks on the record label, submit button, play icon
 * and back button to onViewClicked. The references to those four clickable views are kept so
 * unbind can detach their listeners. unbind clears every field it set and may be called only once.
 */
package com.yd.rypyc.activity.teacher.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class TaskCommentActivity_ViewBinding implements Unbinder {
  private TaskCommentActivity target;

  private View tvLuyinView;
  private View tvTjView;
  private View ivLuyinView;
  private View ivBackView;

  @UiThread
  public TaskCommentActivity_ViewBinding(TaskCommentActivity target) {
    // Uses the activity window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCommentActivity_ViewBinding(final TaskCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id or it is not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_luyin, "field 'tvLuyin' and method 'onViewClicked'");
    target.tvLuyin = Utils.castView(view, R.id.tv_luyin, "field 'tvLuyin'", TextView.class);
    tvLuyinView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tv_tj' and method 'onViewClicked'");
    target.tv_tj = Utils.castView(view, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    tvTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImg'", RecyclerView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'onViewClicked'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    ivLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field; it is only looked up so its click can be routed and later
    // detached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    TaskCommentActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.etContent = null;
    target.tvLuyin = null;
    target.tv_tj = null;
    target.rvImg = null;
    target.mRoot = null;
    target.myScrollview = null;
    target.ivLuyin = null;

    // Each listener is removed so the views no longer hold a reference back to the activity.
    tvLuyinView.setOnClickListener(null);
    tvLuyinView = null;
    tvTjView.setOnClickListener(null);
    tvTjView = null;
    ivLuyinView.setOnClickListener(null);
    ivLuyinView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
