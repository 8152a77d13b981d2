package com.yd.rypyc.utils.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置：白色状态栏，深色（黑色）图标文字。
 * Usage: ImmersionBar.with(activity).statusBarDarkFont(true, 0.2f).init();
 */
public class ImmersionBar {
    private Activity mActivity;
    private boolean mDarkFont;
    private float mStatusAlpha;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * @param isDarkFont  深色图标文字
     * @param statusAlpha 系统不支持深色图标时（6.0 以下）状态栏加深的程度，0 到 1
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.mDarkFont = isDarkFont;
        this.mStatusAlpha = statusAlpha;
        return this;
    }

    public void init() {
        // Before 5.0 the status bar colour can't be set, so nothing changes there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (mDarkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        } else {
            // The icons stay white here, so a dark-font request darkens the white bar by
            // statusAlpha to keep them readable.
            window.setStatusBarColor(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, mDarkFont ? mStatusAlpha : 0));
        }
    }
}
