/*
 * Shows StudyListModel items as cover-image tiles with titles, sized so two fit across the screen
 * at a fixed aspect ratio.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudyListModel;

import java.util.List;

public class StudyAdapter extends CommonAdapter<StudyListModel> {

    public StudyAdapter(Context context, List<StudyListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudyListModel courseModel) {
        RelativeLayout ll_teacher = holder.getView(R.id.rl_video);
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, iv_cover, courseModel.getImg());
        holder.setText(R.id.tv_title, courseModel.getTitle());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_teacher.getLayoutParams();
        // Positions 0 and 1 are the two tiles that fit in the first row at the width below, so
        // both get the 20-dip top margin and all others get none.
        if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 1) {
            layoutParams.setMargins(0, DeviceUtil.dip2px(mContext, 20), 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // Example: a screen width of 1080 with dip2px(46) = 138 gives a width of (1080 - 138) / 2
        // = 471 and a height of 471 * 125 / 165 = 356 after truncation. Multiplying before
        // dividing keeps the 125:165 ratio precise. mContext must be an Activity.
        layoutParams.width =  (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 46)) / 2 ;
        layoutParams.height = layoutParams.width * 125 / 165;
        ll_teacher.setLayoutParams(layoutParams);
    }

}
