/*
 * Shows a bottom-sheet share dialog with WeChat friend, WeChat moments, QQ and QZone buttons plus
 * a cancel button. It forwards the chosen share to ShareManager. Each show method stores its
 * payload in fields and records a type code in currentType before displaying the dialog. When a
 * platform button is tapped, onClick dismisses the dialog, picks the ShareManager platform code
 * for that button and dispatches on currentType to a private helper. That helper passes the stored
 * fields and the constructor's ShareBack to the ShareManager singleton. The Context must be an
 * Activity because it is cast for the inflater and for every share.
 */
package com.yd.rypyc.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yd.rypyc.R;

public class ShareView implements View.OnClickListener {

    // 通过链接分享 url title des
    private String shareUrl = "";
    /**
     * The payload fields start as empty strings and are never cleared, so a later share reuses
     * whatever an earlier show call stored.
     */
    private String shareTitle_url = "";
    private String shareDes_url = "";
    //链接加图片分享 url title des imgurl
    private String shareUrl_ui = "";
    /**
     * These four fields are read only by shareImgUrl, so they apply only when currentType is
     * SHARE_NETURL.
     */
    private String shareDescribe_ui = "";
    private String shareTitle_ui = "";
    private String shareImg_ui = "";
    //网络图片分享 imageurl
    private String shareUrl_img = "";

    /**
     * Cast to Activity in initView and in every share helper, so a non-Activity context fails with
     * ClassCastException.
     */
    private Context mContext;
    private Dialog dialog;
    private View mView;
    private ShareBack shareBack;
    /**
     * These type codes are compared with currentType in onClick, and callers pass one of them to a
     * show method; for example, 3 selects shareImgUrl.
     */
    public int SHARE_URL = 1;
    public int SHARE_URL_NEWS = 2;
    public int SHARE_NETURL = 3;
    public int SHARE_IMAGE_URL = 4;
    public int SHARE_BITMAP = 5;
    private Bitmap mBitmap;
    /**
     * 0 matches no type code, so until a show method sets a type, platform buttons only dismiss
     * the dialog.
     */
    private int currentType = 0;



    /**
     * The dialog is built immediately, so the constructor must run where inflating a view from the
     * Activity is allowed.
     */
    public ShareView(Context context,ShareBack shareBack) {
        this.mContext = context;
        this.shareBack = shareBack;
        initView();
    }

    /**
     * Builds the dialog and wires the five buttons only when they are missing, so repeated show
     * calls reuse the same dialog and listeners.
     */
    private void initView() {
        if (dialog == null || mView == null) {
            dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            Activity activity = (Activity)mContext;
            LayoutInflater inflater = activity.getLayoutInflater();
            mView = inflater.inflate(R.layout.dialog_fenxiang, null);
            dialog.setContentView(mView);
            mView.findViewById(R.id.iv_weixinhaoyou).setOnClickListener(this);
            mView.findViewById(R.id.iv_weixincircle).setOnClickListener(this);
            mView.findViewById(R.id.iv_qq).setOnClickListener(this);
            mView.findViewById(R.id.iv_qqkj).setOnClickListener(this);
            mView.findViewById(R.id.cancle).setOnClickListener(this);
        }
    }

    /**
     * Leaves currentType and the payload fields untouched, so a tap repeats the type and data from
     * the last show method, or does nothing if none was called.
     */
    public void show (){
        initView();
        dialog.show();
        //修改宽高设置，宽度全屏
        Window window = dialog.getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }



    /**
     * 通过链接分享
     */
    public void showForUrl(String url,String title,String des,int currentType){
        initView();
        shareUrl = url;
        shareTitle_url = title;
        shareDes_url = des;
        this.currentType = currentType;
        dialog.show();
        //修改宽高设置，宽度全屏
        Window window = dialog.getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Stores the link-with-image payload read by shareImgUrl, which is used when currentType is
     * SHARE_NETURL.
     */
    public void showWeb_Img(String url,String title,String des,String imgurl,int currentType){
        initView();
        shareUrl_ui = url;
        shareDescribe_ui = des;
        shareTitle_ui = title;
        shareImg_ui = imgurl;
        this.currentType = currentType;
        dialog.show();
        //修改宽高设置，宽度全屏
        Window window = dialog.getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }


    /**
     * Stores the image address read by shareImage_Url, which is used when currentType is
     * SHARE_IMAGE_URL.
     */
    public void showImg(String imgUrl, int currentType){
        initView();
        shareUrl_img = imgUrl;
        this.currentType = currentType;
        dialog.show();
        //修改宽高设置，宽度全屏
        Window window = dialog.getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Keeps a reference to the bitmap until the next showBitmap call; shareBitmap reads it when
     * currentType is SHARE_BITMAP.
     */
    public void showBitmap(Bitmap bitmap, int currentType){
        initView();
        mBitmap = bitmap;
        this.currentType = currentType;
        dialog.show();
        //修改宽高设置，宽度全屏
        Window window = dialog.getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }


    @Override
    public void onClick(View view) {
        // Dismissing first closes the sheet whichever button was tapped, before any share is
        // started.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Each platform button maps to one ShareManager code: friends to SHARE_WX, moments to
        // SHARE_WX_CICLE, QQ to SHARE_QQ and QZone to SHARE_QZONE. currentType then picks the
        // helper. For example, currentType 3 with the QQ button calls shareImgUrl(2), which
        // reaches shareNetUrl with the QQ code.
        switch (view.getId()) {
            case R.id.iv_weixinhaoyou:
                if (currentType==SHARE_URL){
                    shareUrl(ShareManager.SHARE_WX);
                }else if (currentType==SHARE_NETURL){
                    shareImgUrl(ShareManager.SHARE_WX);
                }
                else if (currentType==SHARE_URL_NEWS){
                    shareUrlForNews(ShareManager.SHARE_WX);
                }
                else if (currentType==SHARE_IMAGE_URL){
                    shareImage_Url(ShareManager.SHARE_WX);
                }
                else if (currentType==SHARE_BITMAP){
                    shareBitmap(ShareManager.SHARE_WX);
                }

                break;
            case R.id.iv_weixincircle:
                if (currentType==SHARE_URL){
                    shareUrl(ShareManager.SHARE_WX_CICLE);
                }else if (currentType==SHARE_NETURL){
                    shareImgUrl(ShareManager.SHARE_WX_CICLE);
                }
                else if (currentType==SHARE_URL_NEWS){
                    shareUrlForNews(ShareManager.SHARE_WX_CICLE);
                }
                else if (currentType==SHARE_IMAGE_URL){
                    shareImage_Url(ShareManager.SHARE_WX_CICLE);
                }
                else if (currentType==SHARE_BITMAP){
                    shareBitmap(ShareManager.SHARE_WX_CICLE);
                }
                break;
            case R.id.iv_qq:
                if (currentType==SHARE_URL){
                    shareUrl(ShareManager.SHARE_QQ);
                }else if (currentType==SHARE_NETURL){
                    shareImgUrl(ShareManager.SHARE_QQ);
                }
                else if (currentType==SHARE_URL_NEWS){
                    shareUrlForNews(ShareManager.SHARE_QQ);
                }
                else if (currentType==SHARE_IMAGE_URL){
                    shareImage_Url(ShareManager.SHARE_QQ);
                }
                else if (currentType==SHARE_BITMAP){
                    shareBitmap(ShareManager.SHARE_QQ);
                }
                break;
            case R.id.iv_qqkj:
                if (currentType==SHARE_URL){
                    shareUrl(ShareManager.SHARE_QZONE);
                }else if (currentType==SHARE_NETURL){
                    shareImgUrl(ShareManager.SHARE_QZONE);
                }
                else if (currentType==SHARE_URL_NEWS){
                    shareUrlForNews(ShareManager.SHARE_QZONE);
                }
                else if (currentType==SHARE_IMAGE_URL){
                    shareImage_Url(ShareManager.SHARE_QZONE);
                }
                else if (currentType==SHARE_BITMAP){
                    shareBitmap(ShareManager.SHARE_QZONE);
                }
                break;
            // The dialog was already dismissed above, so cancel triggers no share.
            case R.id.cancle:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }



    /**
     * 通过链接分享
     */
    private void shareUrl(int shareType) {
        // Sends the stored link, title and description with the final flag false; shareUrlForNews
        // sends the same fields with true.
        ShareManager.getInstance().shareUrl((Activity) mContext, shareType,
                shareUrl, shareTitle_url, shareDes_url, shareBack,false);
    }

    /**
     * 分享链接，新闻模式
     */
    private void shareUrlForNews(int shareType) {
        ShareManager.getInstance().shareUrl((Activity) mContext, shareType,
                shareUrl, shareTitle_url, shareDes_url, shareBack,true);
    }


    /**
     * 分享网络链接，带图片
     */
    private void shareImgUrl(int shareType) {
        // Passes the link-with-image fields in ShareManager.shareNetUrl's order: url, title,
        // description, image url.
        ShareManager.getInstance().shareNetUrl((Activity) mContext, shareType,
                shareUrl_ui, shareTitle_ui, shareDescribe_ui, shareImg_ui, shareBack);
    }



    /**
     * 网络图片分享
     */
    private void shareImage_Url(int shareType){
        // Sends the stored network image address as a plain image share.
        ShareManager.getInstance().shareNetImage((Activity)mContext,shareType,shareUrl_img,shareBack);
    }
    /**
     * 分享bitmap
     * @param shareType
     */
    private void shareBitmap(int shareType){
        // mBitmap is still null if showBitmap was never called, and that null is passed on
        // unchanged.
        ShareManager.getInstance().shareBitmap((Activity)mContext,shareType,mBitmap,shareBack);
    }
}
