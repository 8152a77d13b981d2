/*
 * Shows the details of one sign-up audit record. newInstance starts it with an "id" extra, and
 * initView sets the title and calls getAuditDetail. getAuditDetail shows a loading overlay and
 * asks APIManager for the AuditDetailModel with that id; both callbacks hide the overlay, and only
 * a success passes the model to setData. setData fills the bound views and uses the record's
 * status to choose which rows are visible. The back icon closes the screen.
 */
package com.yd.rypyc.activity.sales.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AuditDetailModel;

import org.json.JSONObject;

public class ContracReviewDetailActivity extends BaseActivity {

    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.tv_lxdh)
    TextView tvLxdh;
    @BindView(R.id.tv_yxtc)
    TextView tvYxtc;
    @BindView(R.id.tv_szxx)
    TextView tvSzxx;
    @BindView(R.id.tv_tcyj)
    TextView tvTcyj;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.tv_yjyj)
    TextView tvYjyj;
    @BindView(R.id.tv_jzzh)
    TextView tvJzzh;
    @BindView(R.id.tv_zfqd)
    TextView tvZfqd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_tcname)
    TextView tvTcname;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.rl_zk)
    RelativeLayout rlZk;
    @BindView(R.id.rl_yjje)
    RelativeLayout rlYjje;
    @BindView(R.id.rl_jzzh)
    RelativeLayout rlJzzh;
    @BindView(R.id.rl_zfqd)
    RelativeLayout rlZfqd;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_contrac_review_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("签约审核详情");
        getAuditDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The id comes from the launching intent. If the extra is missing, getStringExtra yields null
     * and that null goes to the request. On failure the views keep their layout defaults, because
     * setData is never called.
     */
    void getAuditDetail(){
        showBlackLoading();
        APIManager.getInstance().getAuditDetail(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<AuditDetailModel>() {
            @Override
            public void Success(Context mContext, AuditDetailModel data) {
                hideProgressDialog();
                setData(data);
            }

            @Override
            public void Failure(Context mContext, JSONObject obj) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Expects data.getOrder() to be non-null, because its fields are read in every branch.
     */
    private void setData(AuditDetailModel data) {
        tvXm.setText(data.getStudent_name());
        // Only a sex value of 1 shows 男; every other value, including unexpected codes, shows 女.
        tvXb.setText(data.getSex()==1?"男":"女");
        tvJz.setText(data.getParent_name());
        tvLxdh.setText(data.getMobile());
        tvYxtc.setText(data.getOrder().getMeal_title());
        tvSzxx.setText(data.getAttend_school());
        // Adds the 元 suffix to the price: a total price of 1200 is shown as "1200元".
        tvTcyj.setText(data.getOrder().getTotal_price()+"元");

        // Statuses 0 and -1 both show the ll_jj block with the remarks and label the price "套餐金额".
        // Only status 0 also relabels tvBz.
        if(data.getStatus()==0){
            tvTcname.setText("套餐金额");
            tvBz.setText("备注");
            llJj.setVisibility(View.VISIBLE);
            tvJjyy.setText(data.getRemarks());
        }else if(data.getStatus()==-1){
            tvTcname.setText("套餐金额");
            llJj.setVisibility(View.VISIBLE);
            tvJjyy.setText(data.getRemarks());
        }else{
            tvTcname.setText("套餐原价");
            tvZk.setText(data.getOrder().getDiscount());
            rlZk.setVisibility(View.VISIBLE);
            tvYjyj.setText(data.getOrder().getPay_price()+"元");
            rlYjje.setVisibility(View.VISIBLE);
            tvJzzh.setText(data.getAccount());
            rlJzzh.setVisibility(View.VISIBLE);
            tvZfqd.setText(data.getOrder().getPay_type_title());
            rlZfqd.setVisibility(View.VISIBLE);
            llJj.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * The "id" key here must match the key read in getAuditDetail, or the request receives null.
     */
    public static void newInstance(Activity context, String id) {
        Intent it = new Intent(context, ContracReviewDetailActivity.class);
        it.putExtra("id",id);
        context.startActivity(it);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
