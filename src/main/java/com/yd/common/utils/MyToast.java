package com.yd.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast for messages from screens and network replies.
 */
public class MyToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
