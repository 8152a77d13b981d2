package com.yd.common.utils;

import android.util.Log;

/**
 * Log helper with one tag for the whole app.
 */
public class LogUtils {
    private static final String TAG = "rypyc";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
