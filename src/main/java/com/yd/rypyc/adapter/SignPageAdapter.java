/*
 * Supplies three pager pages, building SignFirstStepFragment, SignSecondStepFragment or
 * SignThirdlyStepFragment for positions 0, 1 and 2. Each fragment is built from the same
 * StudentModel given to the constructor.
 */
package com.yd.rypyc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.rypyc.fragment.sales.home.SignFirstStepFragment;
import com.yd.rypyc.fragment.sales.home.SignSecondStepFragment;
import com.yd.rypyc.fragment.sales.home.SignThirdlyStepFragment;
import com.yd.rypyc.model.StudentModel;

public class SignPageAdapter extends SaveFragmentPagerAdapter {

    StudentModel customerDetailModel;

    public SignPageAdapter(FragmentManager fm, StudentModel customerDetailModel) {
        super(fm);
        this.customerDetailModel = customerDetailModel;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls to the third fragment, and a count of 3 limits that
        // to position 2.
        if (position == 0) {
            return SignFirstStepFragment.newInstance(customerDetailModel);
        } else if (position == 1) {
            return SignSecondStepFragment.newInstance(customerDetailModel);
        } else {
            return SignThirdlyStepFragment.newInstance(customerDetailModel);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }


}
