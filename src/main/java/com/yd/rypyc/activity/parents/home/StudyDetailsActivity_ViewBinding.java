/*
 * Connects StudyDetailsActivity's view fields to the views with matching ids under a root view,
 * and sends taps on the back button to onViewClicked. The constructor looks up each view once and
 * fails if one is missing. unbind clears those fields and the click listener so the activity no
 * longer holds them, and it may run only once.
 */
package com.yd.rypyc.activity.parents.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.yd.rypyc.R;

public class StudyDetailsActivity_ViewBinding implements Unbinder {
  private StudyDetailsActivity target;

  private View backView;

  @UiThread
  public StudyDetailsActivity_ViewBinding(StudyDetailsActivity target) {
    // With no root given, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailsActivity_ViewBinding(final StudyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener is used, so a burst of rapid taps does not call onViewClicked several
    // times in quick succession.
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
    StudyDetailsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.tvName = null;
    target.tvCs = null;
    target.tvSc = null;
    target.tvJs = null;
    target.videoPlayer = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
