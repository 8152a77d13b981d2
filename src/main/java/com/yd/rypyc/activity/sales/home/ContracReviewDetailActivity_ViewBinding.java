/*
 * Links ContracReviewDetailActivity's ButterKnife-annotated fields to views in its layout and
 * routes clicks on the back icon to onViewClicked; unbind reverses every step. The one-argument
 * constructor uses the activity window's decor view as the lookup root, so it must run after the
 * content view is set. Each lookup fails immediately when an id is absent or a view has the wrong
 * class. Its description string names the field in the error.
 */
package com.yd.rypyc.activity.sales.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class ContracReviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. A null value marks the bindings as already cleared.
   */
  private ContracReviewDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View viewIvBack;

  @UiThread
  public ContracReviewDetailActivity_ViewBinding(ContracReviewDetailActivity target) {
    // Searches the whole window, which covers every view inflated from getContentLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContracReviewDetailActivity_ViewBinding(final ContracReviewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each call finds the view by id and casts it to the given class. For example, if tv_title
    // were missing, the error would cite "field 'tvTitle'".
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tvJz'", TextView.class);
    target.tvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tvLxdh'", TextView.class);
    target.tvYxtc = Utils.findRequiredViewAsType(source, R.id.tv_yxtc, "field 'tvYxtc'", TextView.class);
    target.tvSzxx = Utils.findRequiredViewAsType(source, R.id.tv_szxx, "field 'tvSzxx'", TextView.class);
    target.tvTcyj = Utils.findRequiredViewAsType(source, R.id.tv_tcyj, "field 'tvTcyj'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvYjyj = Utils.findRequiredViewAsType(source, R.id.tv_yjyj, "field 'tvYjyj'", TextView.class);
    target.tvJzzh = Utils.findRequiredViewAsType(source, R.id.tv_jzzh, "field 'tvJzzh'", TextView.class);
    target.tvZfqd = Utils.findRequiredViewAsType(source, R.id.tv_zfqd, "field 'tvZfqd'", TextView.class);
    target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
    target.tvTcname = Utils.findRequiredViewAsType(source, R.id.tv_tcname, "field 'tvTcname'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.rlZk = Utils.findRequiredViewAsType(source, R.id.rl_zk, "field 'rlZk'", RelativeLayout.class);
    target.rlYjje = Utils.findRequiredViewAsType(source, R.id.rl_yjje, "field 'rlYjje'", RelativeLayout.class);
    target.rlJzzh = Utils.findRequiredViewAsType(source, R.id.rl_jzzh, "field 'rlJzzh'", RelativeLayout.class);
    target.rlZfqd = Utils.findRequiredViewAsType(source, R.id.rl_zfqd, "field 'rlZfqd'", RelativeLayout.class);
    // Looked up without a type because only its click listener is needed; no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat taps, so that one burst of taps calls finish only
    // once.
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
    ContracReviewDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvXm = null;
    target.tvXb = null;
    target.tvJz = null;
    target.tvLxdh = null;
    target.tvYxtc = null;
    target.tvSzxx = null;
    target.tvTcyj = null;
    target.tvZk = null;
    target.tvYjyj = null;
    target.tvJzzh = null;
    target.tvZfqd = null;
    target.tvJjyy = null;
    target.tvTcname = null;
    target.tvBz = null;
    target.llJj = null;
    target.rlZk = null;
    target.rlYjje = null;
    target.rlJzzh = null;
    target.rlZfqd = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity can be
    // collected.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
