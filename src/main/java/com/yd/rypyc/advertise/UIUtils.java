package com.yd.rypyc.advertise;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in dp, the unit ad slots are asked in.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    /**
     * 屏幕高度（dp）
     */
    public static float getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
