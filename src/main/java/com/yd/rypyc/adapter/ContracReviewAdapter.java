/*
 * Renders contract-approval records as order cards showing the package title, the customer name
 * with phone, the parent name, the status title and the order id. The record's status decides
 * which price fields appear. Status 0 shows only the total price, and status 1 shows the discount,
 * the original total and the paid amount. Every other value shows the total plus a rejection
 * reason taken from the remarks. Only the first card gets a 12 dp top margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SigningListModel;

import java.util.List;

/**
 * Describe: 合同审批
 */

public class ContracReviewAdapter extends CommonAdapter<SigningListModel> {
    public ContracReviewAdapter(Context context, List<SigningListModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, SigningListModel signingListModel) {
        LinearLayout llOrder = (LinearLayout) viewHolder.getView(R.id.ll_order);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llOrder.getLayoutParams();
        // Every other position has its margin set to 0, because a recycled card could otherwise
        // carry over the 12 dp gap from position 0.
        if (viewHolder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        llOrder.setLayoutParams(layoutParams);
        // getOrder() is dereferenced for several fields, so each record needs a non-null order.
        viewHolder.setText(R.id.tv_tcmc, signingListModel.getOrder().getMeal_title());
        viewHolder.setText(R.id.tv_khmc, signingListModel.getStudent_name() + "  " + signingListModel.getMobile());
        viewHolder.setText(R.id.tv_jz, signingListModel.getParent_name());
        viewHolder.setText(R.id.tv_status, signingListModel.getStatus_title());
        viewHolder.setText(R.id.tv_bh, "订单编号：" + signingListModel.getOrder().getOrder_id());
        // Each branch sets the visibility of all five optional views, so no branch depends on what
        // an earlier record left showing.
        if (signingListModel.getStatus() == 0) {
            viewHolder.setVisible(R.id.ll_zk, false);
            viewHolder.setVisible(R.id.ll_yj, false);
            viewHolder.setVisible(R.id.ll_yjje, false);
            viewHolder.setVisible(R.id.tv_jjyy, false);
            viewHolder.setVisible(R.id.ll_tcje, true);
            viewHolder.setText(R.id.tv_tcje, "¥" + signingListModel.getOrder().getTotal_price());
        } else if (signingListModel.getStatus() == 1) {
            viewHolder.setVisible(R.id.ll_zk, true);
            viewHolder.setVisible(R.id.ll_yj, true);
            viewHolder.setVisible(R.id.ll_yjje, true);
            viewHolder.setVisible(R.id.tv_jjyy, false);
            viewHolder.setVisible(R.id.ll_tcje, false);
            viewHolder.setText(R.id.tv_yjje, "¥" + signingListModel.getOrder().getPay_price());
            viewHolder.setText(R.id.tv_yj, "¥" + signingListModel.getOrder().getTotal_price());
            viewHolder.setText(R.id.tv_zk, signingListModel.getOrder().getDiscount());
        } else {
            viewHolder.setVisible(R.id.ll_zk, false);
            viewHolder.setVisible(R.id.ll_yj, false);
            viewHolder.setVisible(R.id.ll_yjje, false);
            viewHolder.setVisible(R.id.tv_jjyy, true);
            viewHolder.setVisible(R.id.ll_tcje, true);
            viewHolder.setText(R.id.tv_tcje, "¥" + signingListModel.getOrder().getTotal_price());
            viewHolder.setText(R.id.tv_jjyy, "拒绝原因：" + signingListModel.getRemarks());
        }
    }
}
