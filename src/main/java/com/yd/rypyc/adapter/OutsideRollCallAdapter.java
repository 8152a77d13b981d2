/*
 * Binds each CallListModel to a roll-call row: a first-row margin, a selection marker that mirrors
 * isSel, name and avatar, school/class lines, teacher with mobile, and a call button. The call
 * button passes the mobile to OutsideRollCallActivity.call. This means the adapter must be created
 * with that activity as its context, or the click throws a ClassCastException. Selection lives in
 * the models; convert only reads isSel, so the list must be rebound after it changes for the
 * marker to update.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.OutsideRollCallActivity;
import com.yd.rypyc.model.CallListModel;

import java.util.List;

public class OutsideRollCallAdapter extends CommonAdapter<CallListModel> {

    public OutsideRollCallAdapter(Context context, List<CallListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CallListModel callListModel) {
        LinearLayout tv_xs = holder.getView(R.id.tv_xs);
        // The cast requires tv_xs to be the row's root, so that its parent is the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) tv_xs.getLayoutParams();
        // The margin is set in both branches so a recycled view does not keep the first row's 12
        // dp gap.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        tv_xs.setLayoutParams(layoutParams);

        TextView tv_sel = holder.getView(R.id.tv_sel);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_header = holder.getView(R.id.iv_header);

        // Both branches call setSelected so a recycled row never keeps the previous item's
        // selected state.
        if (callListModel.isSel()){
            tv_sel.setSelected(true);
        }else {
            tv_sel.setSelected(false);
        }

        tv_name.setText(callListModel.getUsername());
        ImageUtils.setHeaderImage(mContext, iv_header, callListModel.getAvatar());

        // Parts are joined with two spaces, e.g. school "A" and class "B" give "A  B".
        holder.setText(R.id.tv_ssxy, callListModel.getIn_school() + "  " + callListModel.getIn_class());
        holder.setText(R.id.szjg, callListModel.getSchool_name() + "  " + callListModel.getClassname());
        holder.setText(R.id.tv_ls, callListModel.getTeachername() + "  " + callListModel.getMobile());

        // A new listener is set on every bind and replaces the recycled view's old one, so a tap
        // always dials this row's mobile.
        holder.setOnClickListener(R.id.iv_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OutsideRollCallActivity) mContext).call(callListModel.getMobile());
            }
        });
    }
}
