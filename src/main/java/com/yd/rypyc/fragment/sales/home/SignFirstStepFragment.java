/*
 * Shows the first signing step: it reads the student passed in the arguments and fills the avatar,
 * the name with a sex icon, a school line and a parent details block. The next button then calls
 * toNextPage(0) on the host CustomerSigningActivity. The fragment needs to be created through
 * newInstance so that its arguments bundle carries the model under the key initView reads back.
 */
package com.yd.rypyc.fragment.sales.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.Global;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.CustomerSigningActivity;
import com.yd.rypyc.model.StudentModel;

public class SignFirstStepFragment extends BaseLazyFragment {


    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_jzinfo)
    TextView tvJzinfo;

    private StudentModel customerDetailModel;
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_first_step;
    }

    @Override
    protected void initView() {
        // Requires the bundle set by newInstance, under the same key; a fragment created without
        // arguments has no bundle to read here.
        customerDetailModel = getArguments().getParcelable("customerDetailModel");
        // A getSex() of 1 picks the boy icon; any other value, including 0, picks the girl icon.
        Drawable drawable = getResources().getDrawable(customerDetailModel.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // setCompoundDrawables draws nothing until bounds are set, so the drawable is sized to its
        // own minimum size before it goes to the right of the name.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvName.setCompoundDrawables(null, null, drawable, null);
        // The stored avatar value is appended to Global.HeaderHOST to form the image address that
        // is loaded into the round header view.
        ImageUtils.setHeaderImage(getContext(),civHeader, Global.HeaderHOST+customerDetailModel.getAvatar());
        tvName.setText(customerDetailModel.getUsername());
        tvInfo.setText("就读学校："+customerDetailModel.getAttend_school());
        // Province, city, district and address are joined with no separator into one line, after
        // the parent name, role and mobile lines.
        tvJzinfo.setText("姓名："+customerDetailModel.getParent_name()+"\n家长身份："+customerDetailModel.getRole()+
                "\n联系方式："+customerDetailModel.getMobile()+"\n家庭住址："+customerDetailModel.getProvince()+
                customerDetailModel.getCity()+customerDetailModel.getDistrict()+customerDetailModel.getAddress());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    public static SignFirstStepFragment newInstance(StudentModel customerDetailModel) {
        SignFirstStepFragment fragment = new SignFirstStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerDetailModel",customerDetailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The cast requires the host to be CustomerSigningActivity; any other host activity throws
     * ClassCastException on this tap.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        ((CustomerSigningActivity)getActivity()).toNextPage(0);
    }
}
