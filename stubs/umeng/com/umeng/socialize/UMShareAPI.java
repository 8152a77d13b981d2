// Stand-in for umeng's UMShareAPI, written from the app's calls (WeChat sign-in on LoginActivity,
// RegisterActivity, XzRegisterActivity, SalesMineFragment). No WeChat client can be reached here,
// so a sign-in request starts and then fails with an error; it never yields a user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action code umeng passes for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用"));
    }
}
