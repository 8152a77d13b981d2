/*
 * Binds BannerWebViewActivity's views with Butter Knife. The constructor looks up the four
 * annotated views under the decor view, stores them in the activity's fields, and routes
 * back-button taps to onViewClicked through a debouncing listener. unbind clears those fields and
 * the listener, and each binding can be unbound only once.
 */
package com.yd.rypyc.activity.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class BannerWebViewActivity_ViewBinding implements Unbinder {
  private BannerWebViewActivity target;

  private View ivBackView;

  @UiThread
  public BannerWebViewActivity_ViewBinding(BannerWebViewActivity target) {
    // Searches for the views under the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerWebViewActivity_ViewBinding(final BannerWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, so the layout and
    // the field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    BannerWebViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webview = null;
    target.iv_right = null;
    target.tv_right = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
