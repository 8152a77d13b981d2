/*
 * Binds the views of an AddUserSourceActivity layout to the activity's fields and sends clicks on
 * the right icon, back icon and save control to its onViewClicked handler. The constructor looks
 * up every view and attaches the listeners. unbind undoes both: it nulls the activity's fields and
 * detaches the listeners so the views no longer reach the activity. A binding can be unbound only
 * once.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.rypyc.R;

public class AddUserSourceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Once it is null, the binding counts as cleared, and a second unbind call
     * detects this.
     */
    private AddUserSourceActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131231020;
    private View view2131230998;
    private View view2131231619;

    @UiThread
    public AddUserSourceActivity_ViewBinding(AddUserSourceActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUserSourceActivity_ViewBinding(final AddUserSourceActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup feeds both the ivRight field and its click listener. The description string
        // goes into the exception message if the view is absent.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131231020 = view;
        // The listener is debounced, so rapid repeat taps are dropped. Each tap is forwarded to
        // the same onViewClicked, which tells the sources apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etQdmc = Utils.findRequiredViewAsType(source, R.id.et_qdmc, "field 'etQdmc'", EditText.class);
        // The back and save controls get no field, only click handling.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131230998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131231619 = view;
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
        AddUserSourceActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.etQdmc = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view2131231020.setOnClickListener(null);
        view2131231020 = null;
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131231619.setOnClickListener(null);
        view2131231619 = null;
    }
}
