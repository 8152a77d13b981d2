/*
 * Binds the same student fields as ClassManageStudentsAdapter. It also hides the level container
 * when the level is null. The first row gets a 12dp top margin that every other row resets to 0.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentModel;

import java.util.List;

public class ClassManageStudentsTeacherAdapter extends CommonAdapter<StudentModel> {
    public ClassManageStudentsTeacherAdapter(Context context, List<StudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudentModel studentModel) {
        // Both branches set visibility because a recycled row can arrive in either state.
        if (studentModel.getLevel()==null){
            holder.setVisible(R.id.level_rela,false);
        }else {
            holder.setVisible(R.id.level_rela,true);
        }
        ImageView civ_header = holder.getView(R.id.civ_header);
        holder.setText(R.id.tv_name, studentModel.getUsername());
        holder.setText(R.id.tv_xx, studentModel.getAttend_school() + " " + studentModel.getClass_title());
        holder.setText(R.id.tv_tc, studentModel.getMeal_title());
        // The level text is still set when null; only its container is hidden in that case.
        holder.setText(R.id.level_tv, studentModel.getLevel());
        ImageUtils.setHeaderImage(mContext, civ_header, studentModel.getAvatar());
        RelativeLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams l = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // The first row gets a 12dp top margin; the params are set back so the change shows at
        // once.
        if (holder.getLayoutPosition() == 0) {
            l.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            // Clears the margin from views recycled out of position 0.
            l.topMargin = 0;
        }
        ll_teacher.setLayoutParams(l);
    }
}
