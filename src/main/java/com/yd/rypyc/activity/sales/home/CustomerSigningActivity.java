/*
 * Sales signing wizard for the customer that CustomerLeadsDetailActivity passes in (extra
 * "customerDetailModel", request 11). SignPageAdapter gives three steps: customer, meal, signing
 * details. Each step calls toNextPage with its own index to move on to the following page, and
 * stores the chosen meal here through setMealModel. The last step sets result code 10 and finishes
 * this screen when the signing is sent.
 */
package com.yd.rypyc.activity.sales.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SignPageAdapter;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.model.StudentModel;

/**
 * 签约
 */
public class CustomerSigningActivity extends BaseActivity {

    private NoScrollViewPager vpSigning;
    /**
     * Step labels; the current step is drawn dark, the others grey.
     */
    private TextView[] tvSteps;
    SetMealModel mealModel = null;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_customer_signing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("签约");
        tvSteps = new TextView[]{(TextView) findViewById(R.id.tv_1), (TextView) findViewById(R.id.tv_2), (TextView) findViewById(R.id.tv_3)};
        vpSigning = (NoScrollViewPager) findViewById(R.id.vp_signing);
        StudentModel customerDetailModel = getIntent().getParcelableExtra("customerDetailModel");
        // A limit of 2 keeps all three steps alive, so the last step can re-read the meal when it
        // becomes visible.
        vpSigning.setOffscreenPageLimit(2);
        vpSigning.setAdapter(new SignPageAdapter(getSupportFragmentManager(), customerDetailModel));
        setStep(0);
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
     * Called by the step on page i; shows the page after it. The last step passes 0 to go back to
     * the meal step.
     */
    public void toNextPage(int i) {
        vpSigning.setCurrentItem(i + 1);
        setStep(i + 1);
    }

    void setStep(int position) {
        for (int i = 0; i < tvSteps.length; i++) {
            tvSteps[i].setTextColor(Color.parseColor(i == position ? "#333333" : "#999999"));
        }
    }

    public SetMealModel getMealModel() {
        return mealModel;
    }

    public void setMealModel(SetMealModel mealModel) {
        this.mealModel = mealModel;
    }
}
