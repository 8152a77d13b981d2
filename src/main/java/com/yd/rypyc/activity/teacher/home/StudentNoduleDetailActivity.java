/*
 * Shows one student's daily summary, fetched by the id passed in the launching intent, and lets
 * the user edit two text notes, pick one of four attention faces and submit the result. initView
 * reads the id and calls getTodySummary. Its success callback stores the model in detailsModel and
 * calls setDetails, which fills the header, the notes and the face, then calls initAdapter to
 * build the two lists. setDetails and the face clicks share attentionScore, which setTodySummary
 * later sends with detailsModel and the current text of both notes.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.TodayHabitAdapter;
import com.yd.rypyc.adapter.TodayWorkAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.TodySummaryDetailsModel;

import org.json.JSONObject;

public class StudentNoduleDetailActivity extends BaseActivity {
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
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.et_zy_lcontent)
    EditText etZyLcontent;
    @BindView(R.id.tv_click_zyfd)
    TextView tvClickZyfd;
    @BindView(R.id.rv_zy)
    RecyclerView rvZy;

    /**
     * Summary id from the intent extra "id"; the same value is used to load the summary and to
     * submit changes.
     */
    private String id;
    /**
     * Last loaded summary. It stays null until getTodySummary succeeds, and setDetails and
     * initAdapter read it.
     */
    private TodySummaryDetailsModel detailsModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_student_nodule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        tvTitle.setText("每日小结详情");
        // The id must be read before getTodySummary runs, because the request uses it.
        id = getIntent().getStringExtra("id");
        getTodySummary();
    }

    /**
     * Shows the loading dialog and requests the summary. Both callbacks hide the dialog, but only
     * success stores the model and fills the screen, so after a failure the views stay as the
     * layout set them.
     */
    void getTodySummary() {
        showBlackLoading();
        APIManager.getInstance().getTodySummary(this, id, new APIManager.APIManagerInterface.common_object<TodySummaryDetailsModel>() {
            @Override
            public void Success(Context context, TodySummaryDetailsModel model) {
                hideProgressDialog();
                detailsModel = model;
                setDetails();
            }

            @Override
            public void Failure(Context context, JSONObject response) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Submits the edited summary. Both EditText contents are read at call time, and attentionScore
     * is sent as a decimal string, so 2 becomes "2" and the untouched default becomes "-1". On
     * success it shows a toast and closes the activity; on failure it only hides the dialog and
     * leaves the edits on screen.
     */
    void setTodySummary() {
        showBlackLoading();
        APIManager.getInstance().setTodySummary(this, detailsModel, id, etXgContent.getText().toString(),
                etZyLcontent.getText().toString(), attentionScore + "", new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object returnList) {
                        hideProgressDialog();
                        MyToast.showToast(context, "提交成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject response) {
                        hideProgressDialog();
                    }
                });


    }


    /**
     * 设置详情
     */
    void setDetails() {
        // Runs only after detailsModel is set, since every line here reads from it.
        tvRiqi.setText(detailsModel.getToday() + "小结");
        tvQd.setText("到校时间：" + detailsModel.getSign_in() + "\n" + "签退时间：" + detailsModel.getSign_out());
        etXgContent.setText(detailsModel.getHabit_performance());
        etZyLcontent.setText(detailsModel.getAttention_performance());
        // Seeds attentionScore from the loaded value, so submitting without touching a face sends
        // the stored score.
        attentionScore = detailsModel.getAttention_score();
        // An empty habit list hides the whole llXgyc block: a size of 0 sets GONE, and any entries
        // show it.
        if (detailsModel.getHabit_list().size() == 0) {
            llXgyc.setVisibility(View.GONE);
        } else {
            llXgyc.setVisibility(View.VISIBLE);
        }
        // Only the image for the loaded score switches to its colored version. The other three
        // keep what the layout set, and a score outside 0 to 3 changes none of them.
        switch (detailsModel.getAttention_score()) {
            case 0:
                iv1.setImageResource(R.mipmap.thumb);
                break;
            case 1:
                iv2.setImageResource(R.mipmap.smilingface);
                break;
            case 2:
                iv3.setImageResource(R.mipmap.smile);
                break;
            case 3:
                iv4.setImageResource(R.mipmap.cryingface);
                break;
        }
        initAdapter();
    }

    /**
     * Builds both vertical lists, habits in rvQgyc and subjects in rvZy, each with a new adapter,
     * so a second call replaces the earlier adapters.
     */
    void initAdapter() {
        TodayHabitAdapter adapter = new TodayHabitAdapter(this, detailsModel.getHabit_list(), R.layout.item_today_habit);
        rvQgyc.setLayoutManager(new LinearLayoutManager(this));
        rvQgyc.setAdapter(adapter);
        TodayWorkAdapter adapter1 = new TodayWorkAdapter(this, detailsModel.getSubject(), R.layout.item_today_work);
        rvZy.setLayoutManager(new LinearLayoutManager(this));
        rvZy.setAdapter(adapter1);
    }

    /**
     * Starts this screen with the id stored under the "id" extra, which initView reads back.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, StudentNoduleDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * True while rvQgyc is shown. It starts true, so the first click on tvClickXgyc hides the
     * list.
     */
    boolean isOpenXgyc = true;
    boolean isOpenZyfd = true;
    /**
     * Attention score from 0 to 3, matching iv1 to iv4; -1 means no score has been set yet.
     */
    private int attentionScore = -1;

    @OnClick({R.id.iv_back, R.id.tv_click_xgyc, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.tv_click_zyfd, R.id.tv_click_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_click_xgyc:
                Drawable drawable1234 = getResources().getDrawable(R.mipmap.habitformation);
                // setCompoundDrawables draws each drawable at its current bounds, so every icon
                // first gets bounds equal to its minimum size, or it would not appear.
                drawable1234.setBounds(0, 0, drawable1234.getMinimumWidth(), drawable1234.getMinimumHeight());
                // Flips the list's visibility and the flag together and swaps the right-hand
                // arrow, while the section icon stays on the left.
                if (isOpenXgyc) {
                    rvQgyc.setVisibility(View.GONE);
                    isOpenXgyc = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.learningbully_drop);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvClickXgyc.setCompoundDrawables(drawable1234, null, drawable, null);
                } else {
                    rvQgyc.setVisibility(View.VISIBLE);
                    isOpenXgyc = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.learningbully_dropdown);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvClickXgyc.setCompoundDrawables(drawable1234, null, drawable, null);
                }
                break;
            case R.id.iv_1:
                // Each face click stores its score and shows only the picked face in color,
                // switching the other three to gray images. For example, tapping iv_3 sets 2 and
                // grays iv1, iv2 and iv4.
                attentionScore = 0;
                iv1.setImageResource(R.mipmap.thumb);
                iv2.setImageResource(R.mipmap.smilingface_gray);
                iv3.setImageResource(R.mipmap.smile_gray);
                iv4.setImageResource(R.mipmap.cryingface_gray);
                break;
            case R.id.iv_2:
                attentionScore = 1;
                iv1.setImageResource(R.mipmap.thumb_gray);
                iv2.setImageResource(R.mipmap.smilingface);
                iv3.setImageResource(R.mipmap.smile_gray);
                iv4.setImageResource(R.mipmap.cryingface_gray);
                break;
            case R.id.iv_3:
                attentionScore = 2;
                iv1.setImageResource(R.mipmap.thumb_gray);
                iv2.setImageResource(R.mipmap.smilingface_gray);
                iv3.setImageResource(R.mipmap.smile);
                iv4.setImageResource(R.mipmap.cryingface_gray);
                break;
            case R.id.iv_4:
                attentionScore = 3;
                iv1.setImageResource(R.mipmap.thumb_gray);
                iv2.setImageResource(R.mipmap.smilingface_gray);
                iv3.setImageResource(R.mipmap.smile_gray);
                iv4.setImageResource(R.mipmap.cryingface);
                break;
            case R.id.tv_click_zyfd:
                Drawable drawable12345 = getResources().getDrawable(R.mipmap.homeworkguidance);
                drawable12345.setBounds(0, 0, drawable12345.getMinimumWidth(), drawable12345.getMinimumHeight());
                // Same toggle as the tvClickXgyc branch, applied to rvZy with isOpenZyfd.
                if (isOpenZyfd) {
                    rvZy.setVisibility(View.GONE);
                    isOpenZyfd = false;
                    Drawable drawable12 = getResources().getDrawable(R.mipmap.learningbully_drop);
                    drawable12.setBounds(0, 0, drawable12.getMinimumWidth(), drawable12.getMinimumHeight());
                    tvClickZyfd.setCompoundDrawables(drawable12345, null, drawable12, null);
                } else {
                    rvZy.setVisibility(View.VISIBLE);
                    isOpenZyfd = true;
                    Drawable drawable12 = getResources().getDrawable(R.mipmap.learningbully_dropdown);
                    drawable12.setBounds(0, 0, drawable12.getMinimumWidth(), drawable12.getMinimumHeight());
                    tvClickZyfd.setCompoundDrawables(drawable12345, null, drawable12, null);
                }
                break;
            case R.id.tv_click_tj:
                setTodySummary();
                break;
        }
    }
}
