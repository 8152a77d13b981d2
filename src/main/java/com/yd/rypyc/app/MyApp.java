/*
 * Sets up the app process as it starts: it keeps itself in a static instance, installs MultiDex,
 * then in onCreate initialises payment, networking, face detection, analytics, push and ad
 * libraries in sequence. It also caches screen metrics in static fields for other classes to read.
 * The face SDK is initialised in initLib before setFaceConfig reads its config back and rewrites
 * it.
 */
package com.yd.rypyc.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yd.face.Config;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.utils.jpush.JPushManager;
import com.yd.rypyc.utils.weipay.PayBlock;
import com.yd.rypyc.utils.weipay.WxpayUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

public class MyApp extends LitePalApplication {

    /**
     * These four display values are filled once in onCreate and read 0 until then.
     */
    public static float sScale;
    public static int sWidthPix;
    public static int sHeightPix;
    public static int sWidthDp;
    public static int sEmojiNormal;
    public static int sEmojiMonkey;
    /**
     * Set in onCreate, so getInstance returns null if it is called earlier.
     */
    private static MyApp instance;

    static {
        // Runs once when the class is loaded, ahead of any instance method.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Finds the current process name by matching its pid among the running processes, and returns
     * an empty string when no entry matches.
     */
    private static String getProcessName(Context context) {
        List<ActivityManager.RunningAppProcessInfo> runningApps = ((ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes from
        // extra dex files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Logger.setDebug(true);           // 开启NoHttp调试模式。


        BGASwipeBackHelper.init(this, null);

        //微信支付
        PayBlock.getInstance().initWechatPay("YOUR_WECHAT_APP_ID");
        WxpayUtil.init(this);

        // Connect and read timeouts are both 60 * 1000 = 60000 ms, which is 60 seconds.
        NoHttp.initialize(this, new NoHttp.Config().setConnectTimeout(60 * 1000)
               .setReadTimeout(60 * 1000));
        Logger.setDebug(true);
        Logger.setTag("NoHttpSample");
        sScale = getResources().getDisplayMetrics().density;
        sWidthPix = getResources().getDisplayMetrics().widthPixels;
        sHeightPix = getResources().getDisplayMetrics().heightPixels;
        // The width in dp is truncated toward zero: 1080 px at density 3.0 gives 360, and 1080 px
        // at 2.75 gives 392, from 392.7.
        sWidthDp = (int) (sWidthPix / sScale);
        // From API 24 on, this replaces the VM policy with one built without any detections.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // initLib runs first, so the SDK is initialised before setFaceConfig reads its config back
        // from the same manager.
        initLib();
        setFaceConfig();

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", 1, "");

        JPushManager.getInstance().initJPush(this,true);

        TTAdManagerHolder.init(this);
    }

    private void initLib() {
        // SDK初始化
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
    }

    /**
     * Starts empty, and whatever it holds when setFaceConfig runs becomes the liveness list of the
     * face config.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    public static boolean isLivenessRandom = false;

    private void setFaceConfig() {
        // Reads the manager's current config, overrides its thresholds and stores it again at the
        // end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(isLivenessRandom);
        config.setBlurnessValue(0.5F);
        config.setBrightnessValue(40.0F);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        //可根据实际阈值调整过滤截图阈值
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
