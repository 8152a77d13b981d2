/*
 * Shows the user agreement page in a centered dialog that holds a WebView. The first call to
 * show() or dismiss() builds the dialog, its layout and the WebView, and later calls reuse them.
 * The close image in the layout calls dismiss().
 */
package com.yd.rypyc.activity.account.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;

public class AgreementView implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private WebView h5Web;

    public AgreementView(Context mContext) {
        this.mContext = mContext;
    }

    private void init() {
        // The dialog is built only once, so the agreement page is loaded only when the dialog is
        // first created.
        if (mDialog == null || mView == null) {
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center, null);
            mDialog.setContentView(mView);
            mView.findViewById(R.id.cance_img).setOnClickListener(this);
            h5Web=mView.findViewById(R.id.h5Web);
            loadH5();
        }
    }

    private void loadH5() {
        //支持JavaScript
        h5Web.getSettings().setJavaScriptEnabled(true);
        h5Web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //其他细节操作
        h5Web.getSettings().setDomStorageEnabled(true); //支持DOM存储
        h5Web.getSettings().setDatabaseEnabled(true);//支持数据库，
        h5Web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        // Because this runs only from init(), reopening the dialog shows the page that was already
        // loaded and does not fetch it again.
        h5Web.loadUrl(APIManager.USER_AGREEMENT);
    }


    public void show() {
        // init() must run first, because mDialog stays null until it does.
        init();
        mDialog.show();
        Window window = mDialog.getWindow();//获取窗口。
        if (window != null) {
            window.setGravity(Gravity.CENTER);//设置位置显示方式
            window.setWindowAnimations(R.style.DialogOutAndInStyle1);//设置窗口动画。
            window.getDecorView().setPadding(0, 0, 0, 0);//设置父布局的填充
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog is 90% of the screen width. For example, a screen 1080 pixels wide gives
            // 972. The height wraps the content.
            layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public void dismiss() {
        // Calling init() means mDialog is never null here, even if show() was never called. In
        // that case this call builds the dialog and loads the page.
        init();
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cance_img:
                dismiss();
                break;
        }
    }
}
