/*
 * Wires AddSalesActivity to its layout. It looks up each required view by id, stores the form
 * views in the activity's fields, and sends every click to onViewClicked through a debouncing
 * listener. unbind undoes this by clearing the fields and listeners and forgetting the activity.
 * It can only run once per binding.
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

/**
 * Binds AddSalesActivity's form views and routes its four click targets to onViewClicked.
 */
public class AddSalesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and checks it to catch a second call.
   */
  private AddSalesActivity target;

  /**
   * These click targets are kept only so unbind can take their listeners off again.
   */
  private View ivRightView;
  private View tvXingbieView;
  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public AddSalesActivity_ViewBinding(AddSalesActivity target) {
    // When no root is given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSalesActivity_ViewBinding(final AddSalesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookup also throws if the view found is not the expected class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSjh = Utils.findRequiredViewAsType(source, R.id.et_sjh, "field 'etSjh'", EditText.class);
    target.etZh = Utils.findRequiredViewAsType(source, R.id.et_zh, "field 'etZh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onViewClicked'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and save need only click handling, so they get no field in the activity.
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
    AddSalesActivity target = this.target;
    // A second call fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its old views.
    target.ivRight = null;
    target.tvTitle = null;
    target.etName = null;
    target.etSjh = null;
    target.etZh = null;
    target.tvXingbie = null;

    // The listeners refer to the activity, so they are removed to drop that reference from the
    // views as well.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
