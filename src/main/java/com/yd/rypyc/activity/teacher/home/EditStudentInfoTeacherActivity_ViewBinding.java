/*
 * Wires the edit-student screen's layout views into EditStudentInfoTeacherActivity's fields and
 * sends every clickable view to its single onViewClicked(View) handler. The two-argument
 * constructor does all the lookups and listener setup in one pass, and unbind() later reverses it
 * by nulling the activity's fields and removing each listener. The private View fields let
 * unbind() reach the clicked views again, including iv_back and tv_save, which the activity holds
 * no field for. Build it after the content view is set, and call unbind() at most once.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.common.custom.CircleImageView;
import com.yd.rypyc.R;

public class EditStudentInfoTeacherActivity_ViewBinding implements Unbinder {
  private EditStudentInfoTeacherActivity target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind() can detach it;
   * views bound purely as fields are not stored here.
   */
  private View viewCivHeader;

  private View viewTvXysr;

  private View viewTvXyxb;

  private View viewTvJdxx;

  private View viewTvNj;

  private View viewTvJzsf;

  private View viewTvJdzz;

  private View viewIvBack;

  private View viewTvSave;

  @UiThread
  public EditStudentInfoTeacherActivity_ViewBinding(EditStudentInfoTeacherActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, and the quoted text
   * names the field or method in that error. Binding is all-or-nothing, so a layout that drops one
   * of these ids fails here, before the screen is used.
   */
  @UiThread
  public EditStudentInfoTeacherActivity_ViewBinding(final EditStudentInfoTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once and used twice: cast into the civHeader field and kept as viewCivHeader for its
    // listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    viewCivHeader = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a rapid double tap calls onViewClicked once. All nine
    // listeners call the same method, so the handler must tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXyxm = Utils.findRequiredViewAsType(source, R.id.et_xyxm, "field 'etXyxm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xysr, "field 'tvXysr' and method 'onViewClicked'");
    target.tvXysr = Utils.castView(view, R.id.tv_xysr, "field 'tvXysr'", TextView.class);
    viewTvXysr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xyxb, "field 'tvXyxb' and method 'onViewClicked'");
    target.tvXyxb = Utils.castView(view, R.id.tv_xyxb, "field 'tvXyxb'", TextView.class);
    viewTvXyxb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jdxx, "field 'tvJdxx' and method 'onViewClicked'");
    target.tvJdxx = Utils.castView(view, R.id.tv_jdxx, "field 'tvJdxx'", TextView.class);
    viewTvJdxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nj, "field 'tvNj' and method 'onViewClicked'");
    target.tvNj = Utils.castView(view, R.id.tv_nj, "field 'tvNj'", TextView.class);
    viewTvNj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etJzxx = Utils.findRequiredViewAsType(source, R.id.et_jzxx, "field 'etJzxx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jzsf, "field 'tvJzsf' and method 'onViewClicked'");
    target.tvJzsf = Utils.castView(view, R.id.tv_jzsf, "field 'tvJzsf'", TextView.class);
    viewTvJzsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jdzz, "field 'tvJdzz' and method 'onViewClicked'");
    target.tvJdzz = Utils.castView(view, R.id.tv_jdzz, "field 'tvJdzz'", TextView.class);
    viewTvJdzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    target.etDhhm = Utils.findRequiredViewAsType(source, R.id.et_dhhm, "field 'etDhhm'", EditText.class);
    target.etSzxx = Utils.findRequiredViewAsType(source, R.id.et_szxx, "field 'etSzxx'", EditText.class);
    target.etSzbj = Utils.findRequiredViewAsType(source, R.id.et_szbj, "field 'etSzbj'", EditText.class);
    // iv_back and tv_save are bound for clicks only and have no activity field, so the activity
    // sees them only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    // Reads and clears target first, so a second unbind() call finds null and throws instead of
    // touching released views.
    EditStudentInfoTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer keep the old view tree reachable;
    // activity code that uses them after unbind() will see null.
    target.tvTitle = null;
    target.civHeader = null;
    target.etXyxm = null;
    target.tvXysr = null;
    target.tvXyxb = null;
    target.tvJdxx = null;
    target.tvNj = null;
    target.etJzxx = null;
    target.tvJzsf = null;
    target.tvJdzz = null;
    target.etBz = null;
    target.etXxdz = null;
    target.etDhhm = null;
    target.etSzxx = null;
    target.etSzbj = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    viewCivHeader.setOnClickListener(null);
    viewCivHeader = null;
    viewTvXysr.setOnClickListener(null);
    viewTvXysr = null;
    viewTvXyxb.setOnClickListener(null);
    viewTvXyxb = null;
    viewTvJdxx.setOnClickListener(null);
    viewTvJdxx = null;
    viewTvNj.setOnClickListener(null);
    viewTvNj = null;
    viewTvJzsf.setOnClickListener(null);
    viewTvJzsf = null;
    viewTvJdzz.setOnClickListener(null);
    viewTvJdzz = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
