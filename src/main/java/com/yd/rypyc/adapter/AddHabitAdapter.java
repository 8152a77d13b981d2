/*
 * Lists habit titles. Each row's delete icon removes that habit from the adapter's list, passes
 * the list to the host activity through setHabitBeans, and redraws every row.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.GoodsStudentHabitActivity;
import com.yd.rypyc.model.HabitListModel;

import java.util.List;

public class AddHabitAdapter extends CommonAdapter<HabitListModel> {


    public AddHabitAdapter(Context context, List<HabitListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    /**
     * The adapter must be used inside GoodsStudentHabitActivity, because the context is cast to it
     * on delete.
     */
    @Override
    public void convert(ViewHolder holder, final HabitListModel teacherBean) {
        holder.setText(R.id.tv_name, teacherBean.getTitle());

        holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the bound item rather than an index, so the row's original position
                // can't point at the wrong habit after earlier deletions.
                getDatas().remove(teacherBean);
                ((GoodsStudentHabitActivity) mContext).setHabitBeans(getDatas());
                notifyDataSetChanged();
            }
        });

    }


}
