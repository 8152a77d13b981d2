/*
 * Connects StudentNoduleDetailActivity's annotated view fields to the views under a given root and
 * sends clicks on eight of those views to its onViewClicked. The constructor looks up each id
 * through ButterKnife's Utils, which raises an error naming the field when a required view is
 * missing, and it keeps every clicked view in its own field. unbind reverses this work: it clears
 * the target's view fields and removes each stored listener, and it can run only once.
 */
package com.yd.rypyc.activity.teacher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class StudentNoduleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind clears it, and unbind treats null
     * as the already-unbound marker.
     */
    private StudentNoduleDetailActivity target;

    /**
     * Each of these fields holds one clickable view so unbind can detach its listener; views bound
     * only for display need no such field.
     */
    private View view2131230994;
    private View view2131230995;
    private View view2131230996;
    private View view2131230997;
    private View view2131230998;
    private View view2131231486;
    private View view2131231487;
    private View view2131231488;

    @UiThread
    public StudentNoduleDetailActivity_ViewBinding(StudentNoduleDetailActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentNoduleDetailActivity_ViewBinding(final StudentNoduleDetailActivity target, View source) {
        this.target = target;

        View view;
        // The string argument only labels the field in the error raised when the id is missing or
        // the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
        target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View, stored,
        // cast to the field's type, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_click_xgyc, "field 'tvClickXgyc' and method 'onViewClicked'");
        target.tvClickXgyc = Utils.castView(view, R.id.tv_click_xgyc, "field 'tvClickXgyc'", TextView.class);
        view2131231487 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks and passes the rest
        // to doClick, which forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.rvQgyc = Utils.findRequiredViewAsType(source, R.id.rv_qgyc, "field 'rvQgyc'", RecyclerView.class);
        target.llXgyc = Utils.findRequiredViewAsType(source, R.id.ll_xgyc, "field 'llXgyc'", LinearLayout.class);
        target.etXgContent = Utils.findRequiredViewAsType(source, R.id.et_xg_content, "field 'etXgContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
        target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
        view2131230994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
        view2131230995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
        target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
        target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
        view2131230997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.etZyLcontent = Utils.findRequiredViewAsType(source, R.id.et_zy_lcontent, "field 'etZyLcontent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_click_zyfd, "field 'tvClickZyfd' and method 'onViewClicked'");
        target.tvClickZyfd = Utils.castView(view, R.id.tv_click_zyfd, "field 'tvClickZyfd'", TextView.class);
        view2131231488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        target.rvZy = Utils.findRequiredViewAsType(source, R.id.rv_zy, "field 'rvZy'", RecyclerView.class);
        // iv_back and tv_click_tj are looked up only for click handling, and the activity keeps no
        // field for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.tv_click_tj, "method 'onViewClicked'");
        view2131231486 = view;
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
        StudentNoduleDetailActivity target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding no longer refers to the activity.
        this.target = null;

        target.tvTitle = null;
        target.tvRiqi = null;
        target.tvQd = null;
        target.tvClickXgyc = null;
        target.rvQgyc = null;
        target.llXgyc = null;
        target.etXgContent = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.etZyLcontent = null;
        target.tvClickZyfd = null;
        target.rvZy = null;

        // Removing the listeners drops the anonymous classes that capture target, and then each
        // stored view is released.
        view2131231487.setOnClickListener(null);
        view2131231487 = null;
        view2131230994.setOnClickListener(null);
        view2131230994 = null;
        view2131230995.setOnClickListener(null);
        view2131230995 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
        view2131231488.setOnClickListener(null);
        view2131231488 = null;
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131231486.setOnClickListener(null);
        view2131231486 = null;
    }
}
