/*
 * Sends shares of bitmaps, local image files, text, links and network images through the Umeng
 * ShareAction API, reached through one lazily created shared instance. The constructor maps the
 * integer platform codes to SDK SHARE_MEDIA values and builds a single UMShareListener that every
 * share method attaches. Each share method first stores the caller's ShareBack in curShareBack,
 * then builds the media object and starts the action. The listener reads curShareBack when the SDK
 * reports back, so the result goes to whichever caller started the most recent share.
 */
package com.yd.rypyc.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yd.rypyc.R;

import java.io.File;
import java.util.Hashtable;

public class ShareManager {


    /**
     * Platform codes 0 to 4 are the keys of shareMedia; any other value makes shareMedia.get
     * return null, and that null is passed to setPlatform.
     */
    public static final int SHARE_WX = 0;
    public static final int SHARE_WX_CICLE = 1;
    public static final int SHARE_QQ = 2;
    public static final int SHARE_QZONE = 3;
    public static final int SHARE_SINA = 4;


    /**
     * Overwritten at the start of every share call and read only inside umShareListener; a null
     * value just skips the caller notification after logging.
     */
    private ShareBack curShareBack;
    /**
     * Created once in the constructor and reused for every ShareAction, so all shares report
     * through the same object.
     */
    private UMShareListener umShareListener;
    private Hashtable<Integer, SHARE_MEDIA> shareMedia = new Hashtable<>();
    private static ShareManager shareManager;

    /**
     * Private, so getInstance is the only way to obtain the object and the map and listener are
     * built exactly once.
     */
    private ShareManager() {
        shareMedia.put(SHARE_WX, SHARE_MEDIA.WEIXIN);
        shareMedia.put(SHARE_WX_CICLE, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareMedia.put(SHARE_QQ, SHARE_MEDIA.QQ);
        shareMedia.put(SHARE_QZONE, SHARE_MEDIA.QZONE);
        shareMedia.put(SHARE_SINA, SHARE_MEDIA.SINA);
        // onStart does nothing, and the other three callbacks log and then forward to the stored
        // ShareBack.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.e("umeng##onResult", "onResult");
                if (curShareBack != null)
                    curShareBack.shareSuccess(SHARE_WX);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.e("umeng##onResult", "onError");
                if (curShareBack != null)
                    curShareBack.shareFailed(SHARE_WX);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.e("umeng##onResult", "onCancel");
                if (curShareBack != null)
                    curShareBack.shareCancle(SHARE_WX);

            }
        };
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ShareManager getInstance() {
        if (shareManager == null) {
            shareManager = new ShareManager();
        }
        return shareManager;
    }

    /**
     * The bitmap is wrapped directly as the image; unlike shareImage_Uri, no thumbnail is set.
     */
    public void shareBitmap(Activity curActivity, int shareMediaId, Bitmap bitmap, ShareBack shareBack) {
        curShareBack = shareBack;
        UMImage image = new UMImage(curActivity, bitmap);
        new ShareAction(curActivity)
                .withMedia(image)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener).share();
    }

    /**
     * 分享本地图片
     * @param curActivity
     * @param shareMediaId
     * @param filePath
     * @param shareBack
     */
    public void shareImage_Uri(Activity curActivity, int shareMediaId, String filePath, ShareBack shareBack) {
        curShareBack = shareBack;
        // The path is turned into a File, and the app logo resource is attached as the thumbnail
        // shown in the share card.
        UMImage image = new UMImage(curActivity, new File(filePath));
        UMImage thumb = new UMImage(curActivity, R.mipmap.logo);
        image.setThumb(thumb);
        new ShareAction(curActivity)
                .withMedia(image)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener).share();
    }


    /**
     * 分享文字
     * @param curActivity
     * @param shareMediaId
     * @param textString
     * @param shareBack
     */
    public void shareText(Activity curActivity, int shareMediaId, String textString, ShareBack shareBack) {
        // Only plain text is attached, with no media object.
        curShareBack = shareBack;
        new ShareAction(curActivity)
                .withText(textString)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener).share();
    }

    /**
     * 分享链接
     * @param curActivity
     * @param url
     * @param title
     * @param describe
     * @param shareBack
     */
    public void shareUrl(Activity curActivity, int shareMediaId, String url, String title, String describe, ShareBack shareBack, boolean isIamge) {
        // The link card gets the given title and description plus the app logo as its thumbnail;
        // the final boolean parameter is not read in this method.
        curShareBack = shareBack;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(curActivity, R.mipmap.logo);
        web.setThumb(thumb);
        web.setDescription(describe);//描述
        new ShareAction(curActivity)
                .withMedia(web)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener).share();
    }


    /**
     *分享图片 Uri定义图片，url地址
     * @param curActivity
     * @param url
     * @param shareBack
     */
    public void shareNetImage(Activity curActivity, int shareMediaId, String url, ShareBack shareBack) {
        curShareBack = shareBack;
        // The url string itself is passed to UMImage as the image source.
        UMImage image = new UMImage(curActivity, url);  //Uri定义图片，url地址
        new ShareAction(curActivity)
                .withMedia(image)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享链接 带图片
     */
    public void shareNetUrl(Activity curActivity, int shareMediaId, String url,String title,
                            String describe, String imgUrl, ShareBack shareBack) {
        curShareBack = shareBack;
        UMWeb web = new UMWeb(url);
        // The card title depends on the platform: WeChat friends get title, WeChat moments get
        // describe, and other codes get no title. For example, shareMediaId 2 (QQ) matches neither
        // branch, so the web card keeps only its description and thumbnail.
        if(shareMediaId == SHARE_WX){
            web.setTitle(title);//标题
        }else if(shareMediaId == SHARE_WX_CICLE){
            web.setTitle(describe);
        }


        // Unlike shareUrl, the thumbnail here is loaded from imgUrl rather than from the app logo.
        UMImage thumb = new UMImage(curActivity, imgUrl);
        web.setThumb(thumb);
        web.setDescription(describe);//描述
        new ShareAction(curActivity)
                .withMedia(web)
                .setPlatform(shareMedia.get(shareMediaId))
                .setCallback(umShareListener).share();
    }


}
