package com.yd.common.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Base of the tab pagers. Each page's Fragment is kept in the FragmentManager once created: a
 * page that leaves the screen only loses its view, and comes back with its fields (list, page
 * index) as they were. Subclasses give getItem and getCount, and getPageTitle for tabs.
 */
public abstract class SaveFragmentPagerAdapter extends FragmentPagerAdapter {

    public SaveFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
