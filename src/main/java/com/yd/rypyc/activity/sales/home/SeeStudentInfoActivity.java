/*
 * Shows one student's details read-only. initView sets the title, reads a StudentModel parcelable
 * from the launching intent under the key "customerDetailModel", and setData copies its values
 * into the bound views. The only interaction is the back button, which finishes the activity.
 */
package com.yd.rypyc.activity.sales.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentModel;

public class SeeStudentInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.et_xyxm)
    TextView etXyxm;
    @BindView(R.id.tv_xysr)
    TextView tvXysr;
    @BindView(R.id.tv_xyxb)
    TextView tvXyxb;
    @BindView(R.id.tv_jdxx)
    TextView tvJdxx;
    @BindView(R.id.tv_nj)
    TextView tvNj;
    @BindView(R.id.et_jzxx)
    TextView etJzxx;
    @BindView(R.id.tv_jzsf)
    TextView tvJzsf;
    @BindView(R.id.tv_jdzz)
    TextView tvJdzz;
    @BindView(R.id.et_bz)
    TextView etBz;
    @BindView(R.id.et_xxdz)
    TextView etXxdz;
    @BindView(R.id.et_dhhm)
    TextView etDhhm;
    @BindView(R.id.et_tcxx)
    TextView etTcxx;
    @BindView(R.id.et_szxx)
    EditText etSzxx;
    @BindView(R.id.et_szbj)
    EditText etSzbj;

    /**
     * The caller must supply this in the intent, because setData reads it with no null check.
     */
    private StudentModel customerDetailModel;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_see_stduent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("查看学员信息");
        customerDetailModel = getIntent().getParcelableExtra("customerDetailModel");
        setData();
    }

    void setData(){
        // The avatar URL is Global.HeaderHOST with the model's avatar path appended directly, so
        // the path must carry any separator it needs.
        ImageUtils.setHeaderImage(this,civHeader,Global.HeaderHOST+customerDetailModel.getAvatar());
        etXyxm.setText(customerDetailModel.getUsername());
        tvXysr.setText(customerDetailModel.getBirthday());
        // Only a sex value of 1 shows "男"; every other value shows "女".
        tvXyxb.setText(customerDetailModel.getSex()==1?"男":"女");
        tvJdxx.setText(customerDetailModel.getAttend_school());
        tvNj.setText(customerDetailModel.getGrade());
        etJzxx.setText(customerDetailModel.getParent_name());
        tvJzsf.setText(customerDetailModel.getRole());
        // Province, city and district are joined with no separator, so parts A, B and C display as
        // ABC, and a null part appears as the text null.
        tvJdzz.setText(customerDetailModel.getProvince()+customerDetailModel.getCity()+customerDetailModel.getDistrict());
        etXxdz.setText(customerDetailModel.getAddress());
        etBz.setText(customerDetailModel.getRemarks());
        etDhhm.setText(customerDetailModel.getMobile());
        etTcxx.setText(customerDetailModel.getMeal_title());
        etSzxx.setText(customerDetailModel.getIn_school());
        etSzbj.setText(customerDetailModel.getIn_class());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Ids other than iv_back fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
