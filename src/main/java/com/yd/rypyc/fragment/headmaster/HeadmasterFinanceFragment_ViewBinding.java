/*
 * Puts the layout's WebView into HeadmasterFinanceFragment.webview when built and sets it back to
 * null on unbind.
 */
package com.yd.rypyc.fragment.headmaster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

/**
 * Binds the web view of HeadmasterFinanceFragment.
 */
public class HeadmasterFinanceFragment_ViewBinding implements Unbinder {
  private HeadmasterFinanceFragment target;

  @UiThread
  public HeadmasterFinanceFragment_ViewBinding(HeadmasterFinanceFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadmasterFinanceFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
