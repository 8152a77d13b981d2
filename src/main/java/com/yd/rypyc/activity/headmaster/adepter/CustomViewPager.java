package com.yd.rypyc.activity.headmaster.adepter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the signing steps (XzContractActivity). Swiping stays on: the activity itself sends the
 * user back to the first step while no package is chosen.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
