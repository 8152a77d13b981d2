/*
 * Draws coaching steps as a timeline. nowPos marks the current step and isBegin says whether it
 * has started. Steps up to nowPos use the main colour and later steps grey, and the current step
 * shows a start button until it has begun. Tapping the button sets isBegin, swaps it for the time
 * and calls CoachingProcessActivity.startTime, so the context must be that activity. setNowPos and
 * setBegin change this state and redraw all rows.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.CoachingProcessActivity;
import com.yd.rypyc.model.CoachingProcessModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class CoachingProcessAdapter extends CommonAdapter<CoachingProcessModel> {
    int nowPos = 0;
    boolean isBegin = false;//是否开始

    public CoachingProcessAdapter(Context context, List<CoachingProcessModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, CoachingProcessModel item) {
        // The first row paints view1 white and the last paints view2 white; middle rows keep both
        // grey. A single-item list takes only the first-row branch.
        if (viewHolder.getLayoutPosition() == 0) {
            viewHolder.setBackgroundRes(R.id.view1, R.color.white);
            viewHolder.setBackgroundRes(R.id.view2, R.color.color_dcdcdc);
        } else if (viewHolder.getLayoutPosition() == getDatas().size() - 1) {
            viewHolder.setBackgroundRes(R.id.view1, R.color.color_dcdcdc);
            viewHolder.setBackgroundRes(R.id.view2, R.color.white);
        } else {
            viewHolder.setBackgroundRes(R.id.view1, R.color.color_dcdcdc);
            viewHolder.setBackgroundRes(R.id.view2, R.color.color_dcdcdc);
        }

        // Only the current step can show the start button, and only before it has begun.
        if (viewHolder.getLayoutPosition() == nowPos) {
            if (!isBegin) {
                viewHolder.setVisible(R.id.tv_time, false);
                viewHolder.setVisible(R.id.tv_ks, true);
            } else {
                viewHolder.setVisible(R.id.tv_time, true);
                viewHolder.setVisible(R.id.tv_ks, false);
            }

        } else {
            viewHolder.setVisible(R.id.tv_time, true);
            viewHolder.setVisible(R.id.tv_ks, false);
        }

        // For example, with nowPos 2, rows 0 to 2 use main_color and rows from 3 on are grey.
        if (viewHolder.getLayoutPosition() <= nowPos) {
            viewHolder.setTextColorRes(R.id.tv_time, R.color.main_color);
            viewHolder.setTextColorRes(R.id.tv_name, R.color.main_color);
        } else {
            viewHolder.setTextColorRes(R.id.tv_time, R.color.color_999999);
            viewHolder.setTextColorRes(R.id.tv_name, R.color.color_999999);
        }
        viewHolder.setOnClickListener(R.id.tv_ks, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag changes without notifyDataSetChanged; this holder's views are swapped
                // directly instead.
                isBegin = true;
                viewHolder.setVisible(R.id.tv_time, true);
                viewHolder.setVisible(R.id.tv_ks, false);
                ((CoachingProcessActivity) mContext).startTime();

            }
        });

        // "1" shows the stored datetime. Otherwise getNowTime seconds are shifted by the zone's
        // raw offset and formatted. At +8h, 3600 gives 3,600,000 − 28,800,000 = −25,200,000 ms,
        // which shows as 01:00:00, so the value reads as elapsed time.
        if (item.getIs_ok().equals("1")) {
            viewHolder.setText(R.id.tv_time, item.getDatetime());
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            long ll = TimeZone.getDefault().getRawOffset();
            viewHolder.setText(R.id.tv_time, simpleDateFormat.format(Long.valueOf(item.getNowTime() * 1000L - ll)));
        }
        viewHolder.setText(R.id.tv_name, item.getTitle());

    }

    /**
     * Returns the index of the step currently marked as in progress.
     */
    public int getNowPos() {
        return nowPos;
    }

    /**
     * Moves the current step and redraws every row so the colours and start button follow.
     */
    public void setNowPos(int nowPos) {
        this.nowPos = nowPos;
        notifyDataSetChanged();
    }

    public boolean isBegin() {
        return isBegin;
    }

    /**
     * Redraws every row so the current step shows the button or the time to match.
     */
    public void setBegin(boolean begin) {
        isBegin = begin;
        notifyDataSetChanged();
    }
}
