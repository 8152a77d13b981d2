/*
 * Shows each teacher as a position label ending in a full-width colon, next to a separate name
 * view, with no click handling.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.ClassModel;

import java.util.List;

public class ClassManageTeacherAdapter extends CommonAdapter<ClassModel.TeacherBean> {
    public ClassManageTeacherAdapter(Context context, List<ClassModel.TeacherBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ClassModel.TeacherBean teacherBean) {
        holder.setText(R.id.tv_position, teacherBean.getTeacher_position()+"：");
        holder.setText(R.id.tv_name, teacherBean.getUsername());
    }


}
