/*
 * Door-visit audits ("上门审核") in two tabs, pending (status 0) and audited (status 1), each a
 * DropAuditFragment. Laid out like ContractReviewActivity on the shared tab layout. Started from
 * HeadmasterHomeFragment with no extras.
 */
package com.yd.rypyc.activity.sales.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.yd.common.adapter.SaveFragmentPagerAdapter;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.fragment.sales.home.DropAuditFragment;

/**
 * 上门审核
 */
public class DropAuditActivity extends BaseActivity {

    /**
     * Tab labels and tab count; the index of a label is the status handed to its fragment, so
     * reordering them swaps which list each tab shows.
     */
    private String[] titles = {"待审核", "已审核"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("上门审核");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter is attached before the TabLayout is set up, so the tabs take their text from
        // getPageTitle.
        viewPager.setAdapter(new DropAuditPageAdapter(getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        viewPager.setOffscreenPageLimit(2);
        ((TabLayout) findViewById(R.id.tabLayou)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Tab position i lists the audits with status i.
     */
    public class DropAuditPageAdapter extends SaveFragmentPagerAdapter {

        public DropAuditPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return DropAuditFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The count comes from titles, so adding a label adds a tab whose index is also passed
            // to DropAuditFragment as a status.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position always lies within titles because getCount is its length.
            return titles[position];
        }
    }
}
