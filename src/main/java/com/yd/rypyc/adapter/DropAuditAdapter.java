/*
 * Binds audit records into cards showing the submitter's username, the status title, the student
 * and parent names, the phone and the creation time. Only the first card is given a 12 dp top
 * margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.DropAuditModel;

import java.util.List;

public class DropAuditAdapter extends CommonAdapter<DropAuditModel> {

    public DropAuditAdapter(Context context, List<DropAuditModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, DropAuditModel model) {
        LinearLayout llOrder = (LinearLayout) viewHolder.getView(R.id.ll_order);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llOrder.getLayoutParams();
        if (viewHolder.getLayoutPosition() == 0) {
            // Position 0 gets 12 dp, and all other positions are reset to 0 because views are
            // recycled.
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        llOrder.setLayoutParams(layoutParams);
        viewHolder.setText(R.id.tv_title, model.getUsername() + "提交的上门审核");
        viewHolder.setText(R.id.tv_status, model.getStatus_title());
        viewHolder.setText(R.id.tv_yhmc, "客户名称：" + model.getStudent_name());
        // The parent label comes from the jiazhang string resource, unlike the other labels, which
        // are literals.
        viewHolder.setText(R.id.tv_jz, mContext.getResources().getString(R.string.jiazhang) + model.getParent_name());
        viewHolder.setText(R.id.tv_lxdh, "联系电话：" + model.getMobile());
        viewHolder.setText(R.id.tv_rq, model.getCreate_time());
        viewHolder.setText(R.id.tv_jjly, "拒绝理由：" + model.getRemarks());
        // The remarks text is set for every record but shown only when status is exactly -1.
        // Status 0 or 1 hides it.
        viewHolder.setVisible(R.id.tv_jjly, model.getStatus() == -1);
    }
}
