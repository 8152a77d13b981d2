package com.yd.rypyc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.rypyc.fragment.sales.home.ContracReviewFragment;

/**
 * Tabs of ContractReviewActivity: one ContracReviewFragment per title, page i listing the signing
 * records of status i (0 待审核, 1 已审核).
 */
public class ContracReviewPageAdapter extends SaveFragmentPagerAdapter {

    String[] titles;

    public ContracReviewPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ContracReviewFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
