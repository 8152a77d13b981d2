/*
 * Binds XzContractActivity's annotated view fields and its back-button click, and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view. Every
 * lookup is a required one, so a missing id or a wrong view type fails at bind time rather than
 * later.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.adepter.CustomViewPager;

public class XzContractActivity_ViewBinding implements Unbinder {
    private XzContractActivity target;

    /**
     * Keeps the back-button view so that unbind can detach its click listener.
     */
    private View view2131230998;

    @UiThread
    public XzContractActivity_ViewBinding(XzContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XzContractActivity_ViewBinding(final XzContractActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.vpSigning = Utils.findRequiredViewAsType(source, R.id.vp_signing, "field 'vpSigning'", CustomViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230998 = view;
        // DebouncingOnClickListener forwards the click to onViewClicked and drops rapid repeat
        // clicks.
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
        XzContractActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv2 = null;
        target.tv3 = null;
        target.vpSigning = null;

        view2131230998.setOnClickListener(null);
        view2131230998 = null;
    }
}
