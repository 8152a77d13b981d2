// Stand-in for the ByteDance ad SDK's TTRewardVideoAd, written from the app's calls
// (TTAdManagerHolder, HeadmasterMainActivity): a loaded reward video. The stand-in SDK never loads
// one (see TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {

    void showRewardVideoAd(Activity activity);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onAdClose();
    }
}
