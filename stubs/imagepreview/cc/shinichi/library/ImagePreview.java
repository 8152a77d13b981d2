// Stand-in for BigImageViewPager's ImagePreview, written from the app's calls (TaskDetailsActivity):
// a full-screen Dialog built in code that pages through the given images (http(s) urls or local
// paths, loaded off the main thread) starting at the given index, with a "n/total" counter. A tap
// on the image closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private int mIndex;
    private List<String> mImageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        mImageList = imageList == null ? new ArrayList<String>() : imageList;
        return this;
    }

    /** No drag gesture is tracked; the preview closes on a tap either way. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    /** The folder saved images would go to; this stand-in has no save button. */
    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public void start() {
        // A missing context or an empty list just returns here, whereas the library's start throws
        // IllegalArgumentException.
        if (mContext == null || mImageList.isEmpty()) {
            return;
        }
        final List<String> images = new ArrayList<>(mImageList);
        // The preview is a Dialog on the given context, whereas the library starts its own preview
        // Activity.
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);
        final TextView counter = new TextView(mContext);
        counter.setTextColor(Color.WHITE);
        ViewPager pager = new ViewPager(mContext);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                load(image, images.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(mIndex, images.size() - 1));
        pager.setCurrentItem(index);
        counter.setText((index + 1) + "/" + images.size());
        root.addView(pager);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * Each call starts its own thread and decodes the whole image at full size with no cache,
     * whereas the library loads images through Glide.
     */
    private static void load(final ImageView view, final String path) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (path.startsWith("http://") || path.startsWith("https://")) {
                        InputStream in = new URL(path).openStream();
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            view.setImageBitmap(result);
                        }
                    }
                });
            }
        }, "ImagePreview-load").start();
    }
}
