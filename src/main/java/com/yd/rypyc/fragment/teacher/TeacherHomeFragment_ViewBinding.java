/*
 * Connects a TeacherHomeFragment to its inflated layout. The constructor looks up six views by
 * resource id and stores them in the fragment's fields. It then finds ten clickable views and
 * routes each one's click to the fragment's single onViewClicked method through a debouncing
 * listener. The ten clickable views are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind is called after the constructor and clears both the fragment's
 * view fields and the listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.yd.rypyc.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

public class TeacherHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set by the constructor and nulled by unbind, which uses its null state to
   * detect a repeated unbind.
   */
  private TeacherHomeFragment target;

  /**
   * Clicked views are held here rather than in the fragment because unbind needs them to remove
   * their listeners.
   */
  private View llNoFaceView;
  private View llRollCallView;
  private View llSignInView;
  private View llSignOutView;
  private View llCommunicateView;
  private View llBjglView;
  private View llQjView;
  private View llDkView;
  private View llRwView;
  private View gzrzLlView;

  /**
   * Runs on the UI thread after source is inflated. Each findRequired call throws if its id is
   * absent from source, so a layout missing any of these sixteen ids fails at bind time rather
   * than later.
   */
  @UiThread
  public TeacherHomeFragment_ViewBinding(final TeacherHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; only the matching per-view field keeps the
    // reference.
    View view;
    // findRequiredViewAsType also casts to the given class, so a view of another type under this
    // id fails here. The quoted text only names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoFace = Utils.findRequiredViewAsType(source, R.id.tv_no_face, "field 'tvNoFace'", TextView.class);
    target.tvRollCall = Utils.findRequiredViewAsType(source, R.id.tv_roll_call, "field 'tvRollCall'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.tvSignOut = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    // All ten click targets share onViewClicked, which receives the clicked View and so must tell
    // the targets apart by its id.
    view = Utils.findRequiredView(source, R.id.ll_no_face, "method 'onViewClicked'");
    llNoFaceView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has posted back after the last accepted one, so a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_roll_call, "method 'onViewClicked'");
    llRollCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "method 'onViewClicked'");
    llSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_out, "method 'onViewClicked'");
    llSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communicate, "method 'onViewClicked'");
    llCommunicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bjgl, "method 'onViewClicked'");
    llBjglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qj, "method 'onViewClicked'");
    llQjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dk, "method 'onViewClicked'");
    llDkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rw, "method 'onViewClicked'");
    llRwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gzrz_ll, "method 'onViewClicked'");
    gzrzLlView = view;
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
    TeacherHomeFragment target = this.target;
    // target doubles as the bound flag: once it is null, any further unbind is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first marks this binding as used up; the local copy still reaches the
    // fragment's fields below.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // lives on; code that reads these fields after unbind sees null.
    target.refreshLayout = null;
    target.tvNoFace = null;
    target.tvRollCall = null;
    target.tvSignIn = null;
    target.tvSignOut = null;
    target.tvCommunicate = null;

    // Removing each listener drops the anonymous classes' hold on target, which the captured final
    // parameter would otherwise keep alive through the view.
    llNoFaceView.setOnClickListener(null);
    llNoFaceView = null;
    llRollCallView.setOnClickListener(null);
    llRollCallView = null;
    llSignInView.setOnClickListener(null);
    llSignInView = null;
    llSignOutView.setOnClickListener(null);
    llSignOutView = null;
    llCommunicateView.setOnClickListener(null);
    llCommunicateView = null;
    llBjglView.setOnClickListener(null);
    llBjglView = null;
    llQjView.setOnClickListener(null);
    llQjView = null;
    llDkView.setOnClickListener(null);
    llDkView = null;
    llRwView.setOnClickListener(null);
    llRwView = null;
    gzrzLlView.setOnClickListener(null);
    gzrzLlView = null;
  }
}
