/*
 * Wraps the JPush SDK in one lazily created shared instance: initJPush sets debug logging and then
 * initialises the SDK, and setAlias binds the device to an alias.
 */
package com.yd.rypyc.utils.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：初始化与设置别名（登录后为账号，退出时为空）
 */
public class JPushManager {

    private static JPushManager instance;
    private int sequence;

    public static JPushManager getInstance() {
        if (instance == null) {
            instance = new JPushManager();
        }
        return instance;
    }

    public void initJPush(Context context, boolean debug) {
        JPushInterface.setDebugMode(debug);
        JPushInterface.init(context);
    }

    public void setAlias(Context context, String alias) {
        // Each call passes the next sequence number, starting at 1, so the SDK's reply to each
        // alias request carries a distinct number.
        JPushInterface.setAlias(context, ++sequence, alias);
    }
}
