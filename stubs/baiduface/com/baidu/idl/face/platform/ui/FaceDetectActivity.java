// Stand-in for the Baidu face SDK's FaceDetectActivity, written from the app's calls
// (FaceDetectExpActivity extends it). The camera device and face detector are not rebuilt: the
// screen shows the empty preview and, as the SDK does when no face turns up in time, reports
// Error_DetectTimeout to onDetectCompletion once the config's detect timeout has passed.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {

    /** Set once detection has finished with a usable face image. */
    protected boolean mIsCompletion = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            onDetectCompletion(FaceStatusEnum.Error_DetectTimeout, "未检测到人脸",
                    new HashMap<String, String>());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setText("未找到摄像头");
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.BLACK);
        tip.setGravity(Gravity.CENTER);
        setContentView(tip);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(mTimeout, FaceSDKManager.getInstance().getFaceConfig().getTimeDetectModule());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTimeout);
    }

    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        mIsCompletion = status == FaceStatusEnum.OK;
    }
}
