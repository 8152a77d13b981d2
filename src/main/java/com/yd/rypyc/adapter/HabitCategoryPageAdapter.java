/*
 * Pages through habit categories, creating a HabitCategoryFragment for each one from its id passed
 * as text. The page count is the size of the list given to the constructor, which is held by
 * reference.
 */
package com.yd.rypyc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yd.rypyc.fragment.HabitCategoryFragment;
import com.yd.rypyc.model.HabitCategoryModel;

import java.util.List;

/**
 * Describe: 习惯分类页面适配器
 */

public class HabitCategoryPageAdapter extends FragmentPagerAdapter {
    List<HabitCategoryModel> mList;

    public HabitCategoryPageAdapter(FragmentManager fm, List<HabitCategoryModel> cats) {
        super(fm);
        mList = cats;
    }


    @Override
    public Fragment getItem(int position) {

        // The concatenation turns the id into text, so id 7 becomes "7".
        return HabitCategoryFragment.newInstance(mList.get(position).getId() + "");
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
