/*
 * Binds each OrderListModel to a parent-facing order card. The first row gets a 12 dp top margin.
 * The meal, student and mobile, parent, status, order number, prices and discount are filled in.
 * The rl_ljjf section is shown only for orders whose status is 0.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.OrderListModel;

import java.util.List;

public class ParentsOrderAdapter extends CommonAdapter<OrderListModel> {

    public ParentsOrderAdapter (Context context, List<OrderListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderListModel item) {
        LinearLayout ll_order = holder.getView(R.id.ll_order);
        // The cast holds only while ll_order is the row's root view under the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_order.getLayoutParams();
        // Setting the margin in both branches resets recycled views that previously showed row 0.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_order.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_tcmc, item.getMeal_title());
        holder.setText(R.id.tv_khmc, item.getStudent_name() + "  " + item.getMobile());
        holder.setText(R.id.tv_jz, item.getParent_name());
        holder.setText(R.id.tv_status, item.getStatus_title());
        // The order id is appended after the "订单编号：" label by plain concatenation.
        holder.setText(R.id.tv_bh, "订单编号：" +item.getOrder_id() );
        // A pay price of 99 shows as "¥99"; the value is not formatted.
        holder.setText(R.id.tv_yjje, "¥" + item.getPay_price());
        holder.setText(R.id.tv_yj, "¥" + item.getTotal_price());
        holder.setText(R.id.tv_zk, item.getDiscount());
        // Visibility is assigned on every bind: status 0 shows rl_ljjf, and any other status hides
        // it, so recycled rows stay correct.
        holder.setVisible(R.id.rl_ljjf, item.getStatus() == 0);
    }
}
