/*
 * Connects WorkReportDetailActivity's three TextView fields to the layout by id through
 * ButterKnife and routes debounced iv_back clicks to onViewClicked. unbind reverses both and
 * throws if it is called a second time.
 */
package com.yd.rypyc.activity.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class WorkReportDetailActivity_ViewBinding implements Unbinder {
  private WorkReportDetailActivity target;

  /**
   * Kept so that unbind can remove the listener, which captures the activity.
   */
  private View ivBackView;

  @UiThread
  public WorkReportDetailActivity_ViewBinding(WorkReportDetailActivity target) {
    // Searches the whole window's decor view; a missing id or a view of the wrong class throws
    // with the quoted field name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReportDetailActivity_ViewBinding(final WorkReportDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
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
    WorkReportDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.tvTime = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
