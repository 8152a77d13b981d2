/*
 * Extends the face-detection screen so that a finished capture is uploaded and a timeout is
 * reported in a dialog. onDetectCompletion passes the best image to setFace, which sends it with
 * the id and type extras that newInstance put in the intent. When the upload succeeds, or when the
 * user confirms the message dialog, a FaceEvent is posted on EventBus and the activity finishes,
 * so listeners hear that the screen closed either way.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.yd.face.DefaultDialog;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.FaceEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FaceDetectExpActivity extends FaceDetectActivity {

    // 自定义提示框
    private DefaultDialog mDefaultDialog;

    /**
     * 检测结束回调
     */
    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message,
                                   HashMap<String, String> base64ImageMap) {
        // The superclass does its own completion work first; only after that is the result
        // inspected here.
        super.onDetectCompletion(status, message, base64ImageMap);

        // Uploads only on OK with mIsCompletion set, taking the base64 image stored under the key
        // bestImage0. Statuses other than OK and the three timeouts get no handling here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            setFace(base64ImageMap.get("bestImage0"));
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            // 采集：超时
            showMessageDialog("人脸图像采集", "采集超时");
        }
    }

    /**
     * 自定义弹框
     *
     * @param title   自定义弹框 title
     * @param message 自定义弹框 message
     */
    private void showMessageDialog(String title, String message) {
        // The dialog is built only on the first call, so its title, message and button listener
        // come from that call, and later calls reuse the same dialog.
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mDefaultDialog.dismiss();
                            EventBus.getDefault().post(new FaceEvent());
                            finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * id and type are read from the intent on each use, so getStringExtra returns null for them if
     * the activity was started without newInstance.
     */
    void setFace(String base) {
        APIManager.getInstance()
                .setFace(this, getIntent().getStringExtra("id"),
                        base, getIntent().getStringExtra("type"),
                        new APIManager.APIManagerInterface.common_object() {
                            @Override
                            public void Success(Context context, Object response) {
                                // A type of "1" picks the collection-success toast; any other
                                // value, null included, picks the sign-in-success toast.
                                if ("1".equals(getIntent().getStringExtra("type"))) {
                                    ToastUtil.getInstance()._short(FaceDetectExpActivity.this, "采集成功");
                                } else {
                                    ToastUtil.getInstance()._short(FaceDetectExpActivity.this, "签到成功");
                                }
                                EventBus.getDefault().post(new FaceEvent());
                                finish();
                            }

                            @Override
                            public void Failure(Context context, JSONObject object) {
                                // getString throws when the failure JSON has no msg entry, and the
                                // catch then shows the generic retry message instead.
                                try {
                                    showMessageDialog("人脸图像采集", object.getString("msg"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showMessageDialog("人脸图像采集", "失败~ 请稍候重试");
                                }
                            }
                        });
    }

    public static void newInstance(Activity activity,String id,String type){
        Intent intent = new Intent(activity,FaceDetectExpActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        // Started for a result with request code 10, which the caller's onActivityResult can match
        // on.
        activity.startActivityForResult(intent,10);
    }

}
