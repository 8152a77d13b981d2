/*
 * Plays one study video chosen by an integer id and shows its title and introduction. start passes
 * the id as an extra. onCreate binds the views, reads the id with 0 as the default, sizes the
 * player to the screen width at 16:9 and requests the details. On success the player gets the url
 * and a titled controller and starts playing. Pause, resume and destroy are passed on to the
 * player, and the back press is offered to the player first.
 */
package com.yd.rypyc.activity.parents.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.StudyListModel;

import org.json.JSONObject;

/**
 * 视屏详情
 */

public class StudyDetailsActivity extends AppCompatActivity {
    @BindView(R.id.video_player)
    VideoView videoPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_js)
    TextView tvJs;

    /**
     * Read from the "id" extra in onCreate and sent as a string to getVideoDetail.
     */
    private int id;//相关的id

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, StudyDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_details);
        ButterKnife.bind(this);
        tvTitle.setText("视频详情");
        // If the extra is missing, the id is 0.
        id = getIntent().getIntExtra("id",0);
        initVideoView();
        getVideoDetails();
    }

    /**
     * 用于设置视屏的大小
     */
    void initVideoView() {
        // The cast requires the player's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
        int width = DeviceUtil.getScreenSize(this)[0];
        layoutParams.width = width;
        // Integer division gives a 16:9 frame, e.g. a width of 1080 gives 1080 * 9 / 16 = 607.
        layoutParams.height = width * 9 / 16;
        videoPlayer.setLayoutParams(layoutParams);
    }

    /**
     * 获取视屏详情
     */
    void getVideoDetails() {
        APIManager.getInstance().getVideoDetail(this, id + "", new APIManager.APIManagerInterface.common_object<StudyListModel>() {
            @Override
            public void Success(Context context, StudyListModel model) {
                String url = model.getUrl();
                // The url and the controller are set before start so that playback begins with its
                // title shown.
                videoPlayer.setUrl(url);
                StandardVideoController controller = new StandardVideoController(context);
                controller.setTitle(model.getTitle());
                videoPlayer.setVideoController(controller);
                videoPlayer.start();
                tvName.setText(model.getTitle());
                tvJs.setText("视频介绍：" + model.getInfo());
            }

            // On failure the player and the text fields stay empty.
            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the player does not handle the back press itself.
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon goes through onBackPressed so the player gets the first chance to handle
        // it.
        onBackPressed();
    }
}
