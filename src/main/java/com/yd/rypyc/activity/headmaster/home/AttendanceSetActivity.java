/*
 * Lets the user view and edit a school's attendance settings: the selected weekdays and a
 * start-to-end working time range. On opening, it builds the weekday list and then fetches the
 * current settings for the school id stored in preferences. The result fills the shared mList,
 * to_work_time and off_work_time. Tapping a weekday item flips its is_select flag in place. The
 * time row opens two time pickers one after the other. Saving sends the same list and both times
 * to the server and closes the screen on success.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SelWeekAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AttendanceSetModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class AttendanceSetActivity extends BaseActivity {
    private SelWeekAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The adapter and both network calls share this list. The adapter reads it directly, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<AttendanceSetModel.WeekBean> mList = new ArrayList<>();

    /**
     * Start and end times. They stay empty until loaded or picked and are sent as they are on
     * save.
     */
    String to_work_time = "";
    String off_work_time = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_attendance_set;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("考勤设置");
        // The adapter must exist before getClockSet runs, because the success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getClockSet();
    }

    @Override
    protected void initEvent() {

    }

    void initAdapter() {
        mAdapter = new SelWeekAdapter(this, mList, R.layout.item_week);
        rvWeek.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvWeek.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Flips between 1 and 0. Any value other than 1 becomes 1.
                if (mList.get(position).getIs_select() == 1) {
                    mList.get(position).setIs_select(0);
                } else {
                    mList.get(position).setIs_select(1);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    void getClockSet() {
        showBlackLoading();
        // The school id comes from preferences under the key school_id.
        APIManager.getInstance().getClockSet(this, PrefsUtil.getString(this, "school_id"), new APIManager.APIManagerInterface.common_object<AttendanceSetModel>() {
            @Override
            public void Success(Context mContext, AttendanceSetModel model) {
                hideProgressDialog();
                to_work_time = model.getTo_work_time();
                off_work_time = model.getOff_work_time();
                // Refills the list in place, so the adapter keeps pointing at the same list
                // object.
                mList.clear();
                mList.addAll(model.getWeek());
                tvTime.setText(to_work_time + "-" + off_work_time);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context mContext, JSONObject ret) {
                // On failure, only the loading indicator is hidden; the list and both times keep
                // their previous values.
                hideProgressDialog();
            }
        });
    }

    void setClockSet() {
        showBlackLoading();
        // Sends the current mList, with each item's is_select flag, together with the two times.
        // The screen closes only on success, so after a failed save the edits remain on screen.
        APIManager.getInstance().setClockSet(this, mList, to_work_time, off_work_time, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context mContext, Object t) {
                hideProgressDialog();
                MyToast.showToast(mContext, "设置成功");
                finish();
            }

            @Override
            public void Failure(Context mContext, JSONObject ret) {
                hideProgressDialog();
            }
        });
    }

    public void selStaTime() {
        // Both pickers open at the current clock time in 24-hour mode.
        Calendar cal = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.ThemeDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The start time is passed along rather than stored. Cancelling the second picker
                // therefore leaves the current range unchanged.
                selStopTime(AttendanceSetActivity.this, cal, hourOfDay + ":" + minute);
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    public void selStopTime(Activity ac, Calendar cal, String start_time) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(ac, R.style.ThemeDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Both times are written only here, once the end time is chosen. The values are
                // not zero-padded: 9 hours and 5 minutes become "9:5".
                to_work_time = start_time;
                off_work_time = hourOfDay + ":" + minute;
                tvTime.setText(to_work_time + "-" + off_work_time);
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                // Tapping the time row starts the start-then-end picker sequence.
                selStaTime();
                break;
            case R.id.tv_save:
                setClockSet();
                break;
        }
    }
}
