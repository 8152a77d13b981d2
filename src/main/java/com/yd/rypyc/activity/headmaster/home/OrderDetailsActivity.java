/*
 * Shows one order taken from the launching intent and fills every label once, in initView. It
 * loads nothing over the network. Its only event is the back button, which closes the screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.model.OrderListModel;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tcmc)
    TextView tvTcmc;
    @BindView(R.id.tv_khmc)
    TextView tvKhmc;
    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.tv_tcje)
    TextView tvTcje;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_yjje)
    TextView tvYjje;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Read from the "OrderListModel" extra. Every setText in initView reads from it, so this
     * screen must be started with that extra.
     */
    private OrderListModel orderListModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        orderListModel=getIntent().getParcelableExtra("OrderListModel");
        tvTcmc.setText("套餐名称："+orderListModel.getMeal_title());
        tvKhmc.setText("客户名称："+orderListModel.getStudent_name());
        // The parent label's prefix comes from the jiazhang string resource, while the other
        // prefixes are inline literals.
        tvJz.setText(getResources().getString(R.string.jiazhang)+orderListModel.getParent_name());
        // The total and pay amounts get a yuan sign in front. The discount, order id and create
        // time are shown exactly as the model returns them.
        tvTcje.setText("¥"+orderListModel.getTotal_price());
        tvZk.setText(orderListModel.getDiscount());
        tvYjje.setText("¥"+orderListModel.getPay_price());
        tvDdbh.setText(orderListModel.getOrder_id());
        tvXdsj.setText(orderListModel.getCreate_time());
        // Status values 0, -1 and 1 each map to a fixed label. Any other value sets nothing, so
        // tvStatus keeps its text from the layout.
        if (orderListModel.getStatus()==0){
            tvStatus.setText("未支付");
        }else if (orderListModel.getStatus()==-1){
            tvStatus.setText("订单关闭");
        }else if (orderListModel.getStatus()==1){
            tvStatus.setText("已支付");
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The generated ViewBinding wires this to iv_back through a debouncing listener.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
