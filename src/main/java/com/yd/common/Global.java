package com.yd.common;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import org.json.JSONObject;

/**
 * App-wide settings and small helpers shared by the screens.
 */
public class Global {
    /**
     * Server address without a trailing "/": paths such as "/api/index/uploadAvatar" and
     * "/home/..." are appended to it. It is a setting, read from the system property "yd.host"
     * when this class loads, so it must be set before then to take effect.
     */
    public static String HeaderHOST = System.getProperty("yd.host", "http://localhost:8080");

    /**
     * The "msg" text of a server reply; "" when the reply is null or has no "msg", so callers can
     * test isEmpty() directly.
     */
    public static String getErrorMsg(JSONObject jsonObject) {
        if (jsonObject == null) return "";
        return jsonObject.optString("msg", "");
    }

    /**
     * 抖动View，提示用户此处有误
     */
    public static void amotView(View view) {
        // Three left-right swings of 10 px within half a second; the view ends where it started.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
