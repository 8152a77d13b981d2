/*
 * Binds each SelStudentModel to a selectable student row: a first-row margin, a tv_sel marker that
 * mirrors isSel, name, avatar, and school with class. convert registers no click listener, so
 * isSel is only read here, and the list must be rebound after it changes.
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

public class SelAddStudentAdapter extends CommonAdapter<SelStudentModel> {

    public SelAddStudentAdapter(Context context, List<SelStudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SelStudentModel callListModel) {
        LinearLayout tv_xs = holder.getView(R.id.tv_xs);
        // The cast requires tv_xs to be the row's root view under the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) tv_xs.getLayoutParams();
        // Both branches set the margin so a recycled view does not carry the first row's 12 dp
        // gap.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        tv_xs.setLayoutParams(layoutParams);

        TextView tv_sel = holder.getView(R.id.tv_sel);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_header = holder.getView(R.id.iv_header);

        // Selection is assigned in both branches, clearing state left over from whichever item the
        // recycled view showed before.
        if (callListModel.isSel()){
            tv_sel.setSelected(true);
        }else {
            tv_sel.setSelected(false);
        }

        tv_name.setText(callListModel.getUsername());
        ImageUtils.setHeaderImage(mContext, iv_header, callListModel.getAvatar());

        // School and class are joined with two spaces, e.g. "A" and "B" give "A  B".
        holder.setText(R.id.tv_szxx, callListModel.getIn_school()+"  "+callListModel.getIn_class());
    }
}
