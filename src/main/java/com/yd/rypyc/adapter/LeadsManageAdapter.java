/*
 * Binds each CustomerManageModel to a list row showing the name, channel, contact state, a
 * role/parent/mobile line and a payment title. The first row alone gets a 12 dp top margin. The
 * type passed to the constructor decides whether the contact and payment labels appear at all. The
 * CommonAdapter base calls convert on every bind.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.CustomerManageModel;

import java.util.List;

public class LeadsManageAdapter extends CommonAdapter<CustomerManageModel> {

    /**
     * Display mode fixed at construction. With 0, tv_lx is shown, and tv_fk is shown only when the
     * payment title is non-empty; with any other value, both are hidden.
     */
    int type = 0;

    public LeadsManageAdapter(Context context, List<CustomerManageModel> datas, int layoutId, int type) {
        super(context, datas, layoutId);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, CustomerManageModel item) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast holds only while ll_teacher is the row's root view, whose parent is the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Recycled views keep their old params, so both branches set the margin; otherwise a view
        // that once held row 0 would carry the 12 dp gap to other rows.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_qd, item.getChannel_title());
        // A value of 0 shows "未联系"; every other value, not only 1, shows "已联系".
        holder.setText(R.id.tv_lx, item.getIs_contact() == 0 ? "未联系" : "已联系");
        // Role and parent name are joined with no separator, then two spaces come before the
        // mobile.
        holder.setText(R.id.tv_jz, item.getRole() + item.getParent_name() + "  " + item.getMobile());
        holder.setText(R.id.tv_fk, item.getPay_title());
        if (type == 0) {
            holder.setVisible(R.id.tv_lx, true);
            // An empty payment title hides tv_fk so no blank label is left in the row.
            if (item.getPay_title().equals("")) {
                holder.setVisible(R.id.tv_fk, false);
            } else {
                holder.setVisible(R.id.tv_fk, true);
            }
        } else {
            holder.setVisible(R.id.tv_lx, false);
            holder.setVisible(R.id.tv_fk, false);
        }
    }
}
