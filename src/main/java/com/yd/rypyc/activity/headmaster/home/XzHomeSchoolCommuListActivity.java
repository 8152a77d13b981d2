/*
 * Shows the headmaster's home-school communication records in two tabs, parents and teachers, each
 * an XzCommunicationListFragment. initTab builds the fragment list in the same order as titles and
 * hands both to the inner pager adapter. It then links the TabLayout to the ViewPager, so the tabs
 * take their labels from getPageTitle. The back arrow is the only click handled.
 */
package com.yd.rypyc.activity.headmaster.home;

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
import com.yd.rypyc.activity.headmaster.fragment.XzCommunicationListFragment;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 *  校长家校沟通记录列表：家长沟通还是老师沟通
 */
public class XzHomeSchoolCommuListActivity extends BaseActivity implements View.OnClickListener{

    private TabLayout tabLayou;
    private ViewPager viewPager;
    /**
     * Tab labels. Their order must match fragmentList, because the adapter pairs the two by
     * position.
     */
    private String[] titles = new String[]{"家长沟通","教师沟通"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_home_school_commu_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initV_();
        click();
        initTab();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("家校沟通");
        tabLayou = (TabLayout) findViewById(R.id.tabLayou);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }
    private void click(){
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    private void initTab(){
        // Argument 2 builds the parent tab and 1 the teacher tab, matching titles at index 0 and
        // 1.
        fragmentList.add(XzCommunicationListFragment.getInstence(2));
        fragmentList.add(XzCommunicationListFragment.getInstence(1));

        ContracReviewPageAdapter contracReviewPageAdapter = new ContracReviewPageAdapter(getSupportFragmentManager(),titles,fragmentList);
        viewPager.setAdapter(contracReviewPageAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter, so the tabs are built from the adapter's titles.
        tabLayou.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    public class ContracReviewPageAdapter extends SaveFragmentPagerAdapter {

        String[] titles;
        List<Fragment> fragments;

        public ContracReviewPageAdapter(FragmentManager fm,String[] titles,List<Fragment> fragments) {
            super(fm);

            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from titles, not fragments. Both lists must therefore be the same
            // length, or getItem indexes past the end of fragments.
            return this.titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles[position];
        }
    }
}
