/*
 * Connects the views of the fragment's inflated layout to its fields and sends clicks on two of
 * those views to the fragment's onViewClicked. The constructor looks up every view by id, and it
 * keeps the two clickable views in its own fields. unbind later uses that state to null the
 * fragment's fields and remove both listeners. Create it once with the layout root and call unbind
 * at most once, because a second call throws.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class XzSignThirdFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private XzSignThirdFragment target;

  /**
   * Held only so unbind can remove the click listener. The fragment's own rlXzzh field is cleared
   * separately.
   */
  private View rlXzzhView;

  /**
   * tv_finish is not stored on the fragment, so this reference is the only way to detach its
   * listener later.
   */
  private View tvFinishView;

  @UiThread
  public XzSignThirdFragment_ViewBinding(final XzSignThirdFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, so the
    // layout must contain every one of these views.
    target.tv_tcmc = Utils.findRequiredViewAsType(source, R.id.tv_tcmc, "field 'tv_tcmc'", TextView.class);
    target.tv_khmc = Utils.findRequiredViewAsType(source, R.id.tv_khmc, "field 'tv_khmc'", TextView.class);
    target.tv_jz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tv_jz'", TextView.class);
    target.tv_tcjz = Utils.findRequiredViewAsType(source, R.id.tv_tcjz, "field 'tv_tcjz'", TextView.class);
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
    target.et_set_account = Utils.findRequiredViewAsType(source, R.id.et_set_account, "field 'et_set_account'", EditText.class);
    target.et_pay_style = Utils.findRequiredViewAsType(source, R.id.et_pay_style, "field 'et_pay_style'", EditText.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
    // This view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_xzzh, "field 'rlXzzh' and method 'onViewClicked'");
    target.rlXzzh = Utils.castView(view, R.id.rl_xzzh, "field 'rlXzzh'", RelativeLayout.class);
    rlXzzhView = view;
    // A DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzzh = Utils.findRequiredViewAsType(source, R.id.tv_xzzh, "field 'tvXzzh'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    // The description names only the method because this view gets no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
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
    // The field is read into a local and nulled before anything else is cleared, so a second call
    // fails the null check at the next line.
    XzSignThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tcmc = null;
    target.tv_khmc = null;
    target.tv_jz = null;
    target.tv_tcjz = null;
    target.input_money = null;
    target.et_set_account = null;
    target.et_pay_style = null;
    target.rb_group = null;
    target.rlXzzh = null;
    target.tvXzzh = null;
    target.tvXz = null;
    target.tvHm = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the fragment.
    rlXzzhView.setOnClickListener(null);
    rlXzzhView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
