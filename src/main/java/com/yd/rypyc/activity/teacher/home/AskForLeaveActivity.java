/*
 * Builds a leave request from a reason, a start, an end and an approver, and submits it. A date
 * dialog, then a time dialog, fill each of the two time TextViews. The date callback stores the
 * date in staTime or endTime, and the time callback reads it, so the date step always comes first.
 * The approver comes back from LeaveSelApproverActivity with request code 10 and sets verify_id.
 * setLeave sends the TextViews' text and verify_id to APIManager, then shows a toast and finishes
 * on success.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.PrincipalListModel;

import java.util.Calendar;

import org.json.JSONObject;

public class AskForLeaveActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.et_qjsy)
    EditText etQjsy;
    @BindView(R.id.iv_shr)
    CircleImageView ivShr;
    private PrincipalListModel principalListModel;
    /**
     * Stays empty until an approver result arrives, so a request submitted before choosing one
     * carries an empty id.
     */
    private String verify_id="";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ask_for_leave;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("请假");
        // tv_right shows this marker and opens AskForLeaveListActivity.
        tvRight.setText("· · ·");
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    void selStaDate(){
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // The +1 month is used only in setTitle; the dialog gets the raw zero-based month from
        // calendar.
        final int month = calendar.get(Calendar.MONTH)+1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        setTitle(year+"-"+month+"-"+day);
        // The dialog starts on today's date; in onDateSet the month argument is zero-based, as in
        // Calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(AskForLeaveActivity.this, R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String m="";
                String d="";
                // month is zero-based, so month < 9 means a one-digit month: July arrives as 6 and
                // becomes "07", October arrives as 9 and becomes "10".
                if (month<9)
                    m="0"+(month+1);
                else
                    m=(month+1)+"";
                // Pads single-digit days the same way, so 5 becomes "05" and the date reads
                // year-MM-dd.
                if (day<10)
                    d="0"+day;
                else
                    d=day+"";
                staTime=year+"-"+m+"-"+d;
                // The time dialog opens straight after a date is set, preset to the hour and
                // minute when selStaDate ran, since calendar was captured then.
                selStaTime(AskForLeaveActivity.this,calendar);
            }
        },year,calendar.get(Calendar.MONTH),day);
        datePickerDialog.show();
    }

    /**
     * Holds only the date part; it is written by onDateSet and read by the following onTimeSet.
     */
    private String staTime;

    public void selStaTime(Activity activity, Calendar now){
        TimePickerDialog timeDlg = new TimePickerDialog(activity,R.style.ThemeDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Hour and minute are appended as plain numbers, so 9 and 5 give "9:5".
                tvKssj.setText(staTime+" "+hour+":"+minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY),now.get(Calendar.MINUTE), true);
        timeDlg.show();
    }

    /**
     * Mirrors selStaDate but stores into endTime and ends in selEndTime, which fills tvJssj.
     */
    void selEndDate(){
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH)+1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        setTitle(year+"-"+month+"-"+day);
        DatePickerDialog datePickerDialog = new DatePickerDialog(AskForLeaveActivity.this, R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String m="";
                String d="";
                if (month<9)
                    m="0"+(month+1);
                else
                    m=(month+1)+"";
                if (day<10)
                    d="0"+day;
                else
                    d=day+"";
                endTime=year+"-"+m+"-"+d;
                selEndTime(AskForLeaveActivity.this,calendar);
            }
        },year,calendar.get(Calendar.MONTH),day);
        datePickerDialog.show();
    }

    /**
     * Date part of the end time, set by selEndDate's callback and read by selEndTime.
     */
    private String endTime;

    public void selEndTime(Activity activity, Calendar now){
        TimePickerDialog timeDlg = new TimePickerDialog(activity, R.style.ThemeDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                tvJssj.setText(endTime+" "+hour+":"+minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY),now.get(Calendar.MINUTE), true);
        timeDlg.show();
    }

    /**
     * Every id listed here is given a listener by the binding class, and the switch picks the
     * action by id.
     */
    @OnClick({R.id.iv_back,R.id.tv_right,R.id.tv_kssj,R.id.tv_jssj,R.id.tv_tj,R.id.iv_shr})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                IntentUtil.get().goActivity(this,AskForLeaveListActivity.class);
                break;
            case R.id.tv_kssj:
                selStaDate();
                break;
            case R.id.tv_jssj:
                selEndDate();
                break;
            case R.id.iv_shr:
                // Request code 10 is the one onActivityResult matches.
                IntentUtil.get().goActivityResult(AskForLeaveActivity.this,LeaveSelApproverActivity.class,10);
                break;
            case R.id.tv_tj:
                setLeave();
                break;
        }
    }

    void setLeave(){
        showBlackLoading();
        // Sends whatever the TextViews show; no check here that both times or an approver were
        // chosen.
        APIManager.getInstance().setLeave(this, etQjsy.getText().toString(), tvKssj.getText().toString(), tvJssj.getText().toString(), verify_id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                // The loading indicator is hidden on both success and failure, so a failed request
                // leaves the form open for another try.
                hideProgressDialog();
                MyToast.showToast(context,"提交成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // approver picked in LeaveSelApproverActivity
        if (requestCode==10&&resultCode==10){
            // The chosen approver comes back as a Parcelable under "model"; its avatar fills ivShr
            // and its id becomes verify_id.
            principalListModel=data.getParcelableExtra("model");
            ImageUtils.setHeaderImage(AskForLeaveActivity.this,ivShr,principalListModel.getAvatar());
            verify_id=principalListModel.getId()+"";
        }
    }
}
