/*
 * Wires HeadmasterHomeFragment to its inflated layout: the constructor looks up each view under
 * source, writes the twelve the fragment keeps into its fields, and gives twenty-five views a
 * click listener that forwards to onViewClicked. Each clickable view is also held in a private
 * field here, so unbind can first null the fragment's fields and then detach every listener. The
 * constructor is marked to run on the UI thread, and unbind may run only once; a second call
 * throws.
 */
package com.yd.rypyc.fragment.headmaster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;

/**
 * Binds HeadmasterHomeFragment's counters, school name, unread dot and refresh layout, and routes
 * every tile in its @OnClick list to onViewClicked. The two numeric ids are kept as the fragment
 * writes them; res/values/public.xml pins them.
 */
public class HeadmasterHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks that the bindings are already cleared.
   */
  private HeadmasterHomeFragment target;

  /**
   * References to every clickable view, kept only so unbind can remove the listeners; the fragment
   * holds some of the same views in its own fields.
   */
  private View tvSelSchoolView;
  private View llXqglView;
  private View messageClickView;
  private View addStLlView;
  private View czktLlView;
  private View llJsglView;
  private View llBjglView;
  private View llSsglView;
  private View llQjspView;
  private View saleLlView;
  private View llDfbxyView;
  private View llDzfddView;
  private View llSmshView;
  private View jzfkLlView;
  private View llQyshView;
  private View llTcglView;
  private View llKhlyView;
  private View gzrzLlView;
  private View llKqszView;
  private View llXuequView;
  private View taskLlView;
  private View gtLlView;
  private View jzfkCountLlView;
  /**
   * Named after the raw ids they are looked up by; the fragment keeps no field for either view.
   */
  private View view2131231064;
  private View view2131231092;

  /**
   * target is final because each anonymous listener below captures it; every listener calls the
   * same onViewClicked, so the fragment must tell the views apart by the one passed in, for
   * example by its id.
   */
  @UiThread
  public HeadmasterHomeFragment_ViewBinding(final HeadmasterHomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: found, optionally cast into a fragment field,
    // stored here and given a listener, in that order.
    View view;
    // The description string is used only in the exception thrown when the id is missing under
    // source, so it names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_sel_school, "field 'tvSelSchool' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field's name on a
    // mismatch, so a change of view type in the layout fails at binding, not later in the
    // fragment.
    target.tvSelSchool = Utils.castView(view, R.id.tv_sel_school, "field 'tvSelSchool'", TextView.class);
    tvSelSchoolView = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current one is
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views bound with no listener, so they are plain display fields for the fragment.
    target.tvDfbxy = Utils.findRequiredViewAsType(source, R.id.tv_dfbxy, "field 'tvDfbxy'", TextView.class);
    target.tvDzfdd = Utils.findRequiredViewAsType(source, R.id.tv_dzfdd, "field 'tvDzfdd'", TextView.class);
    target.tvSmsh = Utils.findRequiredViewAsType(source, R.id.tv_smsh, "field 'tvSmsh'", TextView.class);
    target.tvQysh = Utils.findRequiredViewAsType(source, R.id.tv_qysh, "field 'tvQysh'", TextView.class);
    target.tvQjsp = Utils.findRequiredViewAsType(source, R.id.tv_qjsp, "field 'tvQjsp'", TextView.class);
    target.tvTfsh = Utils.findRequiredViewAsType(source, R.id.tv_tfsh, "field 'tvTfsh'", TextView.class);
    // Bound as SmartRefreshLayout; the cast fails at binding if the layout uses a different class
    // for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xqgl, "field 'llXqgl' and method 'onViewClicked'");
    target.llXqgl = Utils.castView(view, R.id.ll_xqgl, "field 'llXqgl'", LinearLayout.class);
    llXqglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.red_point_view = Utils.findRequiredView(source, R.id.red_point_view, "field 'red_point_view'");
    // Like tvSelSchool and llXqgl, this view is both stored in the fragment and clickable, which
    // is why its description names a field and a method.
    view = Utils.findRequiredView(source, R.id.message_click, "field 'message_click' and method 'onViewClicked'");
    target.message_click = Utils.castView(view, R.id.message_click, "field 'message_click'", RelativeLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jzfk_count = Utils.findRequiredViewAsType(source, R.id.tv_jzfk_count, "field 'tv_jzfk_count'", TextView.class);
    // From here on the views are clickable only: the fragment gets no field for them, so it can
    // reach them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_st_ll, "method 'onViewClicked'");
    addStLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czkt_ll, "method 'onViewClicked'");
    czktLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jsgl, "method 'onViewClicked'");
    llJsglView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_ssgl, "method 'onViewClicked'");
    llSsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qjsp, "method 'onViewClicked'");
    llQjspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_ll, "method 'onViewClicked'");
    saleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfbxy, "method 'onViewClicked'");
    llDfbxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dzfdd, "method 'onViewClicked'");
    llDzfddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smsh, "method 'onViewClicked'");
    llSmshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jzfk_ll and jzfk_count_ll below are separate ids with separate listeners; both land in the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.jzfk_ll, "method 'onViewClicked'");
    jzfkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qysh, "method 'onViewClicked'");
    llQyshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tcgl, "method 'onViewClicked'");
    llTcglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_khly, "method 'onViewClicked'");
    llKhlyView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_kqsz, "method 'onViewClicked'");
    llKqszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuequ, "method 'onViewClicked'");
    llXuequView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_ll, "method 'onViewClicked'");
    taskLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gt_ll, "method 'onViewClicked'");
    gtLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jzfk_count_ll, "method 'onViewClicked'");
    jzfkCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a raw numeric id; if the layout has no view with that id, findRequiredView
    // throws here and the whole binding fails.
    view = Utils.findRequiredView(source, 2131231064, "method 'onViewClicked'");
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231092, "method 'onViewClicked'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in two passes, fragment fields first, then listeners. Removing each listener
   * matters because it holds the fragment through target, so a view left attached would keep the
   * fragment reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadmasterHomeFragment target = this.target;
    // A second call throws, since the first sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the twelve fields the constructor wrote; the views themselves stay in the layout.
    target.tvSelSchool = null;
    target.tvDfbxy = null;
    target.tvDzfdd = null;
    target.tvSmsh = null;
    target.tvQysh = null;
    target.tvQjsp = null;
    target.tvTfsh = null;
    target.refreshLayout = null;
    target.llXqgl = null;
    target.red_point_view = null;
    target.message_click = null;
    target.tv_jzfk_count = null;

    // Each listener is detached before its reference is dropped, since once the reference is null
    // the view can no longer be reached from here.
    tvSelSchoolView.setOnClickListener(null);
    tvSelSchoolView = null;
    llXqglView.setOnClickListener(null);
    llXqglView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    addStLlView.setOnClickListener(null);
    addStLlView = null;
    czktLlView.setOnClickListener(null);
    czktLlView = null;
    llJsglView.setOnClickListener(null);
    llJsglView = null;
    llBjglView.setOnClickListener(null);
    llBjglView = null;
    llSsglView.setOnClickListener(null);
    llSsglView = null;
    llQjspView.setOnClickListener(null);
    llQjspView = null;
    saleLlView.setOnClickListener(null);
    saleLlView = null;
    llDfbxyView.setOnClickListener(null);
    llDfbxyView = null;
    llDzfddView.setOnClickListener(null);
    llDzfddView = null;
    llSmshView.setOnClickListener(null);
    llSmshView = null;
    jzfkLlView.setOnClickListener(null);
    jzfkLlView = null;
    llQyshView.setOnClickListener(null);
    llQyshView = null;
    llTcglView.setOnClickListener(null);
    llTcglView = null;
    llKhlyView.setOnClickListener(null);
    llKhlyView = null;
    gzrzLlView.setOnClickListener(null);
    gzrzLlView = null;
    llKqszView.setOnClickListener(null);
    llKqszView = null;
    llXuequView.setOnClickListener(null);
    llXuequView = null;
    taskLlView.setOnClickListener(null);
    taskLlView = null;
    gtLlView.setOnClickListener(null);
    gtLlView = null;
    jzfkCountLlView.setOnClickListener(null);
    jzfkCountLlView = null;
    // The two raw-id views are detached like the rest; skipping them would leave their listeners
    // holding the fragment.
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
