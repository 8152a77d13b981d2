// Stand-in for umeng's UMImage, written from the app's calls (ShareManager): an image to share, from
// a resource id, url, Bitmap or File, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    private final Object mSource;
    private UMImage mThumb;

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }

    public UMImage(Context context, File file) {
        mSource = file;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
