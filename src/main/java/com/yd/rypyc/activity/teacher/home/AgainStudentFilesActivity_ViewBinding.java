/*
 * Attaches the views of an AgainStudentFilesActivity layout to the activity's fields and sends
 * clicks on tv_right, iv_back and tv_bc to its onViewClicked. The constructors do all lookups at
 * once, so the layout must already be in place. unbind reverses every step and may run only once;
 * a second call throws.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AgainStudentFilesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared, which unbind
   * checks.
   */
  private AgainStudentFilesActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners; iv_back and tv_bc have no
   * field on the activity, so these are their only references here.
   */
  private View tvRightView;
  private View ivBackView;
  private View tvBcView;

  @UiThread
  public AgainStudentFilesActivity_ViewBinding(AgainStudentFilesActivity target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgainStudentFilesActivity_ViewBinding(final AgainStudentFilesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once and then cast, and that
    // same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJtbj = Utils.findRequiredViewAsType(source, R.id.et_jtbj, "field 'etJtbj'", EditText.class);
    target.etCqah = Utils.findRequiredViewAsType(source, R.id.et_cqah, "field 'etCqah'", EditText.class);
    target.etSj = Utils.findRequiredViewAsType(source, R.id.et_sj, "field 'etSj'", EditText.class);
    target.etZs = Utils.findRequiredViewAsType(source, R.id.et_zs, "field 'etZs'", EditText.class);
    target.etZqs = Utils.findRequiredViewAsType(source, R.id.et_zqs, "field 'etZqs'", EditText.class);
    target.etZql = Utils.findRequiredViewAsType(source, R.id.et_zql, "field 'etZql'", EditText.class);
    target.etHxsj = Utils.findRequiredViewAsType(source, R.id.et_hxsj, "field 'etHxsj'", EditText.class);
    target.etHxlh = Utils.findRequiredViewAsType(source, R.id.et_hxlh, "field 'etHxlh'", EditText.class);
    target.etHxch = Utils.findRequiredViewAsType(source, R.id.et_hxch, "field 'etHxch'", EditText.class);
    target.etZysp = Utils.findRequiredViewAsType(source, R.id.et_zysp, "field 'etZysp'", EditText.class);
    target.etTjgd = Utils.findRequiredViewAsType(source, R.id.et_tjgd, "field 'etTjgd'", EditText.class);
    target.etChjy = Utils.findRequiredViewAsType(source, R.id.et_chjy, "field 'etChjy'", EditText.class);
    target.etTjbb = Utils.findRequiredViewAsType(source, R.id.et_tjbb, "field 'etTjbb'", EditText.class);
    target.etFdyj = Utils.findRequiredViewAsType(source, R.id.et_fdyj, "field 'etFdyj'", EditText.class);
    target.etZysx = Utils.findRequiredViewAsType(source, R.id.et_zysx, "field 'etZysx'", EditText.class);
    target.rvKemu = Utils.findRequiredViewAsType(source, R.id.rv_kemu, "field 'rvKemu'", RecyclerView.class);
    // iv_back is bound only for its click handler, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bc, "method 'onViewClicked'");
    tvBcView = view;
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
    AgainStudentFilesActivity target = this.target;
    // Rejects a second unbind instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a repeat call hits the guard above.
    this.target = null;

    // Nulling the fields lets the views be freed with the layout, even while the activity object
    // lives on.
    target.tvTitle = null;
    target.tvRight = null;
    target.etJtbj = null;
    target.etCqah = null;
    target.etSj = null;
    target.etZs = null;
    target.etZqs = null;
    target.etZql = null;
    target.etHxsj = null;
    target.etHxlh = null;
    target.etHxch = null;
    target.etZysp = null;
    target.etTjgd = null;
    target.etChjy = null;
    target.etTjbb = null;
    target.etFdyj = null;
    target.etZysx = null;
    target.rvKemu = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which holds
    // the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBcView.setOnClickListener(null);
    tvBcView = null;
  }
}
