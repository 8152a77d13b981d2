/*
 * Creates the WeChat API object from the app id stored in PayBlock and registers that id, keeping
 * the object in a static field that getmIWXAPI returns, which is null until init runs.
 */
package com.yd.rypyc.utils.weipay;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK：创建 IWXAPI 并注册应用
 */
public class WxpayUtil {

    private static IWXAPI mIWXAPI;

    public static void init(Context context) {
        String appId = PayBlock.getInstance().getWechatAppId();
        mIWXAPI = WXAPIFactory.createWXAPI(context, appId, true);
        // Registers with the same app id the API object was created with, so both calls refer to
        // one app.
        mIWXAPI.registerApp(appId);
    }

    public static IWXAPI getmIWXAPI() {
        return mIWXAPI;
    }
}
