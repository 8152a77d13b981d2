// Stand-in for the ByteDance ad SDK's TTAdSdk, written from the app's calls (TTAdManagerHolder). The
// ad service is not rebuilt: every ad request made through the manager reports "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager sManager = new TTAdManager();

    public static TTAdManager init(Context context, TTAdConfig config) {
        return sManager;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
