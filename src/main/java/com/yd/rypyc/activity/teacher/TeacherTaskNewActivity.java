/*
 * A teacher's screen for reviewing one homework item, loaded by the "id" intent extra. It shows
 * the work's title, content, comment, images and an optional voice note. The teacher can unlock
 * the content for editing, add pictures through ImageSelector, record a voice note by holding a
 * button, play it back and submit. The images list, which holds the DEFAULT_ADD placeholder, is
 * shared by the adapter, the picker result, CloseImageEvent handling and the upload. localVoice is
 * shared by getData, addVoice, playVoice and commit. Submitting runs uploadPic, then upload on a
 * worker thread when local files exist, then commit, which posts TeacherTaskNewBean and finishes.
 */
package com.yd.rypyc.activity.teacher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.MyScrollview;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.CommentAddImgAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.TeacherTaskNewBean;
import com.yd.rypyc.bean.TeacherWorkManagerBean;
import com.yd.rypyc.event.CloseImageEvent;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class TeacherTaskNewActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Sentinel entry in images that the adapter shows as the add-image tile; it is matched by
     * equals in the click handler and filtered out before upload.
     */
    public final static String DEFAULT_ADD = "DEFAULT_ADD";
    /**
     * Request code passed to EasyPermissions in requireSomePermission; both permission callbacks
     * ignore it.
     */
    private static final int num=321;
    /**
     * Matched in onActivityResult to pick up ImageSelector's list of selected paths.
     */
    private static final int REQUEST_PICK = 52;//选择图片的请求码
    /**
     * Overwritten in initView with the "id" extra and used both to load the details and to commit
     * the review.
     */
    private  String workId = "";
    /**
     * commit turns this into the status field: "1" once edit_img was tapped, "0" otherwise.
     */
    private boolean isEdit = false;//是否更新，（是否重新进行修改）
    private CommentAddImgAdapter mAdapter;
    /**
     * Backing list of mAdapter, mixing local file paths, image URLs from the server and the
     * DEFAULT_ADD placeholder; it is only changed on the UI thread.
     */
    ArrayList<String> images = new ArrayList<>();
    private TextView tv_name,tv_luyin;
    private  TextView tv_commit;
    private  EditText tv_dp;
    private  RecyclerView rv_image;
    private  EditText tv_zynr;
    private  ImageView edit_img, iv_luyin;
    private  MyScrollview myScrollview;
    private  LinearLayout root;//最外层布局
    private   TeacherWorkManagerBean teacherWorkManagerBean;
    /**
     * localVoice is what gets played and submitted: either the voice field from getData or
     * Global.HeaderHOST plus the path returned by addVoice; voice keeps only that raw returned
     * path.
     */
    private  String localVoice = "", voice = "";//语音：接口返回和本地语音
    /**
     * Set in init; AudioRecordManager writes recordings here.
     */
    private File mAudioDir;//录制语音的存放地址
    /**
     * Binds every view field; initView calls it before click, initAdapter and initListener because
     * they use these fields.
     */
    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("作业点评");
        tv_name = findViewById(R.id.tv_name);
        edit_img = findViewById(R.id.edit_img);
        tv_zynr = findViewById(R.id.tv_zynr);
        tv_dp = findViewById(R.id.tv_dp);
        rv_image = findViewById(R.id.rv_image);
        tv_luyin = findViewById(R.id.tv_luyin);
        iv_luyin = findViewById(R.id.iv_luyin);
        tv_commit = findViewById(R.id.tv_commit);
        root = findViewById(R.id.root);
        myScrollview = findViewById(R.id.myScrollview);
    }

    /**
     * tv_luyin gets a click listener but onClick has no case for it, so recording is driven only
     * by the touch listener set in initListener.
     */
    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        edit_img.setOnClickListener(this);
        tv_luyin.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        iv_luyin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the submit chain uploadPic, then upload if needed, then commit.
            case R.id.tv_commit:
                uploadPic();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.edit_img:
                // Unlocks the content field and marks the submission as edited.
                setEdit(true);
                break;
            case R.id.iv_luyin:
                playVoice();
                break;
        }
    }

    /**
     * The placeholder is added before getData appends server images, so the add tile starts at the
     * front of the row.
     */
    void initAdapter() {
        images.add(DEFAULT_ADD);
        mAdapter = new CommentAddImgAdapter(this, images, R.layout.item_add_image, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TeacherTaskNewActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_image.setLayoutManager(linearLayoutManager);
        rv_image.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Only the placeholder tile opens the picker; tapping a real image does nothing
                // here.
                if (images.get(position).equals(DEFAULT_ADD)) {
                    // The picker limit shrinks as the list grows: with the placeholder and two
                    // images, size is 3, so at most 3 more can be chosen.
                    ImageSelector.builder()//拍照权限
                            .useCamera(true)
                            .setSingle(false)
                            .setMaxSelectCount(6 - images.size())
                            .canPreview(true)
                            .start(TeacherTaskNewActivity.this, REQUEST_PICK);

                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Long presses are left unhandled.
                return false;
            }
        });
    }

    /**
     * Fetches the work details and fills the fields, the image row and the voice state; the loader
     * started here is hidden on both outcomes.
     */
    private void getData() {
        showBlackLoading();
        APIManager.getInstance().getTeacherWorkDetail(this, workId, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String object) {
                hideProgressDialog();
                // The null check covers an empty response; getData() on the bean is used without a
                // check.
                teacherWorkManagerBean = new Gson().fromJson(object, TeacherWorkManagerBean.class);
                if (teacherWorkManagerBean == null) {
                    return;
                }
                tv_zynr.setText(teacherWorkManagerBean.getData().getContent());
                tv_dp.setText(teacherWorkManagerBean.getData().getComment());
                tv_name.setText(teacherWorkManagerBean.getData().getTitle());
                // Server images are appended after the placeholder already in the list.
                images.addAll(teacherWorkManagerBean.getData().getImage());
                mAdapter.notifyDataSetChanged();
                // The play icon is shown only for a non-empty voice other than "0", but localVoice
                // below is assigned in both cases.
                if (!TextUtils.isEmpty(teacherWorkManagerBean.getData().getVoice()) && !"0".equals(teacherWorkManagerBean.getData().getVoice())) {
                    iv_luyin.setVisibility(View.VISIBLE);
                } else {
                    iv_luyin.setVisibility(View.GONE);
                }
                TeacherTaskNewActivity.this.localVoice = teacherWorkManagerBean.getData().getVoice();
            }

            @Override
            public void Failure(Context mContext, JSONObject object) {
                // On failure the fields stay empty and only the loader is hidden.
                hideProgressDialog();

            }
        });
    }

    /**
     * Called from onFinish after each recording; a success replaces localVoice with the new
     * upload, while a failure hides the play icon and leaves localVoice as it was.
     */
    void addVoice(File audio) {
        APIManager.getInstance().addVoice(this, audio, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String object) {

                voice = object;
                // The response is a server path, so it is prefixed with the host to make a URI
                // that playVoice can open and commit can send.
                localVoice = Global.HeaderHOST + voice;
                iv_luyin.setVisibility(View.VISIBLE);


            }

            @Override
            public void Failure(Context mContext, JSONObject object) {
                iv_luyin.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher_task_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is absent.
        workId = getIntent().getStringExtra("id");
        // Registration lets onCloseEvent receive CloseImageEvent; onDestroy unregisters it.
        EventBusUtil.register(this);
        initV_();
        click();
        initAdapter();
        // Runs after initAdapter and before initListener, so the save path is set before any
        // recording can start.
        init();
        // The content starts read-only until edit_img is tapped.
        setEdit(false);
        initListener();
        // Runs last so mAdapter exists when the response appends images.
        getData();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 申请权限并设置录音存放路径
     */
    private void init() {
        // The permission request is asynchronous; the directory is created below without waiting
        // for the user's answer.
        requireSomePermission();

        // Placed at the root of external storage, which needs the storage permission requested
        // just above.
        mAudioDir = new File(Environment.getExternalStorageDirectory(), "点石成学");
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        // 设置缓存路径
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
    }
    private void requireSomePermission() {
        // Asks only when at least one permission in perms is missing.
        if (!EasyPermissions.hasPermissions(this, perms)) {//有权限没有通过，需要申请
            EasyPermissions.requestPermissions(this, "录音需要申请权限", num, perms);
        }

    }
    //需要申请的权限
    String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,         Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Nothing happens after a grant; recording and picking rely on the permissions already being
     * held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A denial is ignored, so the later recording or picking simply runs without the permission.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
    /**
     * 设置监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Implements press-and-hold recording: down starts, moving out of the button's area marks
        // a cancel, moving back resumes, and up or cancel stops.
        tv_luyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Keeps the scroll view from taking the gesture, so MOVE and UP still
                        // reach this button while recording.
                        myScrollview.requestDisallowInterceptTouchEvent(true);
                        AudioRecordManager.getInstance(TeacherTaskNewActivity.this).startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isCancelled(v, event)) {//如果手指上移到TextView上面
                            AudioRecordManager.getInstance(TeacherTaskNewActivity.this).willCancelRecord();
                        } else {//手指上移后又下移到TextView上面
                            AudioRecordManager.getInstance(TeacherTaskNewActivity.this).continueRecord();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        myScrollview.requestDisallowInterceptTouchEvent(false);
                        // destroyRecord follows stopRecord to reset the recorder for the next
                        // press.
                        AudioRecordManager.getInstance(TeacherTaskNewActivity.this).stopRecord();
                        // 清零
                        AudioRecordManager.getInstance(TeacherTaskNewActivity.this).destroyRecord();
                        break;
                }
                // Returning false lets the view's own touch handling run as well.
                return false;
            }
        });
        // AudioRecordManager calls these methods to drive the full-screen recording popup and to
        // hand over the finished file.
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {

            // Popup views live on the listener: initTipView creates them, destroyTipView clears
            // them, and every tip setter checks mRecordWindow first.
            private TextView mTimerTV;
            private TextView mStateTV;
            private ImageView mStateIV;
            private PopupWindow mRecordWindow;

            @Override
            public void initTipView() {
                View view = View.inflate(TeacherTaskNewActivity.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
                mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = (TextView) view.findViewById(R.id.rc_audio_timer);
                // -1 is MATCH_PARENT, so the popup covers the whole window.
                mRecordWindow = new PopupWindow(view, -1, -1);
                mRecordWindow.showAtLocation(root, Gravity.CENTER, 0, 0);//显示话筒动画界面
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                // A non-touchable popup lets touches pass to the window below, so the finger keeps
                // driving the touch listener on tv_luyin.
                mRecordWindow.setTouchable(false);
            }

            @Override
            public void setTimeoutTipView(int counter) {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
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
                    // Changes only the icon and text; visibility and background stay as the
                    // previous tip set them.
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
                    // Nulling the window makes the tip setters skip until initTipView runs again.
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
            public void onFinish(Uri audioPath, int duration) {
                File audio = new File(audioPath.getPath());
                // Only a file that exists is uploaded.
                if (audio.exists()) {
                    addVoice(audio);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // Volume is bucketed in steps of 5: db 12 gives 12/5 = 2 and ic_volume_3; db 34
                // gives 6 and ic_volume_7; 35 or more falls to the default ic_volume_8.
                switch (db / 5) {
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
     * 检查手指是否移出了录音按钮
     */
    private boolean isCancelled(View view, MotionEvent event) {
        // True when the finger leaves the button to the left or right, or rises more than 40 px
        // above its top; going below the button does not cancel. For example, with the view at
        // x=100 and width 200, rawX 350 cancels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40;

    }

    /**
     * Set only by the player callbacks, so a tap stops playback that has started and otherwise
     * starts it.
     */
    boolean isPlay = false;
    private void playVoice() {
        if (isPlay) {
            AudioPlayManager.getInstance().stopPlay();
        } else {
            // localVoice may be the server's voice value or a host-prefixed upload path; it is
            // parsed as is.
            AudioPlayManager.getInstance().startPlay(this, Uri.parse(localVoice), new IAudioPlayListener() {
                @Override
                public void onStart(Uri uri) {
                    isPlay = true;
                    // The animation runs only when the icon's background is an AnimationDrawable.
                    if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) iv_luyin.getBackground();
                        animation.start();
                    }
                }

                @Override
                public void onStop(Uri uri) {
                    isPlay = false;
                    if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) iv_luyin.getBackground();
                        animation.stop();
                        // Going back to frame 0 leaves the icon in its idle look after playback
                        // ends.
                        animation.selectDrawable(0);
                    }
                }

                @Override
                public void onComplete(Uri uri) {
                    isPlay = false;
                    if (iv_luyin != null && iv_luyin.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable animation = (AnimationDrawable) iv_luyin.getBackground();
                        animation.stop();
                        animation.selectDrawable(0);
                    }
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Stops any playback still running when the screen closes.
        AudioPlayManager.getInstance().stopPlay();
        // Clearing the listener drops the manager's reference to this activity's popup and views.
        AudioRecordManager.getInstance(this).setAudioRecordListener(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onCloseEvent(CloseImageEvent event) {
        // After the removal the placeholder is put back at the end if it is gone, so the add tile
        // reappears.
        images.remove(event.pos);
        if (!images.contains("DEFAULT_ADD")) {
            images.add(DEFAULT_ADD);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result code is not checked; only a non-null data intent is used.
        if (requestCode == REQUEST_PICK) {
            if (data != null) {
                ArrayList<String> temp = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // The placeholder is moved behind the new picks and kept only while fewer than 5
                // entries exist: picking 4 from [ADD] gives 4 paths plus ADD, but picking 5 leaves
                // no add tile.
                images.remove(DEFAULT_ADD);
                images.addAll(temp);
                if (images.size() < 5) {
                    images.add(DEFAULT_ADD);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Makes the content field read-only or editable by toggling its focusability, and records the
     * choice for commit's status.
     */
    private void setEdit(boolean isOk) {
        if (isOk) {
            isEdit = true;
            tv_zynr.setFocusable(true);
            tv_zynr.requestFocus();
            tv_zynr.setFocusableInTouchMode(true);

        } else {
            isEdit = false;
            tv_zynr.setFocusable(false);
            tv_zynr.setFocusableInTouchMode(false);
        }
    }
    private void uploadPic() {
        List<String> needList = new ArrayList<String>();
        List<String> netList = new ArrayList<String>();
        List<String> imgs_list = new ArrayList<String>();
        for (String str : images) {//所有
            if (!TeacherTaskNewActivity.DEFAULT_ADD.equals(str)) {
                imgs_list.add(str);
            }
        }
        if (imgs_list.size() > 0) {
            for (int i = 0; i < imgs_list.size(); i++) {
                if (!imgs_list.get(i).contains("http://"))
                    needList.add(imgs_list.get(i));
                else {
                    netList.add(imgs_list.get(i));
                }
            }
            if (needList.size() > 0) {
                upload(needList, netList);
            } else {
                // Joins with commas. One entry is used directly; otherwise each gets a trailing
                // comma and the last is cut, so [a, b] gives "a,b," and then "a,b". netList is
                // non-empty here because every real image went to it.
                String allStr = "";
                if (netList.size() == 1) {
                    allStr = netList.get(0);
                } else {
                    for (String str : netList) {
                        allStr = allStr + str + ",";
                    }
                    allStr = allStr.substring(0, allStr.length() - 1);
                }
                //只有网络图片，直接提交
                commit(tv_dp.getText().toString().trim(), allStr,    localVoice,tv_zynr.getText().toString().trim());
            }
        } else {
            //没有图片，直接提交
            commit(tv_dp.getText().toString().trim(), "",   localVoice,tv_zynr.getText().toString().trim());
        }
    }

    /**
     * successUrl is netList, so uploaded URLs are appended after the existing network URLs and the
     * joined string lists those first. The uploads run one by one on a new thread, and UI work is
     * posted back with runOnUiThread.
     */
    void upload(List<String> data,List<String> successUrl) {
        showBlackLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts loop iterations; it reaches data.size() only when no early return
                // happened.
                int ps = 0;
                for (String str : data) {
                    Map<String, String> args = new HashMap<>();
                    ps++;
                    args.put("uid", PrefsUtil.getUserId(TeacherTaskNewActivity.this));
                    // Each image is compressed to a new media file, and that file is uploaded.
                    String filePath = ImageUtils.compressImage(str, CameraPhotoUtil.getOutputMediaFileUri(TeacherTaskNewActivity.this).getPath());
                    File mFile = new File(filePath);
                    Uri uri = Uri.fromFile(mFile);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    long kb = mFile.length();
                    // The upload blocks this worker thread. Code 200 in the JSON reply means
                    // success, and its data string is the stored image URL.
                    String result = UploadUtil.uploadFile(TeacherTaskNewActivity.this, mFile, Global.HeaderHOST + "/api/index/uploadAvatar", args);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            String list = jsonObject.getString("data");
                            successUrl.add(list);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressDialog();
                                    // The add placeholder is restored on the UI thread when it is
                                    // missing, and the adapter is notified.
                                    if (!images.contains(DEFAULT_ADD)) {
                                        images.add(DEFAULT_ADD);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    MyToast.showToast(TeacherTaskNewActivity.this, "图片上传失败");
                                }
                            });
                            // Returning stops the remaining uploads and skips commit; URLs already
                            // gathered in this call are not sent.
                            return;
                        }
                    } catch (Exception e) {
                        // Reached when the reply is not valid JSON or lacks the expected keys.
                        hideProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.showToast(TeacherTaskNewActivity.this, "图片上传失败");
                            }
                        });
                        e.printStackTrace();
                        return;
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                    }
                });
                // Reached only when every image uploaded, so commit runs once with the full list.
                if (ps == data.size()) {
                    String allStr = "";
                    if (successUrl.size() == 1) {
                        allStr = successUrl.get(0);
                    } else {
                        for (String str : successUrl) {
                            allStr = allStr + str + ",";
                        }
                        allStr = allStr.substring(0, allStr.length() - 1);
                    }
                    Log.e("bst==", allStr);
                    //图片上传完成后提交
                    final String imgs = allStr;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Review text and content are read from the fields at commit time, on
                            // the UI thread.
                            commit(tv_dp.getText().toString().trim(), imgs,    localVoice,tv_zynr.getText().toString().trim());
                        }
                    });
                }
            }
        }).start();

    }
    /**
     * status is sent as "1" or "0". On success a TeacherTaskNewBean is posted on the default
     * EventBus for subscribers elsewhere and the screen closes; on failure only the loader is
     * hidden, so the user can submit again.
     */
    private void commit(String comment, String imgs, String voice,String content) {
        int status= isEdit ? 1 : 0;
        showBlackLoading();
        APIManager.getInstance().TeacherCommitWork(this, workId,status+"", comment, imgs, voice,content, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String object) {
                hideProgressDialog();
                EventBus.getDefault().post(new TeacherTaskNewBean());
                finish();
            }

            @Override
            public void Failure(Context mContext, JSONObject object) {
                hideProgressDialog();
            }
        });
    }
}
