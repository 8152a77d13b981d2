/*
 * Butter Knife binding for FirstStudentFilesActivity. The constructor finds each annotated view by
 * id under the root view and assigns it to the activity's field. It also attaches debouncing click
 * listeners to iv_back, tv_right and tv_bc, and each listener forwards to onViewClicked. unbind
 * reverses this by setting the fields to null and detaching the listeners. It may run once only; a
 * second call throws.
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

public class FirstStudentFilesActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private FirstStudentFilesActivity target;

  /**
   * The views that have click listeners are kept so that unbind can remove those listeners.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewTvBc;

  @UiThread
  public FirstStudentFilesActivity_ViewBinding(FirstStudentFilesActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStudentFilesActivity_ViewBinding(final FirstStudentFilesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener passes a click to doClick only when it is not ignoring clicks
    // after a recent one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.etYoudian = Utils.findRequiredViewAsType(source, R.id.et_youdian, "field 'etYoudian'", EditText.class);
    target.etDgs = Utils.findRequiredViewAsType(source, R.id.et_dgs, "field 'etDgs'", EditText.class);
    target.etFdyj = Utils.findRequiredViewAsType(source, R.id.et_fdyj, "field 'etFdyj'", EditText.class);
    target.etZysx = Utils.findRequiredViewAsType(source, R.id.et_zysx, "field 'etZysx'", EditText.class);
    target.rvKemu = Utils.findRequiredViewAsType(source, R.id.rv_kemu, "field 'rvKemu'", RecyclerView.class);
    // iv_back has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bc, "method 'onViewClicked'");
    viewTvBc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstStudentFilesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.etYoudian = null;
    target.etDgs = null;
    target.etFdyj = null;
    target.etZysx = null;
    target.rvKemu = null;

    // Clearing the listeners stops the views from keeping references, through the anonymous
    // listeners, to the old activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBc.setOnClickListener(null);
    viewTvBc = null;
  }
}
