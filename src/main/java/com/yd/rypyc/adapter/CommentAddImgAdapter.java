/*
 * Shows a row of review thumbnails in which the special path DEFAULT_ADD draws an add-photo tile
 * instead of loading an image. In add mode the other thumbnails show a close icon. Tapping that
 * icon posts a CloseImageEvent carrying the row's layout position on the event bus, and the
 * subscriber that receives the event does the removal.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.event.CloseImageEvent;

import java.util.List;

/**
 * Describe: 评价添加图片
 */

public class CommentAddImgAdapter extends CommonAdapter<String> {


    /**
     * Sentinel path compared with equals in convert. An entry with exactly this value renders as
     * the add tile and never shows a close icon.
     */
    String DEFAULT_ADD = "DEFAULT_ADD";
    int mType = 0;  //0 是添加 1 是查看

    public CommentAddImgAdapter(Context context, List<String> data, int layoutId, int type) {
        super(context, data, layoutId);
        mType = type;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void convert(final ViewHolder viewHolder, final String path) {
        final ImageView ivImage = (ImageView) viewHolder.getView(R.id.image);
        ImageView ivClose = (ImageView) viewHolder.getView(R.id.iv_close);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        layoutParams.setMargins(0, 0, DeviceUtil.dip2px(mContext, 5), 0);
        // Each tile is a sixth of the screen width and square, so a 1080 px wide screen gives a
        // 180 by 180 px tile. The cast requires the adapter's context to be an Activity.
        layoutParams.width = DeviceUtil.getScreenSize((Activity) mContext)[0] / 6;
        layoutParams.height = layoutParams.width;
        ivImage.setLayoutParams(layoutParams);
        if (path.equals(DEFAULT_ADD)) {
            ivImage.setImageResource(R.mipmap.evaluationorder_addphotos);
            ivClose.setVisibility(View.GONE);
        } else {
            ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivImage, path);
            if (mType == 0) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }

        // The listener is attached on every bind, even when the icon is hidden, and a GONE icon
        // simply receives no taps.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new CloseImageEvent(viewHolder.getLayoutPosition()));
            }
        });
    }
}
