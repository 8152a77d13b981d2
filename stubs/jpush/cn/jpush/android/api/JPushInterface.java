// Stand-in for the JPush Android client's JPushInterface, written from the calls of the app's
// JPushManager. The push service is not rebuilt: no connection is made and no message arrives;
// the alias the app sets is kept for this process only.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPush";

    private static boolean sDebug;
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        if (sDebug) {
            Log.d(TAG, "init: no push service in this build");
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        if (sDebug) {
            Log.d(TAG, "setAlias " + sequence + ": " + alias);
        }
    }
}
