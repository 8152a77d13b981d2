/*
 * Binds SelStudentModel items to rows showing name and avatar, with a marker whose selected state
 * follows isSel(). Only the first row gets a 12-dip top margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SelStudentModel;

import java.util.List;

public class SelStudentAdapter extends CommonAdapter<SelStudentModel> {

    public SelStudentAdapter(Context context, List<SelStudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SelStudentModel courseModel) {
        // The view with id tv_xs is the row root, a LinearLayout, and its params must be
        // RecyclerView.LayoutParams for the cast below to hold.
        LinearLayout ll_teacher = holder.getView(R.id.tv_xs);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        ll_teacher.setLayoutParams(lp);
        TextView sel = holder.getView(R.id.tv_sel);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_header = holder.getView(R.id.iv_header);
        // Both branches set the state explicitly so a recycled view never keeps the previous
        // item's selection.
        if (courseModel.isSel()) {
            sel.setSelected(true);
        } else {
            sel.setSelected(false);
        }
        tv_name.setText(courseModel.getUsername());
        ImageUtils.setHeaderImage(mContext, iv_header, courseModel.getAvatar());
    }

}
