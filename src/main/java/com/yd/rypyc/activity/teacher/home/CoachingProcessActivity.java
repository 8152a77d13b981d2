/*
 * Runs a step-by-step coaching timer for one class. getData loads the class's steps, finds the
 * first unfinished one and makes it the current position, which it shares with the adapter through
 * setNowPos. A main-thread Handler drives runnable, which adds one second to the current step's
 * elapsed count on each tick until the count reaches the step's target; it then vibrates and opens
 * the confirmation dialog, and tapping the running step opens the same dialog as a pause.
 * Confirming sends the elapsed time through setUserCoach, which marks the step done and restarts
 * ticking on the next step. The list reloads when the settings screen returns result code 10 or
 * posts a CoachBean event.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.CoachingProcessAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.CoachBean;
import com.yd.rypyc.model.CoachingProcessModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CoachingProcessActivity extends BaseListActivity {
    private CoachingProcessAdapter mAdapter;
    List<CoachingProcessModel> mList = new ArrayList<>();
    private String cid;

    /**
     * Index of the step being timed, read by runnable, the item click and the dialog; it can equal
     * mList.size() once every step is done.
     */
    int nowPos = 0;


    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getClassCoachList(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_list<CoachingProcessModel>() {
            @Override
            public void Success(Context context, List<CoachingProcessModel> successListData) {

                mList.clear();
                mList.addAll(successListData);
                // Reset to the first step before the scan, so a reload never keeps a stale
                // position.
                nowPos = 0;
                mAdapter.setNowPos(nowPos);
                // i ends at the index of the first unfinished step, or at size - 1 when none is
                // unfinished; for an empty list it stays -1.
                int i = -1;
                for (CoachingProcessModel model : mList) {
                    i++;
                    if (model.getIs_ok().equals("0")) {
                        nowPos = i;
                        mAdapter.setNowPos(nowPos);
                        break;
                    } else {
                        // Steps already done show their full target as elapsed time, since the
                        // ticker only touches the current step.
                        model.setNowTime(Long.parseLong(model.getTime()));
                    }
                }

                //如果 i 与 mList.size() - 1 相同，则全部执行完成
                if (i == mList.size() - 1 && nowPos == 0 && mList.size() != 1) {
                    mHandler.removeCallbacks(runnable);
                    nowPos = i + 1;
                    mAdapter.setNowPos(nowPos);
                }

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
        // Registered here and unregistered in onDestroy; the settings screen posts CoachBean so
        // that onMoonEvent reloads this list.
        EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        cid = getIntent().getStringExtra("id");
        setTitle("辅导流程");

        tvRight.setText("设置辅导流程");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens settings with request code 10; onActivityResult reloads when it answers
                // with result 10.
                CoachingProcessSettingActivity.newInstance(CoachingProcessActivity.this,cid);
            }
        });

        mAdapter = new CoachingProcessAdapter(CoachingProcessActivity.this, mList, R.layout.activity_coaching_process);
        recyclerView.setLayoutManager(new LinearLayoutManager(CoachingProcessActivity.this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<CoachingProcessModel>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, CoachingProcessModel coachingProcessModel, int i) {
                // Pausing is allowed only on the current, unfinished step that the adapter reports
                // as started; removing the callback stops the one-second chain while the dialog is
                // open.
                if (nowPos == i && mList.get(i).getIs_ok().equals("0") && mAdapter.isBegin()) {
                    mHandler.removeCallbacks(runnable);
                    setDialog();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, CoachingProcessModel coachingProcessModel, int i) {
                return false;
            }
        });
    }



    public static void newInstance(Activity activity,String id) {
        Intent intent = new Intent(activity, CoachingProcessActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    /**
     * Created during activity construction on the main thread, so posted ticks run there.
     */
    Handler mHandler = new Handler();

    /**
     * Sends the step id and its elapsed time; on success the current step is marked done with that
     * time and the timer moves on.
     */
    void setUserCoach(String is_id, final String time) {
        showBlackLoading();
        APIManager.getInstance().setUserCoach(CoachingProcessActivity.this, is_id, time, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object successJson) {
                hideProgressDialog();
                mList.get(nowPos).setIs_ok("1");
                mList.get(nowPos).setDatetime(time);

                if (nowPos < mList.size() - 1) {
                    nowPos = nowPos + 1;
                    mAdapter.setNowPos(nowPos);
                    // Removing before posting keeps a single tick chain; a second chain would
                    // double the counting speed.
                    mHandler.removeCallbacks(runnable);
                    mHandler.post(runnable);
                } else if (nowPos == mList.size() - 1) {
                    mHandler.removeCallbacks(runnable);
                }
            }

            @Override
            public void Failure(Context context, JSONObject jo) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Each post starts an independent self-reposting chain, so a call while one is already running
     * makes seconds count twice.
     */
    public void startTime() {
        mHandler.post(runnable);
    }

    /**
     * Each run adds one to the current step's elapsed seconds and reposts itself one second later;
     * when the count equals the step's target it vibrates, shows the dialog and does not repost,
     * so the timer halts until the dialog is answered.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mList.get(nowPos).setNowTime(mList.get(nowPos).getNowTime() + 1);
                    //到达设定时间则震动并弹窗，不相等继续执行
                    if (mList.get(nowPos).getNowTime() == Long.parseLong(mList.get(nowPos).getTime())) {
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(1 * 1000);
                        // A dialog already on screen, for instance from a pause tap, is not
                        // stacked with another.
                        if (alertDialog != null) {
                            if (!alertDialog.isShowing()) {
                                setDialog();
                            }
                        } else {
                            setDialog();
                        }
                    } else {
                        // Marks the timer as running, which the item click requires before it
                        // allows a pause.
                        mAdapter.setBegin(true);
                        mHandler.postDelayed(runnable, 1 * 1000);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    private AlertDialog alertDialog;

    void setDialog() {
        // A new dialog is built on every call, and the field keeps only the latest one.
        alertDialog = new AlertDialog.Builder(CoachingProcessActivity.this).create();
        try {
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setBackgroundDrawableResource(R.color.color_000);
            window.setContentView(R.layout.dialog_coaching);
            TextView tv_title = window.findViewById(R.id.tv_title);
            TextView textView55 = window.findViewById(R.id.textView55);
            Button tv_qx = window.findViewById(R.id.tv_qx);
            Button tv_qr = window.findViewById(R.id.tv_qr);

            textView55.setText("确定本步骤已完成");
            tv_title.setText("暂停中");
            tv_title.setVisibility(View.VISIBLE);
            tv_qx.setText("取消");
            tv_qr.setText("确认");

            //取消则关闭弹窗并继续计时
            window.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    alertDialog.dismiss();
                    // Cancelling resumes counting from the current elapsed value.
                    mHandler.post(runnable);
                }
            });
            //确认即用户上传完成时间
            window.findViewById(R.id.tv_qr).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //用户上传完成时间
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                    // Elapsed seconds become milliseconds, and the zone's raw offset is subtracted
                    // so that formatting in the default zone prints a duration: 3725 seconds gives
                    // "01:02:05".
                    String date = simpleDateFormat.format(mList.get(nowPos).getNowTime() * 1000- TimeZone.getDefault().getRawOffset());

                    // Dismissing leaves the timer stopped; setUserCoach restarts it only when the
                    // upload succeeds.
                    setUserCoach(mList.get(nowPos).getId()+"", date);
                    alertDialog.dismiss();
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 and result code 10 both come from CoachingProcessSettingActivity.
        if (requestCode == 10) {
            if (resultCode == 10) {
                getData();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending ticks so runnable does not keep running after the activity is destroyed.
        mHandler.removeCallbacks(runnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CoachBean bean){
        getData();
    }
}
