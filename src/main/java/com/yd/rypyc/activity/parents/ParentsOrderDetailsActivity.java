/*
 * Shows one order passed in through the launching Intent and lets the user delete it. initView
 * reads the OrderListModel extra, fills the bound text views and turns the numeric status into a
 * label. Tapping delete opens a confirmation dialog built in setDialog. Confirming calls delOrder,
 * which asks the server to remove the order by its id. On success it returns result code 10 to the
 * caller and closes the screen.
 */
package com.yd.rypyc.activity.parents;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.OrderListModel;

import org.json.JSONObject;

public class ParentsOrderDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Set in initView from the "OrderListModel" Intent extra and read again by delOrder for the
     * order id. If the extra is missing, this stays null and initView fails at its first getter.
     */
    private OrderListModel orderListModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_parents_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        orderListModel = getIntent().getParcelableExtra("OrderListModel");
        tvTcmc.setText("套餐名称：" + orderListModel.getMeal_title());
        tvKhmc.setText("客户名称：" + orderListModel.getStudent_name());
        tvJz.setText(getResources().getString(R.string.jiazhang) + orderListModel.getParent_name());
        // tvTcje and tvJine both show the total price, while tvYjje shows the paid price.
        tvTcje.setText("¥" + orderListModel.getTotal_price());
        tvZk.setText(orderListModel.getDiscount());
        tvYjje.setText("¥" + orderListModel.getPay_price());
        tvDdbh.setText(orderListModel.getOrder_id());
        tvXdsj.setText(orderListModel.getCreate_time());
        tvJine.setText("¥" + orderListModel.getTotal_price());

        // Only status codes 0, -1 and 1 get a label. Any other value leaves tvStatus with whatever
        // text the layout gives it.
        if (orderListModel.getStatus() == 0) {
            tvStatus.setText("未支付");
        } else if (orderListModel.getStatus() == -1) {
            tvStatus.setText("订单关闭");
        } else if (orderListModel.getStatus() == 1) {
            tvStatus.setText("已支付");
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Shows the loading indicator, then sends the delete request for orderListModel's id. Both
     * callbacks hide the indicator. On failure nothing else happens and the screen stays open.
     */
    void delOrder() {
        showBlackLoading();
        APIManager.getInstance().delOrder(this, orderListModel.getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object json) {
                hideProgressDialog();
                MyToast.showToast(context, "删除订单成功");
                // Result code 10 is set before finish() so the starting activity learns that this
                // order was removed.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delete:
                //删除订单
                setDialog();
                break;
        }
    }

    void setDialog() {
        // show() is called before the window's content is replaced. That way the custom dialog
        // layout overrides the content AlertDialog installs when it is shown. Reversing the order
        // would let the default content cover it.
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.show();
        Window window = builder.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView textView = (TextView) window.findViewById(R.id.tv_title);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        TextView textView55 = (TextView) window.findViewById(R.id.textView55);
        textView55.setText("确认删除？");
        textView.setText("删除订单");
        textView.setVisibility(View.VISIBLE);
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before delOrder starts, so the loading indicator is not
                // shown behind it.
                builder.dismiss();
                delOrder();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }

}
