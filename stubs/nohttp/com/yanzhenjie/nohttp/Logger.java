// Stand-in for NoHttp's Logger, written from the app's calls (MyApp): when debug is on, the request
// queue logs each request and its outcome under the tag.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {

    private static boolean sDebug;
    private static String sTag = "NoHttp";

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setTag(String tag) {
        sTag = tag;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(sTag, msg);
        }
    }

    public static void e(Throwable e) {
        if (sDebug) {
            Log.e(sTag, "", e);
        }
    }
}
