/*
 * Supplies two signing pages to a pager. Position 0 is the package choice page, and every other
 * position is the contract details page.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;

public class XzSignPageAdapter extends SaveFragmentPagerAdapter {
    public XzSignPageAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        if (i==0){
            return XzSignSecondFragment.getInstence();
        }

        return XzSignThirdFragment.getInstence();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
