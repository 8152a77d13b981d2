/*
 * Binds a student row: name, school and class title joined by a space, meal title, level, and the
 * avatar loaded through ImageUtils.setHeaderImage. It keeps no state and sets no click handlers.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentModel;

import java.util.List;

public class ClassManageStudentsAdapter extends CommonAdapter<StudentModel> {
    public ClassManageStudentsAdapter(Context context, List<StudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, StudentModel studentModel) {
        ImageView civ_header = holder.getView(R.id.civ_header);
        holder.setText(R.id.tv_name, studentModel.getUsername());
        // For example, school "X" and class title "3" show as "X 3".
        holder.setText(R.id.tv_xx, studentModel.getAttend_school() + " " + studentModel.getClass_title());
        holder.setText(R.id.tv_tc, studentModel.getMeal_title());
        holder.setText(R.id.level_tv, studentModel.getLevel());

        ImageUtils.setHeaderImage(mContext, civ_header, studentModel.getAvatar());


    }
}
