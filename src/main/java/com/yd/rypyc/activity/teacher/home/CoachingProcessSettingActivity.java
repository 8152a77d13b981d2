/*
 * Lets a teacher choose which coaching steps apply to a class and set each step's duration.
 * getData loads the steps into mList, a tap toggles a step's is_select between 0 and 1, and the
 * adapter's time callback opens a picker that writes "HH:mm:ss" into the step. The "完成" button
 * runs setProgress, which sends the selected steps' ids and times, posts a CoachBean event so that
 * CoachingProcessActivity reloads, and closes the screen. setCoach instead sends the selected ids
 * as a comma list and returns result code 10 to the screen that opened this one through
 * newInstance.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.CoachingProcessSettingAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.CoachBean;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.TcSetCoachBean;
import com.yd.rypyc.model.CoachingProcessModel;
import com.yd.time.pickerview.builder.TimePickerBuilder;
import com.yd.time.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CoachingProcessSettingActivity extends BaseListActivity {

    private CoachingProcessSettingAdapter mAdapter;
    /**
     * Passed to the adapter; clicks and picked times edit these objects in place.
     */
    List<CoachingProcessModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getCoachList(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_list<CoachingProcessModel>() {
            @Override
            public void Success(Context context, List<CoachingProcessModel> successListData) {

                // Replaces rather than appends, so a reload does not duplicate steps.
                mList.clear();
                mList.addAll(successListData);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jo) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        tvRight.setText("完成");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgress();
            }
        });
        setTitle("辅导流程设置");
        mAdapter = new CoachingProcessSettingAdapter(CoachingProcessSettingActivity.this, mList, R.layout.activity_coaching_process_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(CoachingProcessSettingActivity.this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<CoachingProcessModel>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, CoachingProcessModel coachingProcessModel, int i) {
                // Any value other than 0 counts as selected and flips back to 0.
                if (mList.get(i).getIs_select() == 0) {
                    mList.get(i).setIs_select(1);
                } else {
                    mList.get(i).setIs_select(0);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, CoachingProcessModel coachingProcessModel, int i) {
                return false;
            }
        });

        //设置时间
        mAdapter.setSetTimeCallBack(new CoachingProcessSettingAdapter.SetTimeCallBack() {
            @Override
            public void callBack(int position, CoachingProcessModel data) {
                showTimePicker(position, data);
            }
        });

    }

    /**
     * Sends the comma-joined ids of the selected steps; on success result 10 tells the opening
     * screen to reload.
     */
    void setCoach() {
        showBlackLoading();
        APIManager.getInstance().setCoach(this, getIntent().getStringExtra("id"), studentListToString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object successJson) {
                finishGetData();
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jo) {

            }
        });
    }

    /**
     * Example: with steps 3, 5 and 8 where 3 and 8 are selected, the result is "3,8"; with none
     * selected it is an empty string.
     */
    String studentListToString() {
        String s = "";
        for (CoachingProcessModel bean : mList) {
            if (bean.getIs_select() == 1) {
                s += "" + bean.getId() + ",";
            }
        }

        if (!s.equals("")) {
            // Drops the trailing comma added after the last id.
            s = s.substring(0, s.length() - 1);
            return s;
        }

        return "";
    }

    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, CoachingProcessSettingActivity.class);
        intent.putExtra("id", id);
        // Request code 10 is the value that CoachingProcessActivity.onActivityResult checks.
        activity.startActivityForResult(intent, 10);
    }

    /**
     * position limits the refresh to the edited row, and data is changed in place.
     */
    private void showTimePicker(final int position, final CoachingProcessModel data) {
        // The type flags hide the year, month and day columns and show hour, minute and second, so
        // only a time of day is picked.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                data.setTime(getCurrentTime(date));
                mAdapter.notifyItemChanged(position);
            }
        }).setContentTextSize(18).setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier((float) 1.2)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .setTitleColor(Color.parseColor("#FFF36A1E"))
                .setDividerColor(Color.parseColor("#FFF36A1E"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FFF36A1E"))
                .setTitleText("请设置时间")
                .setTitleColor(Color.parseColor("#333333"))
                .build()
                .show();

    }

    /**
     * Formats in the device's default zone as a 24-hour "HH:mm:ss", for example 14:05:09.
     */
    private String getCurrentTime(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return "" + sdf.format(date);
    }

    private void setProgress() {
        // Cleared first because this field is reused on every press.
        tcSetCoachBeanList.clear();
        // An empty list, or a list with nothing selected, stops here with a toast, so no request
        // is sent.
        if (mAdapter.getDatas().size() > 0) {
            for (CoachingProcessModel mCoachingProgressModel : mAdapter.getDatas()) {
                if (mCoachingProgressModel.getIs_select() == 1) {
                    TcSetCoachBean tcSetCoachBean = new TcSetCoachBean();
                    tcSetCoachBean.setId(mCoachingProgressModel.getId() + "");
                    tcSetCoachBean.setTime(mCoachingProgressModel.getTime());
                    tcSetCoachBeanList.add(tcSetCoachBean);
                }
            }
            if (tcSetCoachBeanList.size() <= 0) {
                ToastUtil.getInstance()._short(this, "请选择下面选项");
                return;
            }
        } else {
            ToastUtil.getInstance()._short(this, "暂无数据");
            return;
        }
        //保存全部

        showBlackLoading();
        // Sends the selected steps' ids and times for the class id this screen was opened with.
        APIManager.getInstance().TeacherSetTime(this, getIntent().getStringExtra("id"), tcSetCoachBeanList, new APIManager.APIManagerInterface.common_object<String>() {

            @Override
            public void Success(Context context, String successJson) {
                hideProgressDialog();
                // The response string is parsed as RequestBean only to show its message.
                RequestBean requestBean = new Gson().fromJson(successJson, RequestBean.class);
                ToastUtil.getInstance()._short(CoachingProcessSettingActivity.this, requestBean.getMsg());
                // CoachingProcessActivity.onMoonEvent receives this and reloads its steps; no
                // result code is set on this path.
                EventBus.getDefault().post(new CoachBean());
                finish();

            }

            @Override
            public void Failure(Context context, JSONObject jo) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Holds the selected steps that setProgress builds and hands to TeacherSetTime.
     */
    private List<TcSetCoachBean> tcSetCoachBeanList = new ArrayList<>();
}
