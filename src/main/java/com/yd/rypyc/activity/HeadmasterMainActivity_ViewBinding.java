/*
 * Assigns the activity's pager, home radio button and radio group by ID from a root view, throwing
 * if any is missing or of the wrong type. unbind clears these three fields and the target
 * reference.
 */
package com.yd.rypyc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yd.common.custom.NoScrollViewPager;
import com.yd.rypyc.R;

public class HeadmasterMainActivity_ViewBinding implements Unbinder {
  private HeadmasterMainActivity target;

  @UiThread
  public HeadmasterMainActivity_ViewBinding(HeadmasterMainActivity target) {
    // Binds from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadmasterMainActivity_ViewBinding(HeadmasterMainActivity target, View source) {
    this.target = target;

    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.mHomeRadioGroup = Utils.findRequiredViewAsType(source, R.id.mHomeRadioGroup, "field 'mHomeRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadmasterMainActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.rbHome = null;
    target.mHomeRadioGroup = null;
  }
}
