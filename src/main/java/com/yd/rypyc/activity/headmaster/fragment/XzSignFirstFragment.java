/*
 * Fragment that only inflates the xz_sign_first_fragment layout. Its view, event and data hooks
 * are empty, and getInstence returns a plain new instance.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;

public class XzSignFirstFragment extends BaseLazyFragment {

    public static XzSignFirstFragment getInstence() {
        return new XzSignFirstFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.xz_sign_first_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {


    }


}
