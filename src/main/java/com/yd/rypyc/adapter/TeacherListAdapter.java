/*
 * Binds teacher rows showing surname, name, position name and class info, and opens
 * AddTeacherActivity for the tapped teacher. The first row gets a 12dp top margin and every other
 * row zero, so the spacing stays right when a holder is recycled into another position.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddTeacherActivity;
import com.yd.rypyc.model.TeacherModel;

import java.util.List;

public class TeacherListAdapter extends CommonAdapter<TeacherModel> {

    public TeacherListAdapter(Context context, List<TeacherModel> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final TeacherModel teacherModel) {

        LinearLayout ll_teacher = viewHolder.getView(R.id.ll_teacher);

        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        // Both branches write the margin because a reused holder keeps its old layout params;
        // setting it only for position 0 would leave the extra gap on whatever row reuses that
        // holder.
        if (viewHolder.getLayoutPosition() == 0) {
            param.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            param.topMargin = 0;
        }
        ll_teacher.setLayoutParams(param);

        viewHolder.setText(R.id.tv_xing, teacherModel.getSurname());
        viewHolder.setText(R.id.tv_name, teacherModel.getUsername());
        viewHolder.setText(R.id.tv_type, teacherModel.getTeacher_position_name());
        viewHolder.setText(R.id.tv_rj, teacherModel.getClass_info());

        viewHolder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context; the teacher passed is the one captured for this row at bind time.
                AddTeacherActivity.newInstance((Activity) mContext,teacherModel);
            }
        });

    }


}
