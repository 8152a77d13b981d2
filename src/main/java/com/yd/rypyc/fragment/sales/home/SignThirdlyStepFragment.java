/*
 * Final signing step: it shows the chosen meal and the customer details and lets the user pick a
 * school from a server list. The user can also type an account to look it up and attach it, and
 * choose a payment style with a radio group. Choices are carried between callbacks in shared
 * fields: schoolId from the picker, userId from the account lookup, payStyle from the radio group
 * and setMealModel from the host activity. Submitting sends all of these together, and on success
 * the host activity finishes with result code 10.
 */
package com.yd.rypyc.fragment.sales.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.CustomerSigningActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.QyConfigMoel;
import com.yd.rypyc.model.SchoolModel;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SignThirdlyStepFragment extends BaseLazyFragment {


    @BindView(R.id.tv_tcmc)
    TextView tvTcmc;
    @BindView(R.id.tv_khmc)
    TextView tvKhmc;
    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.tv_tcjz)
    TextView tvTcjz;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_set_account)
    EditText et_set_account;

    @BindView(R.id.et_pay_style)
    EditText et_pay_style;
    @BindView(R.id.rb_group)
    RadioGroup rb_group;
    @BindView(R.id.rl_xzzh)
    RelativeLayout rlXzzh;
    @BindView(R.id.tv_xzzh)
    TextView tvXzzh;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_hm)
    TextView tvHm;
    private StudentModel customerDetailModel;
    List<SchoolModel> mList = new ArrayList<>();
    /**
     * Runs parallel to mList, so index i in the picker maps to mList.get(i); showSchoolList relies
     * on this to turn a wheel position into an id.
     */
    List<String> schoolName = new ArrayList<>();
    /**
     * Stays empty until a school is picked, and is sent as it stands, so a submit without a pick
     * sends an empty school id.
     */
    String schoolId = "";
    private SetMealModel setMealModel;
    /**
     * 1 stands for rb_down and 2 for rb_up; it starts at 1 until the group reports a change, and
     * it is sent as text, for example "2".
     */
    private int payStyle = 1;
    /**
     * Set only when the looked-up account row is tapped; it goes back to empty when the account
     * field is edited or a lookup finds nothing.
     */
    String userId = "";
    /**
     * Holds the first match of the latest lookup; tapping rl_xzzh reads its id.
     */
    private QyConfigMoel qyConfigMoel;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_thirdly_step;
    }

    @Override
    protected void initView() {
        customerDetailModel = getArguments().getParcelable("customerDetailModel");
        getSchoolList();
        // setData reads customerDetailModel, so the arguments have to be read first.
        setData();

        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than these two leave payStyle unchanged.
                switch (checkedId) {
                    case R.id.rb_down:
                        payStyle = 1;
                        break;
                    case R.id.rb_up:
                        payStyle = 2;
                        break;
                }
            }
        });

    }

    @Override
    protected void initEvent() {
        setEditClick();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Re-read on each visibility callback so that a meal picked on the earlier page after this
        // view was built still shows up here.
        setData();

    }

    void setData(){
        // When the host holds no meal yet, the meal name and price keep their previous text.
        setMealModel = ((CustomerSigningActivity) getActivity()).getMealModel();
        if (setMealModel != null) {
            tvTcmc.setText(setMealModel.getTitle());
            // The price gets the 元 suffix; for example, a price of 1999 shows as "1999元".
            tvTcjz.setText(setMealModel.getPrice()+"元");
        }
        tvKhmc.setText(customerDetailModel.getUsername() + "  " + customerDetailModel.getMobile());

        tvJz.setText(customerDetailModel.getParent_name());
    }


    protected void getSchoolList() {
        showBlackLoading();
        APIManager.getInstance().getSchoolList(getContext(), new APIManager.APIManagerInterface.common_list<SchoolModel>() {
            @Override
            public void Success(Context context, List<SchoolModel> list) {
                hideProgressDialog();
                mList.clear();
                mList.addAll(list);
                // schoolName is built in the same order as mList so that picker positions line up
                // with school ids.
                for (SchoolModel model : mList) {
                    schoolName.add(model.getSchool_name());
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();

            }
        });
    }

    void sendSign() {
        showBlackLoading();
        // The flag passed as the second argument is true only after an account row was tapped and
        // userId was set.
        boolean b = !TextUtils.isEmpty(userId);
        // Ids are sent as strings; the remark text goes untrimmed, while the account and pay-style
        // text are trimmed.
        APIManager.getInstance().sendSign(getContext(), b, userId, customerDetailModel.getId() + "", setMealModel.getId() + "", schoolId, etBz.getText().toString(),
                et_set_account.getText().toString().trim(), et_pay_style.getText().toString().trim(), payStyle + "", new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        hideProgressDialog();
                        // Result code 10 is set before finishing so that the activity that started
                        // the host sees it in its result callback.
                        getActivity().setResult(10);
                        getActivity().finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        // On failure the screen stays as it is, so the user can submit again.
                        hideProgressDialog();

                    }
                });
    }

    void showSchoolList() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel index into schoolName, and the same index into mList gives
                // the id; for example, picking the third name sets schoolId from mList.get(2).
                if (options1 < 0 || options1 >= schoolName.size() || options1 >= mList.size()) {
                    return;
                }
                tvXx.setText(schoolName.get(options1));
                schoolId = mList.get(options1).getId() + "";
            }
        }).setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择学校")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//中间字色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        // The picker shows whatever schoolName holds at this moment, which is empty before the
        // school fetch returns.
        pvCustomOptions.setPicker(schoolName);
        pvCustomOptions.show();
    }

    public static SignThirdlyStepFragment newInstance(StudentModel customerDetailModel) {
        SignThirdlyStepFragment fragment = new SignThirdlyStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerDetailModel", customerDetailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.rl_xx, R.id.tv_finish,  R.id.rl_xzzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xx:
                showSchoolList();
                break;
            case R.id.tv_finish:
                // Without a meal, the tap calls toNextPage(0) on the host and returns without
                // submitting.
                if (setMealModel == null) {
                    ToastUtil.ToastInfo(getContext(), "请先选择套餐");
                    ((CustomerSigningActivity) getActivity()).toNextPage(0);
                    return;
                }
                sendSign();

                break;
            case R.id.rl_xzzh:
                // Adopts the id of the account found by the last lookup and hides the row; the
                // lookup sets qyConfigMoel before it makes this row visible.
                userId = qyConfigMoel.getId();
                rlXzzh.setVisibility(View.GONE);

                break;
        }
    }

    private void setEditClick() {
        et_set_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit drops the adopted account id, and an edit that leaves text in the
                // field starts a new lookup.
                userId = "";
                if (!et_set_account.getText().toString().isEmpty()){
                    getUserName();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    void getUserName(){
        final String account = et_set_account.getText().toString();
        APIManager.getInstance().getUserName(getActivity(), account, new APIManager.APIManagerInterface.common_list<QyConfigMoel>() {
            @Override
            public void Success(Context context, List<QyConfigMoel> list) {
                // A reply for text that is no longer in the field is ignored.
                if (!account.equals(et_set_account.getText().toString())) {
                    return;
                }
                // No match hides the row and clears any account already adopted.
                if (list.size()==0) {
                    rlXzzh.setVisibility(View.GONE);
                    userId = "";
                }else {
                    // Only the first match is shown in the row and kept for a later tap.
                    qyConfigMoel = list.get(0);
                    rlXzzh.setVisibility(View.VISIBLE);
                    tvXzzh.setText(list.get(0).getAccount());
                    tvXz.setText(list.get(0).getUsername());
                    tvHm.setText(list.get(0).getMobile());
                }
            }

            // A failed lookup leaves the row and userId as they were.
            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }
}
