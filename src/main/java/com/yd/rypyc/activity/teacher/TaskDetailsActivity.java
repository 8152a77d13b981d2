/*
 * Shows one task's details, fetched by the id passed in the "taskId" extra. initView binds the
 * views, builds the image strip and then requests the task. The success callback parses the JSON
 * with Gson into teacherWorkManagerBean, fills the texts and toggles the voice row, comment row
 * and image strip. Tapping an image opens a full-screen preview over the same image list, and
 * tapping the voice icon toggles playback through AudioPlayManager. The isPlay flag, set only by
 * the player callbacks, decides whether a tap starts or stops, and onDestroy stops any playback.
 */
package com.yd.rypyc.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.google.gson.Gson;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.IAudioPlayListener;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.CommentAddImgAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.TeacherWorkManagerBean;
import com.yd.rypyc.model.StudentTaskModel;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until a request succeeds; initData_, the image click handler and sart all read from it.
     */
    private TeacherWorkManagerBean teacherWorkManagerBean;
    /**
     * Replaced in initView by the "taskId" extra; getStringExtra returns null when that extra is
     * absent.
     */
    private String workId = "";
    private TextView tv_name, tv_zynr, tv_dp;
    private RecyclerView rv_image;
    private ImageView iv_luyin;
    private LinearLayout ll_luyin;
    private LinearLayout comment_ll;
    private CommentAddImgAdapter adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_detail;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Order matters: workId must be set before getData sends it, initV_ must bind rv_image
        // before initAdapter uses it, and the adapter must exist before the success callback
        // reaches initData_.
        workId = getIntent().getStringExtra("taskId");
        initV_();
        initAdapter();
        getData();
    }

    @Override
    protected void initEvent() {

    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setVisibility(View.GONE);
        TextView tvTile = findViewById(R.id.tv_title);
        tvTile.setText("作业点评");
        tv_name = findViewById(R.id.tv_name);
        tv_zynr = findViewById(R.id.tv_zynr);
        tv_dp = findViewById(R.id.tv_dp);
        rv_image = findViewById(R.id.rv_image);
        iv_luyin = findViewById(R.id.iv_luyin);
        ll_luyin = findViewById(R.id.ll_luyin);
        comment_ll = findViewById(R.id.comment_ll);
        findViewById(R.id.iv_back).setOnClickListener(this);
        iv_luyin.setOnClickListener(this);
    }

    private void getData() {
        showBlackLoading();
        // The loading view shown just above is hidden in both callbacks.
        APIManager.getInstance().getTeacherWorkDetail(this, workId, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                Gson g = new Gson();
                teacherWorkManagerBean = g.fromJson(object, TeacherWorkManagerBean.class);
                // Gson returns null for empty input; in that case the views keep their layout
                // defaults and initData_ is not reached.
                if (teacherWorkManagerBean == null) return;
                tv_zynr.setText("今日课后作业：" + teacherWorkManagerBean.getData().getContent());
                tv_name.setText(teacherWorkManagerBean.getData().getTitle());
                tv_dp.setText(teacherWorkManagerBean.getData().getComment());
                // TextUtils.isEmpty treats null and "" alike, so the voice row is shown only when
                // a non-empty voice URL came back.
                if (TextUtils.isEmpty(teacherWorkManagerBean.getData().getVoice())) {
                    ll_luyin.setVisibility(View.GONE);
                } else {
                    ll_luyin.setVisibility(View.VISIBLE);
                }
                // Runs last because it reads the bean assigned above.
                initData_();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure only the loading view is hidden; the screen keeps its layout
                // defaults.
                hideProgressDialog();

            }
        });
    }

    /**
     * The comment row follows the same null-or-empty test as the voice row. The image strip is
     * shown only when the list has at least one entry, and setDatas then replaces the adapter's
     * list.
     */
    private void initData_() {
        if (TextUtils.isEmpty(teacherWorkManagerBean.getData().getComment())) {
            comment_ll.setVisibility(View.GONE);
        } else {
            comment_ll.setVisibility(View.VISIBLE);
        }
        if (teacherWorkManagerBean.getData().getImage().size() > 0) {
            adapter.setDatas(teacherWorkManagerBean.getData().getImage());
            rv_image.setVisibility(View.VISIBLE);
        } else {
            rv_image.setVisibility(View.GONE);
        }
    }

    /**
     * This overload passes "studentTaskModel" and also the model's id as "taskId", the extra that
     * initView reads.
     */
    public static void newInstance(Activity activity, StudentTaskModel studentTaskModel) {
        Intent intent = new Intent(activity, TaskDetailsActivity.class);
        intent.putExtra("studentTaskModel", studentTaskModel);
        // The string concatenation turns the id into a String, e.g. 42 becomes "42", because
        // initView reads it with getStringExtra.
        intent.putExtra("taskId", studentTaskModel.getId() + "");
        activity.startActivity(intent);
    }

    /**
     * The id is forwarded unchanged as "taskId".
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, TaskDetailsActivity.class);
        intent.putExtra("taskId", id);
        activity.startActivity(intent);
    }

    void initAdapter() {

        // The adapter starts with an empty list; initData_ fills it with the task's images.
        adapter = new CommentAddImgAdapter(this, new ArrayList<>(), R.layout.item_add_image, 1);
        // A horizontal layout so the images scroll as a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_image.setLayoutManager(manager);
        rv_image.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The preview opens at the tapped position over the bean's image list, the same
                // list handed to the adapter, so indexes line up.
                ImagePreview.getInstance()
                        .setContext(TaskDetailsActivity.this)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .setFolderName("Pictures/" + TaskDetailsActivity.this.getResources().getString(R.string.app_name))
                        .setImageList(teacherWorkManagerBean.getData().getImage())
                        .start();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio started by sart so it does not keep playing after the screen closes.
        AudioPlayManager.getInstance().stopPlay();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_luyin:
                sart();
                break;

        }
    }

    /**
     * Toggles playback. When isPlay is true it stops, and the player's onStop resets the flag.
     * Otherwise it starts the voice URL from the bean. The flag changes only inside the callbacks,
     * not on the tap itself.
     */
    private void sart() {
        // Any exception from parsing the URI or starting playback is printed instead of
        // propagating out of the click.
        try {
            if (isPlay) {
                AudioPlayManager.getInstance().stopPlay();
            } else {
                AudioPlayManager.getInstance().startPlay(this, Uri.parse(teacherWorkManagerBean.getData().getVoice()), new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {
                        isPlay = true;
                        // The icon animates only when its background is an AnimationDrawable.
                        if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_luyin.getBackground();
                            animationDrawable.start();
                        }
                    }

                    @Override
                    public void onStop(Uri uri) {
                        isPlay = false;
                        if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_luyin.getBackground();
                            animationDrawable.stop();
                            // selectDrawable(0) rewinds to the first frame, so the icon rests in
                            // its initial state rather than mid-animation.
                            animationDrawable.selectDrawable(0);
                        }
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        // Natural completion resets the flag and icon the same way as a stop.
                        isPlay = false;
                        if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) iv_luyin.getBackground();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set to true in onStart and to false in onStop or onComplete.
     */
    boolean isPlay = false;
}
