/*
 * Shows one daily summary loaded by id and lets the user edit it and send it back. The id comes in
 * as an Intent extra written by newInstance. initView builds the two list adapters and then starts
 * getTodySummary, whose success path stores the model and runs setDetails to fill the date, the
 * sign-in and sign-out text, both text fields, both lists and the rating bar. Both the rating
 * listener and setDetails write ratingNew, and commit sends it with the adapters' current rows and
 * the trimmed texts. A successful submit posts MrxjBeanEvent and closes the screen; two flags
 * track whether each list section is open.
 */
package com.yd.rypyc.activity.parents.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.TodayHabitAdapter;
import com.yd.rypyc.adapter.TodayWorkAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.MrxjBeanEvent;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.model.TodySummaryDetailsModel;
import com.yd.rypyc.utils.ratingbar.BaseRatingBar;
import com.yd.rypyc.utils.ratingbar.RotationRatingBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 查看学生小结
 */

public class ParentsStudentNoduleDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_click_xgyc)
    TextView tvClickXgyc;
    @BindView(R.id.rv_qgyc)
    RecyclerView rvQgyc;
    @BindView(R.id.ll_xgyc)
    LinearLayout llXgyc;
    @BindView(R.id.et_xg_content)
    EditText etXgContent;
    @BindView(R.id.et_zy_lcontent)
    EditText etZyLcontent;
    @BindView(R.id.tv_click_zyfd)
    TextView tvClickZyfd;
    @BindView(R.id.rv_zy)
    RecyclerView rvZy;
    /**
     * Each change the user makes here is rounded into ratingNew, which is the value commit sends.
     */
    @BindView(R.id.scaleRatingBar)
    RotationRatingBar scaleRatingBar;

    /**
     * Read from the "id" extra in initView; used as the key for getSummaryInfo1 and passed again
     * to commit next to detailsModel.getId().
     */
    private String id;                                //id
    /**
     * Stays null until the first successful load; setDetails and commit read it, and the commit
     * click checks it first.
     */
    private TodySummaryDetailsModel detailsModel;     //数据

    @Override
    protected int getContentLayout() {
        return R.layout.activity_parent_student_nodule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("每日小结详情");
        // getStringExtra gives null when the extra is absent, and that null is then used for both
        // the load and the submit.
        id = getIntent().getStringExtra("id");
        // Adapters must exist before the asynchronous load can reach setDetails, which calls
        // setDatas on both of them.
        initAdapter();
        getTodySummary();
        scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean b) {
                // Rounds the float rating to the nearest whole score, e.g. 3.5 becomes 4 and 2.4
                // becomes 2.
                ratingNew = Math.round(v);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * 查看小结详情
     */
    void getTodySummary() {
        // Both callbacks below hide this loader, so it never stays up after a response.
        showBlackLoading();
        APIManager.getInstance().
                getSummaryInfo1(this, id, new APIManager.APIManagerInterface.common_object<TodySummaryDetailsModel>() {
                    @Override
                    public void Success(Context context, TodySummaryDetailsModel todySummaryDetailsModel) {
                        hideProgressDialog();
                        // Stored before setDetails because setDetails, the commit guard and commit
                        // all read this field.
                        detailsModel = todySummaryDetailsModel;
                        setDetails();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        // On failure nothing is shown, and detailsModel keeps its old value, so
                        // while it is still null, taps on commit are ignored.
                        hideProgressDialog();
                    }
                });
    }

    /**
     * 显示内容
     */
    void setDetails() {
        tvRiqi.setText(detailsModel.getToday() + "小结");
        // Builds two lines of text, the arrival time on the first line and the sign-out time on
        // the second.
        tvQd.setText("到校时间：" + detailsModel.getSign_in() + "\n签退时间：" + detailsModel.getSign_out());
        etXgContent.setText(detailsModel.getHabit_performance());
        etZyLcontent.setText(detailsModel.getAttention_performance());
        // An empty subject list hides only the tvClickZyfd header. An empty habit list below hides
        // the whole llXgyc container.
        if (detailsModel.getSubject().size() == 0) {
            tvClickZyfd.setVisibility(View.GONE);
        } else {
            tvClickZyfd.setVisibility(View.VISIBLE);
        }
        if (detailsModel.getHabit_list().size() == 0) {
            llXgyc.setVisibility(View.GONE);
        } else {
            llXgyc.setVisibility(View.VISIBLE);
        }
        // Replaces each adapter's rows with the loaded lists; commit later sends getDatas from
        // these same adapters.
        habitAdapter.setDatas(detailsModel.getHabit_list());
        workAdapter.setDatas(detailsModel.getSubject());
        // The loaded score becomes the starting ratingNew, so a rating the user leaves alone is
        // sent back unchanged.
        ratingNew = detailsModel.getAttention_score();
        scaleRatingBar.setRating(ratingNew);
    }

    /**
     * Created with empty lists in initAdapter and filled in setDetails.
     */
    private TodayHabitAdapter habitAdapter;//习惯养成Adapter
    private TodayWorkAdapter workAdapter;//作业辅导Adapter

    /**
     * Both lists use vertical LinearLayoutManagers and start empty until the summary loads.
     */
    void initAdapter() {
        habitAdapter = new TodayHabitAdapter(this, new ArrayList<>(), R.layout.item_today_habit);
        rvQgyc.setLayoutManager(new LinearLayoutManager(this));
        rvQgyc.setAdapter(habitAdapter);
        workAdapter = new TodayWorkAdapter(this, new ArrayList<>(), R.layout.item_parents_today_work);
        rvZy.setLayoutManager(new LinearLayoutManager(this));
        rvZy.setAdapter(workAdapter);
    }


    /**
     * Launcher for this screen; the "id" key must match the one initView reads.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, ParentsStudentNoduleDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Both sections start open, and each tap on a header flips its flag.
     */
    boolean isOpenXgyc = true;
    boolean isOpenZyfd = true;
    /**
     * Whole-number score that commit sends as a string, e.g. 4 is sent as "4".
     */
    int ratingNew = 0;//教师评分

    @OnClick({R.id.iv_back, R.id.tv_click_xgyc, R.id.tv_click_zyfd, R.id.tv_commit})
    public void onViewClicked(View view) {
        Drawable tab1;
        Drawable tab2;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_click_xgyc:
                // The left icon is fixed for each section. setBounds is needed because
                // setCompoundDrawables draws a drawable only inside the bounds it is given.
                tab1 = getResources().getDrawable(
                        R.mipmap.habitformation);
                tab1.setBounds(0, 0, tab1.getMinimumWidth(),
                        tab1.getMinimumHeight());
                // When the section is open, the list is hidden and the drop arrow is shown; when
                // it is closed, the list is shown again with the dropdown arrow.
                if (isOpenXgyc) {
                    rvQgyc.setVisibility(View.GONE);
                    isOpenXgyc = false;
                    tab2 = getResources().getDrawable(
                            R.mipmap.learningbully_drop);
                    tab2.setBounds(0, 0, tab2.getMinimumWidth(),
                            tab2.getMinimumHeight());
                } else {
                    rvQgyc.setVisibility(View.VISIBLE);
                    isOpenXgyc = true;
                    tab2 = getResources().getDrawable(
                            R.mipmap.learningbully_dropdown);
                    tab2.setBounds(0, 0, tab2.getMinimumWidth(),
                            tab2.getMinimumHeight());
                }
                // Places the section icon on the left and the state arrow on the right of the
                // header text.
                tvClickXgyc.setCompoundDrawables(tab1, null, tab2, null);
                break;
            // Same toggle as above, applied to the rvZy list and its own flag.
            case R.id.tv_click_zyfd:
                tab1 = getResources().getDrawable(
                        R.mipmap.homeworkguidance);
                tab1.setBounds(0, 0, tab1.getMinimumWidth(),
                        tab1.getMinimumHeight());
                if (isOpenZyfd) {
                    rvZy.setVisibility(View.GONE);
                    isOpenZyfd = false;
                    tab2 = getResources().getDrawable(
                            R.mipmap.learningbully_drop);
                    tab2.setBounds(0, 0, tab2.getMinimumWidth(),
                            tab2.getMinimumHeight());
                } else {
                    rvZy.setVisibility(View.VISIBLE);
                    isOpenZyfd = true;
                    tab2 = getResources().getDrawable(
                            R.mipmap.learningbully_dropdown);
                    tab2.setBounds(0, 0, tab2.getMinimumWidth(),
                            tab2.getMinimumHeight());
                }
                tvClickZyfd.setCompoundDrawables(tab1, null, tab2, null);
                break;
            case R.id.tv_commit:
                // If the summary has not loaded yet, detailsModel is still null and the tap is
                // ignored.
                if (detailsModel == null) {
                    break;
                }
                commit();
                break;
        }
    }

    /**
     * 提交小结
     */
    private void commit() {
        showBlackLoading();
        // Sends the rows currently held by both adapters, the loaded numeric id turned into a
        // string, the Intent id, the unchanged sign-in and sign-out values, both trimmed texts and
        // ratingNew as a string.
        APIManager.getInstance().TeacherSetToDaySummary(this, habitAdapter.getDatas(), workAdapter.getDatas(), detailsModel.getId() + "", id, detailsModel.getSign_in(), detailsModel.getSign_out(),
                etXgContent.getText().toString().trim(),
                etZyLcontent.getText().toString().trim(),
                ratingNew + "",
                new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String s) {
                        hideProgressDialog();
                        try {
                            // Parses the reply and toasts its message. If parsing throws, the
                            // exception is only printed, so no event is posted and the screen
                            // stays open.
                            RequestBean requestBean = new Gson().fromJson(s, RequestBean.class);
                            ToastUtil.getInstance()._short(ParentsStudentNoduleDetailActivity.this, requestBean.getMsg());
                            // Tells EventBus subscribers to refresh their data before this screen
                            // closes.
                            EventBus.getDefault().post(new MrxjBeanEvent());  //刷新
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                        try {
                        // The failure JSON is parsed into the same bean so that the server's
                        // message is shown.
                        RequestBean requestBean = new Gson().fromJson(jsonObject.toString(), RequestBean.class);
                        ToastUtil.getInstance()._short(ParentsStudentNoduleDetailActivity.this, requestBean.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
