/*
 * Binds each ClassModel to a row whose only content is the class title in tv_bj. That same text
 * view also receives the 12 dp top margin when it is the first row.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.ClassModel;

import java.util.List;

public class SelClassAdapter extends CommonAdapter<ClassModel> {

    public SelClassAdapter(Context context, List<ClassModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ClassModel classModel) {
        TextView ll_teacher = holder.getView(R.id.tv_bj);
        // The cast holds only while tv_bj is itself the row's root view, so the margin is applied
        // to the text view directly.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // The margin is set in both branches because recycled rows keep their earlier layout
        // params.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_bj, classModel.getTitle());
    }
}
