/*
 * Connects the score screen's fields to the views in its layout and routes clicks on tv_right,
 * tv_save and iv_back to onViewClicked. The constructor fills each field by id and throws when a
 * required view is absent. unbind reverses this by nulling the fields and removing the listeners,
 * and it may run only once.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AddScoreStatisticsActivity_ViewBinding implements Unbinder {
  private AddScoreStatisticsActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners; iv_back has no field in
   * the activity, so this is its only reference.
   */
  private View tvRightView;

  private View tvSaveView;

  private View ivBackView;

  @UiThread
  public AddScoreStatisticsActivity_ViewBinding(AddScoreStatisticsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScoreStatisticsActivity_ViewBinding(final AddScoreStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCsmc = Utils.findRequiredViewAsType(source, R.id.et_csmc, "field 'etCsmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession before
    // handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvXueke = Utils.findRequiredViewAsType(source, R.id.rv_xueke, "field 'rvXueke'", RecyclerView.class);
    target.spXqqk = Utils.findRequiredViewAsType(source, R.id.sp_xqqk, "field 'spXqqk'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvXqqk = Utils.findRequiredViewAsType(source, R.id.tv_xqqk, "field 'tvXqqk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScoreStatisticsActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCsmc = null;
    target.tvRight = null;
    target.rvXueke = null;
    target.spXqqk = null;
    target.tvSave = null;
    target.tvXqqk = null;

    // Removing the listeners drops the references back to the activity that the anonymous click
    // handlers hold.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
