/*
 * Lists teachers in tabs, one per position. Views come from ButterKnife bindings. initView shows
 * the add icon, sets the title, starts loading the positions and places a banner ad. When the
 * position list arrives, initTab builds a TeacherPageAdapter over it and links the pager to the
 * tab strip, and the right icon opens AddTeacherActivity.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.TeacherPageAdapter;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.TeacherPositionModel;

import java.util.List;

import org.json.JSONObject;

public class TeacherListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayou)
    TabLayout tabLayou;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String[] titles;

    @BindView(R.id.banner_container)
    FrameLayout banner_container;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bound fields are read here, so binding must be complete before initView runs.
        ivRight.setVisibility(View.VISIBLE);
        tvTitle.setText("负责人管理");
        getTeacherPosition();

        TTAdManagerHolder.adShow(this, 1, banner_container, null, "web_banner_ad");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    void getTeacherPosition() {
        showBlackLoading();
        // Failure only hides the overlay, so no tabs or pages are created.
        APIManager.getInstance().getTeacherPositionList(this, new APIManager.APIManagerInterface.common_list<TeacherPositionModel>() {

            @Override
            public void Success(Context context, List<TeacherPositionModel> list) {
                hideProgressDialog();
                initTab(list);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    private void initTab(List<TeacherPositionModel> list) {
        // More than four positions switch the tabs to scrollable mode; four or fewer keep the
        // default mode.
        if (list.size() > 4) {
            tabLayou.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        TeacherPageAdapter adapter = new TeacherPageAdapter(getSupportFragmentManager(), list);

        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive once created. For an empty
        // list ViewPager raises the limit of 0 to 1.
        viewPager.setOffscreenPageLimit(list.size());
        tabLayou.setupWithViewPager(viewPager);
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                AddTeacherActivity.newInstance(this, null);
                break;
        }
    }
}
