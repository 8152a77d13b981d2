/*
 * Binds OrderDetailsActivity's views and its back-button handler by resource id, in Butter Knife's
 * generated-binding form. The constructor looks up every @BindView field and connects iv_back to
 * onViewClicked. unbind reverses all of it. unbind can run only once, because a second call finds
 * target null and throws.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Holds the iv_back view so that unbind can remove the click listener set on it.
   */
  private View view2131230998;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTcmc = Utils.findRequiredViewAsType(source, R.id.tv_tcmc, "field 'tvTcmc'", TextView.class);
    target.tvKhmc = Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tvKhmc'", TextView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tvJz'", TextView.class);
    target.tvTcje = Utils.findRequiredViewAsType(source, R.id.tv_tcje, "field 'tvTcje'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvYjje = Utils.findRequiredViewAsType(source, R.id.tv_yjje, "field 'tvYjje'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230998 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind reaches the
    // IllegalStateException above.
    this.target = null;

    target.tvTitle = null;
    target.tvTcmc = null;
    target.tvKhmc = null;
    target.tvJz = null;
    target.tvTcje = null;
    target.tvZk = null;
    target.tvYjje = null;
    target.tvDdbh = null;
    target.tvXdsj = null;
    target.tvStatus = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
  }
}
