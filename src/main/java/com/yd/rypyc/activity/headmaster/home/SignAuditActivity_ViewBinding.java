/*
 * Connects SignAuditActivity to its layout. The constructor looks up seven views into the
 * activity's fields and sends clicks on the back, reject and approve views to onViewClicked;
 * unbind undoes both. The single-argument constructor binds against the activity's decor view.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class SignAuditActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value is how a second unbind is detected.
     */
    private SignAuditActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View ivBackView;
    private View tvJjView;
    private View tvTyView;

    @UiThread
    public SignAuditActivity_ViewBinding(SignAuditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignAuditActivity_ViewBinding(final SignAuditActivity target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view has the wrong type, so
        // the activity's fields are non-null once this constructor returns.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJzxm = Utils.findRequiredViewAsType(source, R.id.tv_jzxm, "field 'tvJzxm'", TextView.class);
        target.tvLy = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLy'", TextView.class);
        target.tvSfsm = Utils.findRequiredViewAsType(source, R.id.tv_sfsm, "field 'tvSfsm'", TextView.class);
        target.tvLxjl = Utils.findRequiredViewAsType(source, R.id.tv_lxjl, "field 'tvLxjl'", TextView.class);
        target.rvJilu = Utils.findRequiredViewAsType(source, R.id.rv_jilu, "field 'rvJilu'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops clicks that come too soon after an earlier one, so a quick
        // double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jj, "method 'onViewClicked'");
        tvJjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ty, "method 'onViewClicked'");
        tvTyView = view;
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
        SignAuditActivity target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvJzxm = null;
        target.tvLy = null;
        target.tvSfsm = null;
        target.tvLxjl = null;
        target.rvJilu = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // call onViewClicked after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvJjView.setOnClickListener(null);
        tvJjView = null;
        tvTyView.setOnClickListener(null);
        tvTyView = null;
    }
}
