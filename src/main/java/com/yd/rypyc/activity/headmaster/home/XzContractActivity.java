/*
 * Hosts a signing flow in a CustomViewPager filled by XzSignPageAdapter. It holds state shared
 * across the flow: the "data" intent extra and the chosen SetMealModel, both exposed through
 * public getters, a setter, and toNextPage for moving the pager. While no package is chosen, any
 * page selection shows a prompt and sends the user back to page 0. Otherwise the two step labels
 * tv2 and tv3 swap between dark and grey. The activity registers on EventBus in initView,
 * unregisters in onDestroy, and closes itself when a CloseEvent arrives.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.adepter.CustomViewPager;
import com.yd.rypyc.activity.headmaster.bean.CloseEvent;
import com.yd.rypyc.activity.headmaster.fragment.XzSignPageAdapter;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  签约
 */
public class XzContractActivity extends BaseActivity {

    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    /**
     * Holds the raw "data" extra, which getData returns unchanged.
     */
    public String data;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_signing)
    CustomViewPager vpSigning;
    /**
     * Stays null until setMealModel is called. Page selection checks it before allowing any move.
     */
    SetMealModel mealModel = null;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        EventBus.getDefault().register(XzContractActivity.this);
        tvTitle.setText("签约");
        data = getIntent().getStringExtra("data");
        XzSignPageAdapter adapter = new XzSignPageAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        vpSigning.setOffscreenPageLimit(2);
        vpSigning.setAdapter( adapter);
        // These starting colours mark the first step as current: dark for tv2, grey for tv3.
        tv2.setTextColor(Color.parseColor("#333333"));
        tv3.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        vpSigning.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Without a chosen package, the prompt is shown, the pager is sent back to page 0,
                // and the label colours are left as they were.
                if (getMealModel() == null){
                    ToastUtil.ToastInfo(XzContractActivity.this,"请选择套餐");
                    toNextPage(0);
                    return;
                }
                // Position 0 highlights tv2, and any other position highlights tv3.
                if (position == 0){
                    tv2.setTextColor(Color.parseColor("#333333"));
                    tv3.setTextColor(Color.parseColor("#999999"));

                }else {
                    tv2.setTextColor(Color.parseColor("#999999"));
                    tv3.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void toNextPage(int i){
        vpSigning.setCurrentItem(i);
    }

    public SetMealModel getMealModel() {
        return mealModel;
    }

    public void setMealModel(SetMealModel mealModel) {
        this.mealModel = mealModel;
    }

    public String getData() {
        return data;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in initView. Without it the bus would keep delivering
        // events to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread; any CloseEvent posted while this activity is registered closes
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CloseEvent closeEvent) {
        finish();
    }
}
