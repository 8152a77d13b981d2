/*
 * Shows the sign-up audit list as two tabs, 待审核 and 已审核. After the layout is bound, initView sets
 * the title and calls initTab. initTab gives the titles to ContracReviewPageAdapter, sets that
 * adapter on the ViewPager and links the TabLayout to the pager.
 */
package com.yd.rypyc.activity.sales.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.ContracReviewPageAdapter;

/**
 * @Description 签约审核
 */
public class ContractReviewActivity extends BaseActivity {

    /**
     * The tab order and count follow this array, which is handed unchanged to the adapter.
     */
    private String[] titles = {"待审核","已审核"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayou)
    TabLayout tabLayou;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("签约审核");
        initTab();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 初始化Tablayout
     */
    private void initTab() {
        ContracReviewPageAdapter adapter = new ContracReviewPageAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs never
        // rebuilds either one.
        viewPager.setOffscreenPageLimit(2);
        // Runs after setAdapter, so the tabs are built from the adapter already attached to the
        // pager.
        tabLayou.setupWithViewPager(viewPager);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
