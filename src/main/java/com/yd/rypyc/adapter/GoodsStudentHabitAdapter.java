/*
 * Lists a student's habit entries, one card each with title, creation date and habit text. Only
 * the first card gets a 12 dp top margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.GoodsStudentHabitModel;

import java.util.List;

/**
 * Describe: 学生习惯适配器
 */

public class GoodsStudentHabitAdapter extends CommonAdapter<GoodsStudentHabitModel> {

    public GoodsStudentHabitAdapter(Context context, List<GoodsStudentHabitModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final GoodsStudentHabitModel model) {
        LinearLayout llTeacher = (LinearLayout) viewHolder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llTeacher.getLayoutParams();
        // The else branch clears the margin because a recycled card may have been bound at
        // position 0 before.
        if (viewHolder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        llTeacher.setLayoutParams(layoutParams);

        // Text views are filled straight from the model, with no formatting or null handling.
        viewHolder.setText(R.id.tv_biaoti, model.getTitle());
        viewHolder.setText(R.id.tv_riqi, model.getCreate_time());
        viewHolder.setText(R.id.tv_neirong, model.getHabit());
    }
}
