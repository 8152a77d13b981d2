/*
 * Builds a screen where the user reviews one student task and writes a comment with optional
 * photos and a voice note, then submits it. initView reads the StudentTaskModel from the launching
 * intent, fills the header views, registers for EventBus events, requests permissions, wires up
 * voice recording and sets up the photo strip. The images list backs the photo adapter and keeps a
 * DEFAULT_ADD placeholder item while there is room for more photos. On submit, photos are
 * compressed and uploaded one by one on a worker thread, and their returned paths are joined into
 * imgStr. confirmTask then sends the text, imgStr and the uploaded voice path together. On success
 * it sets result code 10 and closes.
 */
package com.yd.rypyc.activity.teacher.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.CommentAddImgAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.CloseImageEvent;
import com.yd.rypyc.model.StudentTaskModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class TaskCommentActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_luyin)
    TextView tvLuyin;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.rv_image)
    RecyclerView rvImg;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.myScrollview)
    ScrollView myScrollview;
    @BindView(R.id.iv_luyin)
    ImageView ivLuyin;
    private StudentTaskModel studentTaskModel;

    private CommentAddImgAdapter mAdapter;
    /**
     * Request code passed to EasyPermissions when asking for the recording, storage and camera
     * permissions listed in perms.
     */
    private static final int REQUEST_PERMISSIONS = 321;
    /**
     * Folder on external storage where AudioRecordManager saves recordings; init creates it if it
     * is missing.
     */
    private File mAudioDir;
    String[] perms = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Request code for the image selector; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_PICK = 52;
    /**
     * Placeholder entry in images that the adapter shows as the "add photo" tile. It is never
     * uploaded: upload removes it before the loop.
     */
    public static final String DEFAULT_ADD = "DEFAULT_ADD";
    /**
     * Backing list of the photo adapter, holding local file paths plus at most one DEFAULT_ADD
     * placeholder. The photo count is capped at five.
     */
    ArrayList<String> images = new ArrayList<>();
    /**
     * Server paths returned for each uploaded photo, in upload order. upload clears this list at
     * the start of every run.
     */
    List<String> uploadImgs = new ArrayList<>();
    /**
     * Comma-separated server photo paths sent by confirmTask; it stays empty when no photos were
     * attached or an upload failed.
     */
    String imgStr = "";
    /**
     * Server path of the uploaded voice note, set by addVoice. It is sent with the comment and
     * appended to Global.HeaderHOST for playback.
     */
    private String voice = "";
    private Uri audioUri;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The launcher must put a StudentTaskModel under this key, as newInstance does; a missing
        // extra makes the calls below throw NullPointerException.
        studentTaskModel = getIntent().getParcelableExtra("studentTaskModel");
        tvTitle.setText("作业点评");
        tvName.setText(studentTaskModel.getTitle());
        tvTime.setText(studentTaskModel.getCreate_time());
        tvContent.setText(studentTaskModel.getComment());
        EventBusUtil.register(this);
        // When the stored "type" preference equals "4", the submit button is hidden, so this
        // screen cannot submit a comment.
        if ("4".equals(PrefsUtil.getString(this, "type")))
            tv_tj.setVisibility(View.GONE);
        else tv_tj.setVisibility(View.VISIBLE);
        // init must run before initListener so the recording save path is set before the record
        // listener is attached.
        init();
        initListener();
        initAdapter();
    }

    @Override
    protected void initEvent() {

    }

    void confirmTask() {
        showBlackLoading();
        // The id is turned into a string by concatenation. Text, imgStr and voice are sent as they
        // are, so empty strings mean no text, no photos or no voice.
        APIManager.getInstance().confirmTask(this, studentTaskModel.getId()+"", etContent.getText().toString(),imgStr,voice,
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        hideProgressDialog();
                        // Result code 10 tells the caller that a comment was submitted;
                        // newInstance launches with request code 10 as well.
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject info) {
                        hideProgressDialog();
                        // upload removed the placeholder before sending, so a failed submit puts
                        // it back, but only while fewer than five entries remain. This keeps the
                        // add tile usable.
                        if (!images.contains(DEFAULT_ADD) && images.size() < 5) {
                            images.add(DEFAULT_ADD);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    void addVoice(File file) {
        // Uploads the recorded file. On success the returned server path becomes voice and the
        // play icon is shown; on failure the icon is hidden.
        APIManager.getInstance().addVoice(this, file, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                voice = data;
                ivLuyin.setVisibility(View.VISIBLE);
            }

            @Override
            public void Failure(Context context, JSONObject info) {
                ivLuyin.setVisibility(View.GONE);
            }
        });
    }

    void initAdapter() {
        // Starts with only the placeholder, so the strip first shows a single add tile.
        images.add(DEFAULT_ADD);
        mAdapter = new CommentAddImgAdapter(this, images, R.layout.item_add_image, 0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImg.setLayoutManager(mLayoutManager);
        rvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                //添加图片
                if (images.get(i).equals(DEFAULT_ADD)) {
                    // Only the placeholder tile opens the picker; clicks on photo tiles do nothing
                    // here.
                    ImageSelector.builder()
                            .useCamera(true) // 允许拍照
                            .setSingle(false)  // 多选
                            .setMaxSelectCount(6 - images.size()) // 图片的最大选择数量
                            .canPreview(true) // 允许预览图片
                            .start(TaskCommentActivity.this, REQUEST_PICK); // 打开相册
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK) {
            if (data != null) {
                ArrayList<String> Paths = data.getStringArrayListExtra("select_result");
                // The placeholder is removed first so new photos go before it. It is then re-added
                // at the end only if fewer than five photos remain. For example, picking 4 gives 4
                // photos plus the add tile, while picking 5 leaves no add tile.
                images.remove(DEFAULT_ADD);
                images.addAll(Paths);
                if (images.size() < 5) {
                    images.add(DEFAULT_ADD);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs on the main thread when a photo tile's close action posts its position. It removes that
     * entry and makes sure an add tile exists again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseImageEvent event) {
        images.remove(event.pos);
        if (!images.contains(DEFAULT_ADD)) {
            images.add(DEFAULT_ADD);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        AudioPlayManager.getInstance().stopPlay();
        // The record manager is obtained through getInstance, so the listener is cleared to stop
        // its callbacks from reaching this destroyed activity.
        AudioRecordManager.getInstance(this).setAudioRecordListener(null);
    }

    void upload(List<String> paths) {
        // paths is normally the same list as images, so removing the placeholder here also keeps
        // it out of the upload loop below.
        images.remove(DEFAULT_ADD);
        imgStr = "";
        uploadImgs.clear();
        showBlackLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String mPath : paths) {

                    Map<String, String> params = new HashMap<>();
                    params.put("uid", PrefsUtil.getUserId(TaskCommentActivity.this));
                    // Each photo is compressed into a new output media file, and that compressed
                    // copy is what gets uploaded.
                    String path = ImageUtils.compressImage(mPath, CameraPhotoUtil.getOutputMediaFileUri(TaskCommentActivity.this).getPath());
                    File file = new File(path);
                    //发送广播通知相册
                    Uri contentUri = Uri.fromFile(file);
                    // Asks the media scanner to index the compressed file so it shows up in the
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                    file.length();
                    String responseString = UploadUtil.uploadFile(TaskCommentActivity.this, file, Global.HeaderHOST + "/api/index/uploadAvatar", params);
                    try {
                        JSONObject res = new JSONObject(responseString);
                        // Only code 200 counts as success; its "data" string is the server path of
                        // the uploaded photo.
                        if (res.getInt("code") == 200) {
                            String data = res.getString("data");
                            uploadImgs.add(data);
                        } else {
                            // A non-200 response stops the whole upload. No comment is submitted,
                            // the placeholder comes back and a failure toast is shown.
                            hideProgressDialog();
                            imgStr = "";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    images.add(DEFAULT_ADD);
                                    mAdapter.notifyDataSetChanged();
                                    MyToast.showToast(TaskCommentActivity.this, "图片上传失败");
                                }
                            });
                            return;
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        imgStr = "";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                images.add(DEFAULT_ADD);
                                mAdapter.notifyDataSetChanged();
                                MyToast.showToast(TaskCommentActivity.this, "图片上传失败");
                            }
                        });
                        e.printStackTrace();
                        return;
                    }
                }
                hideProgressDialog();
                // Joins the collected paths and drops the trailing comma; for example, ["a","b"]
                // becomes "a,b," and then "a,b". The comment is then submitted on the UI thread.
                if (uploadImgs.size() != 0) {
                    for (String url : uploadImgs) {
                        imgStr += url + ",";
                    }
                    imgStr = imgStr.substring(0, imgStr.length() - 1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            confirmTask();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Playback state for the voice note, set by the player callbacks. The play icon uses it to
     * choose between starting and stopping.
     */
    boolean isPlay = false;


    private void init() {
        requireSomePermission();
        // Recordings are stored in this folder at the root of external storage; mkdirs creates any
        // missing parent folders.
        mAudioDir = new File(Environment.getExternalStorageDirectory(), "点石成学");
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
    }

    private void initListener() {
        tvLuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press-and-hold recording: pressing starts it, releasing or cancelling stops it,
                // and dragging out of the button's area marks the recording for cancel.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myScrollview.requestDisallowInterceptTouchEvent(true);//录音时不让 ScrollView 拦截触摸
                        AudioRecordManager.getInstance(TaskCommentActivity.this).startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        myScrollview.requestDisallowInterceptTouchEvent(false);//恢复 ScrollView 拦截触摸
                        AudioRecordManager.getInstance(TaskCommentActivity.this).stopRecord();
                        AudioRecordManager.getInstance(TaskCommentActivity.this).destroyRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isCancelled(v, event)) {
                            AudioRecordManager.getInstance(TaskCommentActivity.this).willCancelRecord();
                        } else {
                            AudioRecordManager.getInstance(TaskCommentActivity.this).continueRecord();
                        }
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view's own click handling,
                // which onViewClicked ignores for this button, still runs.
                return false;
            }
        });

        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            private PopupWindow mRecordWindow;
            private ImageView mStateIV;
            private TextView mStateTV;
            private TextView mTimerTV;

            @Override
            public void initTipView() {
                // The tip popup is created fresh each time recording starts and is torn down again
                // in destroyTipView.
                View view = View.inflate(TaskCommentActivity.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
                mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = (TextView) view.findViewById(R.id.rc_audio_timer);
                // -1 is MATCH_PARENT, so the popup covers the whole window, centred over mRoot.
                mRecordWindow = new PopupWindow(view, -1, -1);
                mRecordWindow.showAtLocation(mRoot, Gravity.CENTER, 0, 0);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                // Not touchable, so the popup does not take the touch events of the ongoing press
                // on the record button.
                mRecordWindow.setTouchable(false);
            }

            @Override
            public void setTimeoutTipView(int counter) {
                // The setters below do nothing once destroyTipView has cleared the popup, because
                // its child views are null by then.
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    // counter is the value passed in by the record manager, shown as plain text.
                    mTimerTV.setText(String.format("%s", counter));
                    mTimerTV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setRecordingTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_1);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    mTimerTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void setAudioShortTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setImageResource(R.mipmap.ic_volume_wraning);
                    mStateTV.setText(R.string.voice_short);
                }
            }

            @Override
            public void setCancelTipView() {
                if (mRecordWindow != null) {
                    mTimerTV.setVisibility(View.GONE);
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_cancel);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_cancel);
                    mStateTV.setBackgroundResource(R.drawable.corner_voice_style);
                }
            }

            @Override
            public void destroyTipView() {
                if (mRecordWindow != null) {
                    mRecordWindow.dismiss();
                    // The popup and its child views are dropped so the next initTipView builds
                    // them again.
                    mRecordWindow = null;
                    mStateIV = null;
                    mStateTV = null;
                    mTimerTV = null;
                }
            }

            @Override
            public void onStartRecord() {

            }

            @Override
            public void onFinish(Uri audioPath, int recordTime) {
                // Only a file that still exists on disk is uploaded; its uri is kept in audioUri.
                File file = new File(audioPath.getPath());
                if (file.exists()) {
                    audioUri = audioPath;
                    addVoice(file);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // Maps the level in steps of five to eight icons. For example, db 12 gives 12/5 =
                // 2, which shows ic_volume_3, and any level of 35 or more falls to the default
                // ic_volume_8.
                switch ((db / 5)) {
                    case 0:
                        mStateIV.setImageResource(R.mipmap.ic_volume_1);
                        break;
                    case 1:
                        mStateIV.setImageResource(R.mipmap.ic_volume_2);
                        break;
                    case 2:
                        mStateIV.setImageResource(R.mipmap.ic_volume_3);
                        break;
                    case 3:
                        mStateIV.setImageResource(R.mipmap.ic_volume_4);
                        break;
                    case 4:
                        mStateIV.setImageResource(R.mipmap.ic_volume_5);
                        break;
                    case 5:
                        mStateIV.setImageResource(R.mipmap.ic_volume_6);
                        break;
                    case 6:
                        mStateIV.setImageResource(R.mipmap.ic_volume_7);
                        break;
                    default:
                        mStateIV.setImageResource(R.mipmap.ic_volume_8);
                        break;
                }
            }
        });
    }

    /**
     * Cancels when the finger leaves the button's horizontal span or rises more than 40 pixels
     * above its top edge. For a button at x=100, y=500 with width 200, raw x 350 or raw y 459
     * counts as cancel. Moving below the button does not cancel.
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }


    /**
     * Starts this screen with request code 10, so the caller gets result 10 back after a
     * successful submit.
     */
    public static void newInstance(Activity activity, StudentTaskModel studentTaskModel) {
        Intent intent = new Intent(activity, TaskCommentActivity.class);
        intent.putExtra("studentTaskModel", studentTaskModel);
        activity.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_tj, R.id.tv_luyin, R.id.iv_luyin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_luyin:
                if (isPlay) {
                    AudioPlayManager.getInstance().stopPlay();
                }else {
                    // Plays the uploaded voice from the server by prefixing the host to voice. The
                    // icon's AnimationDrawable background runs while playing and resets to its
                    // first frame when playback stops or completes.
                    AudioPlayManager.getInstance().startPlay(this, Uri.parse(Global.HeaderHOST + voice), new IAudioPlayListener() {

                        @Override
                        public void onStart(Uri uri) {
                            isPlay=true;
                            if (ivLuyin != null && ivLuyin.getBackground() instanceof AnimationDrawable) {
                                AnimationDrawable voiceAnimation = (AnimationDrawable) ivLuyin.getBackground();
                                voiceAnimation.start();
                            }
                        }

                        @Override
                        public void onStop(Uri uri) {
                            isPlay=false;
                            if (ivLuyin != null && ivLuyin.getBackground() instanceof AnimationDrawable) {
                                AnimationDrawable voiceAnimation = (AnimationDrawable) ivLuyin.getBackground();
                                voiceAnimation.stop();
                                voiceAnimation.selectDrawable(0);
                            }
                        }

                        @Override
                        public void onComplete(Uri uri) {
                            isPlay=false;
                            if (ivLuyin != null && ivLuyin.getBackground() instanceof AnimationDrawable) {
                                AnimationDrawable rocketAnimation = (AnimationDrawable) ivLuyin.getBackground();
                                rocketAnimation.stop();
                                rocketAnimation.selectDrawable(0);
                            }
                        }
                    });
                }
                break;
            case R.id.tv_luyin:
                // Recording is driven entirely by the touch listener, so a click here does
                // nothing.
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tj:
                // A size of 1 means only the add placeholder is present, so the comment is
                // submitted with no photos. Otherwise photos are uploaded first.
                if (images.size() == 1)
                    confirmTask();
                else upload(images);
                break;
        }
    }

    private void requireSomePermission() {
        // Asks only when any permission in perms is missing. The granted and denied callbacks
        // below are empty, so nothing follows from the user's answer.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(
                    this, "录音需要申请权限", REQUEST_PERMISSIONS, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
