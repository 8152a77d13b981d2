/*
 * Binds StudentNoduleModel items to rows showing title and username, and sets a top margin on the
 * first row's layout params.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentNoduleModel;

import java.util.List;

public class StudentNoduleAdapter extends CommonAdapter<StudentNoduleModel> {

    public StudentNoduleAdapter(Context context, List<StudentNoduleModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudentNoduleModel courseModel) {
        // The cast needs ll_teacher to be the row root, since only a RecyclerView's direct
        // children carry RecyclerView.LayoutParams.
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        // The else branch resets the margin because recycled holders keep params from an earlier
        // position.
        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        holder.setText(R.id.tv_name, courseModel.getTitle());
        holder.setText(R.id.tv_kqqk, courseModel.getUsername());
    }

}
