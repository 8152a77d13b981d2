/*
 * Lists a class's added teachers as position, hyphen, name. A row's delete icon removes that
 * teacher, passes the remaining list to AddClassActivity through setTeacherBeans, and redraws. The
 * context must be an AddClassActivity because it is cast on delete.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddClassActivity;
import com.yd.rypyc.model.ClassModel;

import java.util.List;

public class ClassAddTeacherAdapter extends CommonAdapter<ClassModel.TeacherBean> {
    public ClassAddTeacherAdapter(Context context, List<ClassModel.TeacherBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, final ClassModel.TeacherBean teacherBean) {
        holder.setText(R.id.tv_name, teacherBean.getTeacher_position() + "-" + teacherBean.getUsername());

        holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the bound object rather than by position, so an index can't go stale
                // after earlier deletions.
                getDatas().remove(teacherBean);
                ((AddClassActivity) mContext).setTeacherBeans(getDatas());
                notifyDataSetChanged();
            }
        });

    }


}
