package com.yd.common.utils;

import android.content.Context;

/**
 * Same short toast as MyToast, under the name part of the screens use.
 */
public class ToastUtil {

    public static void ToastInfo(Context context, String msg) {
        MyToast.showToast(context, msg);
    }
}
