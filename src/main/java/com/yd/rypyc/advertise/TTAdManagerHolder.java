/*
 * Sets up the ad SDK once and loads ads whose slot ids are stored under keys in the "adConfig"
 * preferences. get() reaches the SDK manager that init configures, and adShow builds its loaders
 * from it. adShow first looks up the slot id for the given key and does nothing when none is
 * stored. Type 1 loads a banner into the caller's container; any other type loads a rewarded video
 * into the static mttRewardVideoAd, which is cleared when a load fails or the video closes, and
 * closing also posts AdClose on EventBus.
 */
package com.yd.rypyc.advertise;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yd.rypyc.R;
import com.yd.rypyc.model.AdClose;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 穿山甲广告：初始化，按广告位 key（adConfig 中保存的代码位）加载 banner(type 1) 或激励视频(type 2)
 */
public class TTAdManagerHolder {

    /**
     * Set after the first init, so later calls return at once and the SDK is configured only once.
     */
    private static boolean sInit;
    /**
     * Holds the last rewarded video loaded by adShow for code that shows it; it is null before any
     * load, after a failed load and after the video closes.
     */
    public static TTRewardVideoAd mttRewardVideoAd;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_AD_APP_ID")
                    .appName(context.getString(R.string.app_name))
                    .build());
            sInit = true;
        }
    }

    public static void adShow(Context context, int type, final FrameLayout container,
                              TTAdNative.NativeExpressAdListener listener, String adKey) {
        // A key that is missing, or stored as an empty string, makes adShow return before anything
        // is loaded, leaving the container as it was.
        String codeId = context.getSharedPreferences("adConfig", Context.MODE_PRIVATE).getString(adKey, "");
        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        TTAdNative adNative = get().createAdNative(context);
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true);
        if (type == 1) {
            // The banner is asked for at the full screen width in dp and 60 dp high.
            AdSlot adSlot = builder.setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), 60).build();
            // A caller's listener replaces the default one entirely, so in that case the container
            // is not filled or cleared here.
            adNative.loadBannerExpressAd(adSlot, listener != null ? listener : new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    container.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result leaves the container unchanged. Otherwise only the first ad
                    // is used: its view is added, and then it is rendered.
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                    ads.get(0).render();
                }
            });
        } else {
            // Every type other than 1 lands here, and the caller's listener is not used for
            // rewarded videos.
            adNative.loadRewardVideoAd(builder.build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    mttRewardVideoAd = null;
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    mttRewardVideoAd = ad;
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            // 看完广告关闭后切换页面（HeadmasterMainActivity 订阅 AdClose）
                            mttRewardVideoAd = null;
                            EventBus.getDefault().post(new AdClose());
                        }
                    });
                }
            });
        }
    }
}
