/*
 * Binds each OrderListModel to an order card. The first row gets a 12 dp top margin. Then the meal
 * title, student and mobile, parent, status, order number, both prices and the discount are
 * written. The ll_tcje and tv_jjyy sections are hidden on every bind.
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

public class OrderAdapter extends CommonAdapter<OrderListModel> {

    public OrderAdapter(Context context, List<OrderListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderListModel item) {
        LinearLayout ll_order = holder.getView(R.id.ll_order);
        // The cast only succeeds while ll_order is the row's root, laid out directly by the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_order.getLayoutParams();
        // Both branches assign the margin because recycled views keep whatever params they had
        // before.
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
        holder.setText(R.id.tv_bh, "订单编号：" +item.getOrder_id() );
        // Plain string concatenation with no number formatting, so a pay price of 99 shows as
        // "¥99", exactly as the model returns it.
        holder.setText(R.id.tv_yjje, "¥" + item.getPay_price());
        holder.setText(R.id.tv_yj, "¥" + item.getTotal_price());
        // The discount is shown as the model gives it, with no prefix or currency sign.
        holder.setText(R.id.tv_zk, item.getDiscount());
        // Hidden on every bind, whatever the order's status.
        holder.setVisible(R.id.ll_tcje, false);
        holder.setVisible(R.id.tv_jjyy, false);
    }
}
