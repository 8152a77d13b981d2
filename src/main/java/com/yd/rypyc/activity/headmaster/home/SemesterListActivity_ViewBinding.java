/*
 * Binds the image view with id iv_right to the semester list screen's ivRight field, in addition
 * to the views the base list binding handles, and clears that field again in unbind.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.yd.common.ui.BaseListActivity_ViewBinding;
import com.yd.rypyc.R;

public class SemesterListActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private SemesterListActivity target;

    @UiThread
    public SemesterListActivity_ViewBinding(SemesterListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SemesterListActivity_ViewBinding(SemesterListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if source has no iv_right view or it is not an ImageView, so ivRight is non-null
        // once binding succeeds.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind fails here because the first call already cleared target.
        SemesterListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRight = null;

        super.unbind();
    }
}
