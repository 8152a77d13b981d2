/*
 * Displays a single work report. newInstance puts a WorkReportModel into the intent under
 * "WorkReportModel" and starts this activity, and initView reads it back to fill the content and
 * time views.
 */
package com.yd.rypyc.activity.sales.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.model.WorkReportModel;

public class WorkReportDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Launching through this method keeps the extra key in line with the one initView reads;
     * initView uses the model with no null check.
     */
    public static void newInstance(Activity activity, WorkReportModel workReportModel) {
        Intent intent = new Intent(activity, WorkReportDetailActivity.class);
        intent.putExtra("WorkReportModel",workReportModel);
        activity.startActivity(intent);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_report_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工作汇报");
        // The key here must match the one newInstance writes.
        WorkReportModel workReportModel=getIntent().getParcelableExtra("WorkReportModel");
        etContent.setText(workReportModel.getContent());
        tvTime.setText(workReportModel.getCreate_time());
    }


    /**
     * Only iv_back is handled, and it closes the screen to return to the caller.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
               finish();
                break;
        }
    }
}
