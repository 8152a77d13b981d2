// Stand-in for the ByteDance ad SDK's TTNativeExpressAd, written from the app's calls
// (TTAdManagerHolder): a loaded banner ad. The stand-in SDK never loads one (see TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();
}
