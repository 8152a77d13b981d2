/*
 * Shows habits as expandable rows, each holding a nested list of students that the row header
 * toggles open or closed. The open flag is stored on the HabitDetailsModel itself, so convert
 * restores the arrow icon and the nested list's visibility when a row is rebound. Unscored
 * students get an editable rating bar that reports the rounded star count, the parent row position
 * and the student's row position to the hosting GoodsStudentHabitDetailsActivity. Scored students
 * show a fixed rating. A tap on tv_gksp opens either a study details screen or a web page for the
 * habit.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.GoodsStudentHabitDetailsActivity;
import com.yd.rypyc.activity.parents.home.StudyDetailsActivity;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.model.HabitDetailsModel;
import com.yd.rypyc.utils.ratingbar.BaseRatingBar;
import com.yd.rypyc.utils.ratingbar.RotationRatingBar;

import java.util.List;

/**
 * Describe: 习惯详情适配器
 */

public class HabitDetailsAdapter extends CommonAdapter<HabitDetailsModel> {

    public HabitDetailsAdapter(Context context, List<HabitDetailsModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final HabitDetailsModel habitDetailsModel) {
        final ImageView ivJt = (ImageView) viewHolder.getView(R.id.iv_jiantou);
        final RecyclerView rvStudent = (RecyclerView) viewHolder.getView(R.id.rv_student);
        viewHolder.setText(R.id.tv_name, habitDetailsModel.getTitle());
        // A new nested adapter is built on every bind and given this row's layout position at that
        // moment. That position later identifies the parent habit in setHabitScore.
        HabitDetailsStudentAdapter studentAdapter = new HabitDetailsStudentAdapter(mContext, habitDetailsModel.getStudent_list(), R.layout.item_habit_details_student,viewHolder.getLayoutPosition());
        rvStudent.setLayoutManager(new LinearLayoutManager(mContext));
        rvStudent.setAdapter(studentAdapter);
        if (habitDetailsModel.isOpen()) {
            ivJt.setImageResource(R.mipmap.learningbully_dropdown);
            rvStudent.setVisibility(View.VISIBLE);
        } else {
            ivJt.setImageResource(R.mipmap.learningbully_drop);
            rvStudent.setVisibility(View.GONE);
        }
        viewHolder.setOnClickListener(R.id.tv_gksp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 or 2 opens StudyDetailsActivity with the video id, and any other mode
                // opens BannerWebViewActivity with the habit's title and URL. Both casts require
                // the context to be an Activity.
                if (habitDetailsModel.getMode()==1||habitDetailsModel.getMode()==2) {
                    StudyDetailsActivity.start((Activity) mContext, habitDetailsModel.getVideo_id());
                } else {
                    BannerWebViewActivity.newInstance((Activity) mContext,
                            habitDetailsModel.getTitle(), habitDetailsModel.getUrl());
                }
            }
        });
        viewHolder.setOnClickListener(R.id.rl_habit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click flips both the views and the model's open flag, so the state the user
                // picked survives scrolling and rebinding.
                if (habitDetailsModel.isOpen()) {
                    ivJt.setImageResource(R.mipmap.learningbully_drop);
                    rvStudent.setVisibility(View.GONE);
                    habitDetailsModel.setOpen(false);
                } else {
                    ivJt.setImageResource(R.mipmap.learningbully_dropdown);
                    rvStudent.setVisibility(View.VISIBLE);
                    habitDetailsModel.setOpen(true);
                }
                Log.e("TAG", "convert: " +viewHolder.getLayoutPosition()+habitDetailsModel.isOpen() );
            }
        });
    }

    class HabitDetailsStudentAdapter extends CommonAdapter<HabitDetailsModel.StudentListBean> {
        /**
         * Position of the enclosing habit row, captured when this nested adapter was created.
         */
        int parentPos;
        public HabitDetailsStudentAdapter(Context context, List<HabitDetailsModel.StudentListBean> data, int layoutId, int pos) {
            super(context, data, layoutId);
            parentPos = pos;
        }

        @Override
        public void convert(final ViewHolder viewHolder, final HabitDetailsModel.StudentListBean studentListBean) {
            ImageView view = viewHolder.getView(R.id.civ_header);
            viewHolder.setText(R.id.tv_name, studentListBean.getUsername());
            ImageUtils.setHeaderImage(mContext, view, studentListBean.getAvatar());
            RotationRatingBar scaleRatingBar = viewHolder.getView(R.id.scaleRatingBar);

            // Removing the listener first stops a listener from an earlier bind of this recycled
            // view from reacting to the rating set below.
            scaleRatingBar.setOnRatingChangeListener(null);
            // A score of 0 is treated as not yet rated: the bar is reset to 0 and accepts input.
            // Any other score is shown read-only.
            if (studentListBean.getScore()==0){
                scaleRatingBar.setRating(0);
                scaleRatingBar.setClickable(true);
                scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                        // Fractional ratings are rounded to whole stars, so 3.6 gives 4 and 2.5
                        // gives 3.
                        int ratings = Math.round(rating);
                        ((GoodsStudentHabitDetailsActivity)mContext).setHabitScore(parentPos,viewHolder.getLayoutPosition(),ratings);
                    }
                });
            }else {
                scaleRatingBar.setRating(studentListBean.getScore());
                scaleRatingBar.setClickable(false);
            }

        }
    }
}
