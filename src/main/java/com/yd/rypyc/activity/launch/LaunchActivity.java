/*
 * Runs the splash screen: it goes full screen, reads the splash ad slot id from shared
 * preferences, lets intent extras override the slot id and template mode, then requests a splash
 * ad with a 3000 ms timeout. A loaded ad view is placed in the container. An error, a timeout, a
 * skip, the ad's countdown ending or a view that cannot be attached all lead to goToMainActivity,
 * which opens the main screen and finishes this one. mForceGoMain, set in onStop, sends the user
 * on to the main screen when they come back to this page.
 */
package com.yd.rypyc.activity.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.activity.TeacherMainActivity;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.advertise.UIUtils;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

/**
 * 开屏页accivity
 */
public class LaunchActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    //开屏广告加载超时时间
    private static final int AD_TIME_OUT = 3000;
    /**
     * Starts as the stored "splash_ad" preference with "100" as fallback and may then be replaced
     * by the "splash_rit" extra.
     */
    String mCodeId;
    private boolean mIsExpress = false; //是否请求模板广告

    private FrameLayout mSplashContainer;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    private TTAdNative mTTAdNative;

    /**
     * Besides going full screen, this stores the status bar height through PrefsUtil so it is
     * saved when the app starts.
     */
    void init(){
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //状态栏高度
        PrefsUtil.setStatusBarHeight(LaunchActivity.this, DeviceUtil.getStatusBarHeight(LaunchActivity.this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已有任务被带到前台时直接结束
        int intentFlags = getIntent().getFlags();
        // When the launcher brings an existing task forward, this activity finishes at once so the
        // splash and its ad do not run again over the running app.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_launch);

        //util init
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        init();

        SharedPreferences shp=getSharedPreferences("adConfig", MODE_PRIVATE);
        mCodeId=shp.getString("splash_ad", "100");
        mSplashContainer = (FrameLayout) findViewById(R.id.container_banner_view);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Runs after the preference read so an intent extra can override it, and before
        // loadSplashAd so the request uses the final slot id and mode.
        getExtraInfo();
        loadSplashAd();
    }

    private void getExtraInfo() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }

        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    protected void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // Set once the activity has been stopped, so returning from anything the ad opened
            // skips straight to the main screen.
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the splash as left so the next onResume goes to the main screen instead of waiting
        // on the ad.
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        AdSlot adSlot;
        // Template ads also need the wanted view size in dp, taken from the screen width and
        // height; the plain request only states the image size.
        if (mIsExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp
            float expressViewWidth = UIUtils.getScreenWidthDp(this);
            float expressViewHeight = UIUtils.getHeight(this);
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mCodeId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)  //设置期望的广告内容高宽
                    .build();
        }

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // Any load error falls through to the main screen so the user is never held on a
                // blank splash.
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad only returns here, so leaving the screen then depends on the timeout
                // or later lifecycle events.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View splashView = ad.getSplashView();
                // The view is attached only if the container exists and the activity is not
                // finishing; otherwise the main screen opens at once.
                if (splashView != null && mSplashContainer != null && !LaunchActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skipping and the countdown ending are the two ways a shown ad hands off
                        // to the main screen.
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                //下载类广告
                if(ad.getInteractionType()== 4){
                    // The download listener is attached only when the interaction type equals 4.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Download progress fires many times; this flag keeps the "downloading"
                        // toast to one showing per ad.
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                toast( "下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            toast("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            toast("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            toast("安装完成...");
                        }
                    });

                }


            }
        }, AD_TIME_OUT);
    }

    /**
     * Toasts are shown on this activity's context with the short duration.
     */
    protected void toast( String s){
        Toast.makeText(LaunchActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    private void goToMainActivity() {
        // Clearing the container detaches the splash view before leaving, and finish keeps the
        // back button from returning to the splash.
        mSplashContainer.removeAllViews();
        // The stored user type chooses the main screen; signed out, it is the headmaster's.
        String type = PrefsUtil.getString(this, "type");
        Intent intent = new Intent(LaunchActivity.this, type.equals("2") ? TeacherMainActivity.class
                : type.equals("3") ? SalesMainActivity.class
                : type.equals("4") ? ParentsMainActivity.class : HeadmasterMainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

}
