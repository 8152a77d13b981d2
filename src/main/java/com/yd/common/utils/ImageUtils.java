package com.yd.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.yd.rypyc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows pictures from a local path or an http(s) address, and shrinks photos before upload.
 * Addresses are fetched on worker threads and set on the main thread.
 */
public class ImageUtils {
    /**
     * Largest side, in px, a picture is decoded to for display.
     */
    private static final int SHOW_SIZE = 800;
    /**
     * Largest side, in px, of a compressed photo.
     */
    private static final int COMPRESS_SIZE = 1280;

    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 头像，没有图片时显示默认头像
     */
    public static void setHeaderImage(Context context, ImageView imageView, String url) {
        load(imageView, url, ContextCompat.getDrawable(context, R.mipmap.studentdefaultavatar));
    }

    /**
     * 图片，没有图片时显示浅灰底
     */
    public static void setImageUrlDefaultPlaceholder(Context context, ImageView imageView, String url) {
        load(imageView, url, new ColorDrawable(0xFFF6F6F6));
    }

    /**
     * 已选学生头像
     */
    public static void setAddImage(Context context, ImageView imageView, String url) {
        setHeaderImage(context, imageView, url);
    }

    /**
     * Decodes srcPath, scales it so neither side exceeds 1280 px, and writes it as JPEG to
     * targetPath. Returns targetPath, or srcPath when the picture can't be read or written, so
     * the caller still has a file to send.
     */
    public static String compressImage(String srcPath, String targetPath) {
        Bitmap bitmap = decodeFile(srcPath, COMPRESS_SIZE);
        if (bitmap == null) {
            return srcPath;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int max = Math.max(width, height);
        if (max > COMPRESS_SIZE) {
            float scale = (float) COMPRESS_SIZE / max;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        FileOutputStream out = null;
        try {
            File target = new File(targetPath);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return targetPath;
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void load(final ImageView imageView, final String url, Drawable placeholder) {
        // The view remembers which address it should show; a reused list row that has moved on to
        // another address ignores the late reply.
        imageView.setTag(url);
        imageView.setImageDrawable(placeholder);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = download(url);
                    if (bitmap == null) return;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        } else {
            Bitmap bitmap = decodeFile(url, SHOW_SIZE);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Decodes a file at a power-of-two reduction that keeps its longer side at or above maxSize
     * where possible; null when the file is missing or not a picture.
     */
    private static Bitmap decodeFile(String path, int maxSize) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
