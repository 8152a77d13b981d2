/*
 * Links ContractReviewActivity's annotated fields to the title text, the tab strip, the right-hand
 * icon and the pager in its layout. It also routes back-icon clicks to onViewClicked. Each
 * required lookup fails immediately when an id is missing or a view has the wrong class. unbind
 * nulls every field, detaches the click listener and throws if it is called twice.
 */
package com.yd.rypyc.activity.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class ContractReviewActivity_ViewBinding implements Unbinder {
  private ContractReviewActivity target;

  private View viewIvBack;

  @UiThread
  public ContractReviewActivity_ViewBinding(ContractReviewActivity target) {
    // The decor view works as the root only once the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractReviewActivity_ViewBinding(final ContractReviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tabLayou id and field name are used exactly as the layout declares them; renaming one
    // side breaks this lookup.
    target.tabLayou = Utils.findRequiredViewAsType(source, R.id.tabLayou, "field 'tabLayou'", TabLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Repeated quick taps are debounced, so that finish runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractReviewActivity target = this.target;
    // target is nulled before the fields, which makes a second unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayou = null;
    target.ivRight = null;
    target.viewPager = null;

    // Detaching the listener releases its captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
