// Stand-in for the ByteDance ad SDK's TTAdManager, written from the app's calls (LaunchActivity,
// TTAdManagerHolder): makes the TTAdNative that requests ads. No ad service is reachable here, so
// every request answers on the main thread with the listener's onError, "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    /** The error code the SDK gives when it has no ad to fill the slot. */
    public static final int ERROR_NO_AD = 20001;
    private static final String NO_AD = "没有广告";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ERROR_NO_AD, NO_AD);
                    }
                });
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ERROR_NO_AD, NO_AD);
                    }
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ERROR_NO_AD, NO_AD);
                    }
                });
            }
        };
    }
}
