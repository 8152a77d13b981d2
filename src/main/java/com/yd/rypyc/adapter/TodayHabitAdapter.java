/*
 * Lists habits, each with a title and a rotation rating bar. A habit whose score is 0 can be
 * rated, and the chosen rating is rounded and saved into the data list. A habit that already has a
 * score is shown read-only.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.TodySummaryDetailsModel;
import com.yd.rypyc.utils.ratingbar.BaseRatingBar;
import com.yd.rypyc.utils.ratingbar.RotationRatingBar;

import java.util.List;

public class TodayHabitAdapter extends CommonAdapter<TodySummaryDetailsModel.HabitListBean> {

    public TodayHabitAdapter(Context context, List<TodySummaryDetailsModel.HabitListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final TodySummaryDetailsModel.HabitListBean projectModel) {
        viewHolder.setText(R.id.tv_zyzb, projectModel.getTitle());
        RotationRatingBar ratingBar = viewHolder.getView(R.id.scaleRatingBar);
        // A score of 0 is treated as unrated, so the bar is reset to 0 and made clickable before
        // the listener is attached.
        if (projectModel.getScore() == 0) {
            ratingBar.setRating(0);
            ratingBar.setClickable(true);
            ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float RatingCount, boolean fromUser) {
                    // Rounds the bar's float rating to whole points, for example 3.5 to 4 and 2.4
                    // to 2. It then stores the result on the item at the holder's current layout
                    // position.
                    int i = Math.round(RatingCount);
                    mDatas.get(viewHolder.getLayoutPosition()).setScore(i);
                }
            });
        } else {
            // Nonzero scores are displayed as given and the bar is made unclickable.
            ratingBar.setRating(projectModel.getScore());
            ratingBar.setClickable(false);
        }
    }
}
