/*
 * Binds ScoreStatisticsDetailActivity's title and five other text views from the given root view.
 * Back-button clicks go to onViewClicked, with rapid repeat clicks dropped. unbind clears those
 * fields and the listener so the views no longer hold the activity, and it can be called only
 * once.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class ScoreStatisticsDetailActivity_ViewBinding implements Unbinder {
  private ScoreStatisticsDetailActivity target;

  private View ivBackView;

  @UiThread
  public ScoreStatisticsDetailActivity_ViewBinding(ScoreStatisticsDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreStatisticsDetailActivity_ViewBinding(final ScoreStatisticsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvYw = Utils.findRequiredViewAsType(source, R.id.tv_yw, "field 'tvYw'", TextView.class);
    target.tvShuxue = Utils.findRequiredViewAsType(source, R.id.tv_shuxue, "field 'tvShuxue'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreStatisticsDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of acting again on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMc = null;
    target.tvYw = null;
    target.tvShuxue = null;
    target.tvSx = null;
    target.tvBz = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
