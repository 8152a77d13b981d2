/*
 * Supplies one TeacherFragment page per TeacherPositionModel, titled with that position's name.
 * The page count follows the list size, and position indexes go straight into the list.
 */
package com.yd.rypyc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.rypyc.fragment.headmaster.home.TeacherFragment;
import com.yd.rypyc.model.TeacherPositionModel;

import java.util.List;

public class TeacherPageAdapter extends SaveFragmentPagerAdapter {

    List<TeacherPositionModel> mList;

    public TeacherPageAdapter(FragmentManager fm, List<TeacherPositionModel> mList ) {
        super(fm);
        this.mList = mList;
    }

    @Override
    public Fragment getItem(int position) {
        // The position's id is turned into a String by concatenation before it is passed to the
        // fragment.
        return TeacherFragment.newInstance(mList.get(position).getId() + "");
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
}
