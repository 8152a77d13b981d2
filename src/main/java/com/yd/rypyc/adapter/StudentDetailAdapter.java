/*
 * Shows each ClassModel.TeacherBean as one text line: the position, a full-width colon, then the
 * username and mobile separated by two spaces.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.ClassModel;

import java.util.List;

public class StudentDetailAdapter extends CommonAdapter<ClassModel.TeacherBean> {

    public StudentDetailAdapter(Context context, List<ClassModel.TeacherBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ClassModel.TeacherBean courseModel) {
        // Example: position "A", username "B" and mobile "123" give "A：B  123".
        holder.setText(R.id.tv_teacher, courseModel.getTeacher_position()+"："+courseModel.getUsername()+"  "+courseModel.getMobile());

    }

}
