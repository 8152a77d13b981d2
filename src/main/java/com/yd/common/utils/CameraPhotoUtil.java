package com.yd.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names a new picture file for the camera or for a compressed copy.
 */
public class CameraPhotoUtil {

    /**
     * A file:// Uri of a new, not yet existing .jpg in the app's own pictures folder (no storage
     * permission needed); getPath() gives the file path. The name carries the time to the
     * millisecond.
     */
    public static Uri getOutputMediaFileUri(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // No external storage: fall back to internal storage.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return Uri.fromFile(new File(dir, "IMG_" + timeStamp + ".jpg"));
    }
}
