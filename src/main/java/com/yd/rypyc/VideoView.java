/*
 * Shows a centered prompt dialog with close, cancel and play controls. The dialog and its view are
 * built lazily by init on the first show or dismiss, then reused. Close and cancel dismiss the
 * prompt. Play only invokes the registered CallBack, which must close the prompt itself if needed.
 */
package com.yd.rypyc;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Acts as the click listener for all three controls in the inflated layout.
 */
public class VideoView implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;
    private View mView;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * May stay null; a play click then does nothing.
     */
    public CallBack callBack;


    public VideoView(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cance_tv:
            case R.id.close:  //取消
                dismiss();
                break;

            case R.id.play_tv:
                if (callBack != null){
                    callBack.callBack();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the dialog only when either reference is missing, so repeated show and dismiss calls
     * reuse one dialog and one set of listeners.
     */
    private void init() {
        if (mDialog == null || mView == null) {
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_new, null);
            mDialog.setContentView(mView);
            //取消
            mView.findViewById(R.id.cance_tv).setOnClickListener(this);
            mView.findViewById(R.id.play_tv).setOnClickListener(this);
            mView.findViewById(R.id.close).setOnClickListener(this);
        }
    }

    /**
     * The window is adjusted after show; e.g. on a 1080-pixel-wide screen the width becomes
     * (int)(1080 × 0.7) = 756 pixels, and the height wraps the content.
     */
    public void show() {
        init();
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.DialogOutAndInStyle1);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.7);
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
        }
    }

    public void dismiss() {
        // Calls init first so that dismiss before any show still has a dialog to act on.
        init();
        mDialog.dismiss();
    }


    public interface CallBack {
        void callBack();
    }
}
