/*
 * Connects the summary activity's view fields to views found by id inside a source view, and sends
 * clicks on four views to onViewClicked. The one-argument constructor uses the window's decor view
 * as the source. Each lookup is required, so a missing id or a wrong view type throws an error
 * naming the field or method. References to the four clickable views are kept only so unbind can
 * remove their listeners after it clears the fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.yd.rypyc.activity.parents.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;
import com.yd.rypyc.utils.ratingbar.RotationRatingBar;

public class ParentsStudentNoduleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what marks the bindings as cleared.
   */
  private ParentsStudentNoduleDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvClickXgycView;

  private View tvClickZyfdView;

  private View ivBackView;

  private View tvCommitView;

  @UiThread
  public ParentsStudentNoduleDetailActivity_ViewBinding(
      ParentsStudentNoduleDetailActivity target) {
    // Uses the activity's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentsStudentNoduleDetailActivity_ViewBinding(final ParentsStudentNoduleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    // Found as a plain view first, then cast, because the same view serves as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_click_xgyc, "field 'tvClickXgyc' and method 'onViewClicked'");
    target.tvClickXgyc = Utils.castView(view, R.id.tv_click_xgyc, "field 'tvClickXgyc'", TextView.class);
    tvClickXgycView = view;
    // The debouncing listener suppresses rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvQgyc = Utils.findRequiredViewAsType(source, R.id.rv_qgyc, "field 'rvQgyc'", RecyclerView.class);
    target.llXgyc = Utils.findRequiredViewAsType(source, R.id.ll_xgyc, "field 'llXgyc'", LinearLayout.class);
    target.etXgContent = Utils.findRequiredViewAsType(source, R.id.et_xg_content, "field 'etXgContent'", EditText.class);
    target.etZyLcontent = Utils.findRequiredViewAsType(source, R.id.et_zy_lcontent, "field 'etZyLcontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_zyfd, "field 'tvClickZyfd' and method 'onViewClicked'");
    target.tvClickZyfd = Utils.castView(view, R.id.tv_click_zyfd, "field 'tvClickZyfd'", TextView.class);
    tvClickZyfdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvZy = Utils.findRequiredViewAsType(source, R.id.rv_zy, "field 'rvZy'", RecyclerView.class);
    target.scaleRatingBar = Utils.findRequiredViewAsType(source, R.id.scaleRatingBar, "field 'scaleRatingBar'", RotationRatingBar.class);
    // iv_back and tv_commit are only click sources and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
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
    ParentsStudentNoduleDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRiqi = null;
    target.tvQd = null;
    target.tvClickXgyc = null;
    target.rvQgyc = null;
    target.llXgyc = null;
    target.etXgContent = null;
    target.etZyLcontent = null;
    target.tvClickZyfd = null;
    target.rvZy = null;
    target.scaleRatingBar = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    tvClickXgycView.setOnClickListener(null);
    tvClickXgycView = null;
    tvClickZyfdView.setOnClickListener(null);
    tvClickZyfdView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
