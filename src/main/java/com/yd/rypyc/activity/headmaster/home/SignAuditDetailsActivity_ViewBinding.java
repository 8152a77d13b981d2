/*
 * Attaches the views of SignAuditDetailsActivity to its annotated fields, routes their clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one does the work. Each required view is looked up by id and
 * cast to the field type, and a missing or mistyped view fails with the quoted field name.
 * Clickable views are also kept in private fields so unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class SignAuditDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private SignAuditDetailsActivity target;

  /**
   * This and the other private views are kept only so unbind can detach their click listeners.
   */
  private View tvXszfView;

  private View tvXxzfView;

  private View tvSendView;

  private View rlXzzhView;

  private View backView;

  @UiThread
  public SignAuditDetailsActivity_ViewBinding(SignAuditDetailsActivity target) {
    // Binds against the whole activity window, so every id must exist somewhere in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAuditDetailsActivity_ViewBinding(final SignAuditDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tvJz'", TextView.class);
    target.tvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'tvLxdh'", TextView.class);
    target.tvYxtc = Utils.findRequiredViewAsType(source, R.id.tv_yxtc, "field 'tvYxtc'", TextView.class);
    target.tvSzxx = Utils.findRequiredViewAsType(source, R.id.tv_szxx, "field 'tvSzxx'", TextView.class);
    target.tvTcname = Utils.findRequiredViewAsType(source, R.id.tv_tcname, "field 'tvTcname'", TextView.class);
    target.tvTcyj = Utils.findRequiredViewAsType(source, R.id.tv_tcyj, "field 'tvTcyj'", TextView.class);
    target.tvYjyj = Utils.findRequiredViewAsType(source, R.id.tv_yjyj, "field 'tvYjyj'", EditText.class);
    target.rlYjje = Utils.findRequiredViewAsType(source, R.id.rl_yjje, "field 'rlYjje'", RelativeLayout.class);
    target.tvJzzh = Utils.findRequiredViewAsType(source, R.id.tv_jzzh, "field 'tvJzzh'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and given
    // a debouncing listener that forwards to onViewClicked. The wrapper drops clicks that arrive
    // before it re-enables itself.
    view = Utils.findRequiredView(source, R.id.tv_xszf, "field 'tvXszf' and method 'onViewClicked'");
    target.tvXszf = Utils.castView(view, R.id.tv_xszf, "field 'tvXszf'", TextView.class);
    tvXszfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxzf, "field 'tvXxzf' and method 'onViewClicked'");
    target.tvXxzf = Utils.castView(view, R.id.tv_xxzf, "field 'tvXxzf'", TextView.class);
    tvXxzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlZfqd = Utils.findRequiredViewAsType(source, R.id.rl_zfqd, "field 'rlZfqd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xzzh, "field 'rlXzzh' and method 'onViewClicked'");
    target.rlXzzh = Utils.castView(view, R.id.rl_xzzh, "field 'rlXzzh'", RelativeLayout.class);
    rlXzzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXzzh = Utils.findRequiredViewAsType(source, R.id.tv_xzzh, "field 'tvXzzh'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    target.et_ssbz = Utils.findRequiredViewAsType(source, R.id.et_ssbz, "field 'et_ssbz'", EditText.class);
    // The back icon has no field, only a click route, so it is found without a cast and its view
    // is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Meant to run once, after binding. It nulls the activity's view fields so the activity no
   * longer holds the views, then detaches the click listeners so the views no longer reach the
   * activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignAuditDetailsActivity target = this.target;
    // A second call throws instead of repeating, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvXm = null;
    target.tvXb = null;
    target.tvJz = null;
    target.tvLxdh = null;
    target.tvYxtc = null;
    target.tvSzxx = null;
    target.tvTcname = null;
    target.tvTcyj = null;
    target.tvYjyj = null;
    target.rlYjje = null;
    target.tvJzzh = null;
    target.tvXszf = null;
    target.tvXxzf = null;
    target.rlZfqd = null;
    target.tvSend = null;
    target.rlXzzh = null;
    target.tvXzzh = null;
    target.tvXz = null;
    target.tvHm = null;
    target.et_ssbz = null;

    tvXszfView.setOnClickListener(null);
    tvXszfView = null;
    tvXxzfView.setOnClickListener(null);
    tvXxzfView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlXzzhView.setOnClickListener(null);
    rlXzzhView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
