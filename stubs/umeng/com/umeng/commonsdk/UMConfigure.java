// Stand-in for umeng's UMConfigure, written from the app's calls (MyApp). The analytics service is
// not rebuilt, so there is nothing to set up.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
