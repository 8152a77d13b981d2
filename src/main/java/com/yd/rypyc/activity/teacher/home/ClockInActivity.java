/*
 * Shows today's attendance status for the signed-in user and posts a clock-in on request.
 * getClockIn fetches a GetClockInModel and uses its type to fill the two time labels and show at
 * most one of the two clock-in buttons. setClockIn posts the clock-in and then calls getClockIn
 * again, so the screen always shows what the server returned. The click handler checks the stored
 * type again before posting.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.GetClockInModel;

import org.json.JSONObject;

public class ClockInActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_kqr)
    TextView tvKqr;
    @BindView(R.id.tv_tima)
    TextView tvTima;
    @BindView(R.id.tv_sbsj)
    TextView tvSbsj;
    @BindView(R.id.tv_sbdk)
    TextView tvSbdk;
    @BindView(R.id.tv_xbsj)
    TextView tvXbsj;
    @BindView(R.id.tv_xbdk)
    TextView tvXbdk;

    /**
     * Set only by a successful getClockIn; the button checks in onViewClicked read its type.
     */
    private GetClockInModel clockInModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤打卡");
        tvRight.setText("月汇总");
        // The header combines the stored username with a fixed suffix.
        tvKqr.setText(PrefsUtil.getString(this, "username") + "考勤");
        getClockIn();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    void getClockIn() {
        showBlackLoading();
        APIManager.getInstance().getClockIn(this, new APIManager.APIManagerInterface.common_object<GetClockInModel>() {
            @Override
            public void Success(Context context, GetClockInModel result) {
                hideProgressDialog();
                clockInModel = result;
                // Type 1 shows both labels without times and leaves only the upper button visible.
                if (clockInModel.getType() == 1) {
                    tvSbsj.setText("打卡时间：");
                    tvXbsj.setText("打卡时间：");
                    tvSbdk.setVisibility(View.VISIBLE);
                    tvXbdk.setVisibility(View.GONE);
                } else if (clockInModel.getType() == 2) {

                    if (clockInModel.getTo_work_time().equals("")) {
                        tvSbsj.setText("缺卡");
                    } else {
                        tvSbsj.setText("打卡时间：" + clockInModel.getTo_work_time());
                    }
                    tvXbsj.setText("打卡时间：" + clockInModel.getOff_work_time());
                    tvXbdk.setVisibility(View.VISIBLE);
                    tvSbdk.setVisibility(View.GONE);
                } else if (clockInModel.getType() == 3) {
                    if (clockInModel.getTo_work_time().equals("")) {
                        tvSbsj.setText("缺卡");
                    } else {
                        tvSbsj.setText("打卡时间：" + clockInModel.getTo_work_time());
                    }
                    tvXbsj.setText("打卡时间：" + clockInModel.getOff_work_time());
                    tvXbdk.setVisibility(View.GONE);
                    tvSbdk.setVisibility(View.GONE);
                }
                tvTima.setText(clockInModel.getToday());

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the labels and buttons keep the state from the last successful fetch.
                hideProgressDialog();
            }
        });
    }


    void setClockIn() {
        showBlackLoading();
        APIManager.getInstance().setClockIn(this, new APIManager.APIManagerInterface.common_object<Object>() {
            @Override
            public void Success(Context context, Object result) {
                hideProgressDialog();
                // Fetching again after a successful post picks up the new type, which moves the
                // visible button or hides both.
                getClockIn();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_sbdk, R.id.tv_xbdk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The month summary page gets the stored token in its query string.
                BannerWebViewActivity.newInstance(this, "考勤月历", Global.HeaderHOST + "/home/clock_in/index?token=" + PrefsUtil.getToken(this));
                break;
            case R.id.tv_sbdk:
                // The upper button posts only for type 1 and the lower one only for type 2, which
                // matches the visibility rules above.
                if (clockInModel.getType() == 1) {
                    setClockIn();
                }
                break;
            case R.id.tv_xbdk:
                if (clockInModel.getType() == 2) {
                    setClockIn();
                }
                break;
        }
    }
}
