package com.yd.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One Toast per screen: a new message replaces the one still showing instead of queueing behind
 * it.
 */
public class SingleToast {
    private Context mContext;
    private Toast mToast;

    public SingleToast(Context context) {
        this.mContext = context;
    }

    /**
     * 底部显示
     */
    public void showButtomToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public void showButtomToast(int msg) {
        showButtomToast(mContext.getString(msg));
    }

    /**
     * 中间显示
     */
    public void showMiddleToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public void showMiddleToast(int msg) {
        showMiddleToast(mContext.getString(msg));
    }

    public void showMiddleToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    private void show(String msg, int duration, boolean middle) {
        // The previous toast is cancelled first, so only the newest message is on screen.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, msg, duration);
        if (middle) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }
}
