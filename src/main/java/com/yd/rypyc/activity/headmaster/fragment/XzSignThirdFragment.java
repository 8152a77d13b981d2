/*
 * Final signing page. It shows the chosen package and the customer details collected earlier, lets
 * the user set the amount, payment style and payment text, can link a sales account, and submits
 * the contract. The package and a JSON string of customer fields come from the host
 * XzContractActivity, and both are read again each time the page becomes visible. Typing an
 * account starts lookups, and the first match fills a card; tapping the card stores its id. A
 * successful submit posts a CloseEvent.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.content.Context;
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

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.bean.CloseEvent;
import com.yd.rypyc.activity.headmaster.home.XzContractActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.QyConfigMoel;
import com.yd.rypyc.model.SetMealModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class XzSignThirdFragment extends BaseLazyFragment {

    @BindView(R.id.tv_hm)
    TextView tvHm;
    @BindView(R.id.tv_xzzh)
    TextView tvXzzh;
    @BindView(R.id.tv_xz)
    TextView tvXz;//销售人员名称
    @BindView(R.id.et_set_account)
    EditText et_set_account;//账号
    @BindView(R.id.rl_xzzh)
    RelativeLayout rlXzzh;

    @BindView(R.id.tv_jz)
    TextView tv_jz;
    @BindView(R.id.tv_khmc)
    TextView tv_khmc;
    @BindView(R.id.tv_tcmc)
    TextView tv_tcmc;
    @BindView(R.id.tv_tcjz)
    TextView tv_tcjz;
    @BindView(R.id.input_money)
    EditText input_money;
    @BindView(R.id.rb_group)
    RadioGroup rb_group;
    @BindView(R.id.et_pay_style)
    EditText et_pay_style;

    /**
     * JSON text of the customer fields from the activity. parseJson copies its values into the
     * string fields below.
     */
    private String dataLocal = "";
    private JSONObject jsonObject;
    SetMealModel setMealModel;
    private String xs_name;//学生姓名
    private String xs_sex;
    private String jz_phone;
    private String jz_name;
    private String jz_sf;
    private String lyqd;//来源渠道
    private String xs_url; //头像
    private String xs_birthday;//	生日
    private String xs_address	;//地址
    private String xs_detail_address;//	详细地址
    private String school;// 学校
    private String  xs_class; //	班级
    private String remark;// 留言

    /**
     * Id of the linked account. An empty value means no account is linked, which commit sends as
     * isCheckBack false.
     */
    String userId="";//销售id
    /**
     * Changed only by the radio group. It stays 1 if the user never picks a button.
     */
    private int payStyle=1;//付款方式1.全款 2.分期


    public static XzSignThirdFragment getInstence() {

        return new XzSignThirdFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.xz_sign_third_fragment;
    }

    @Override
    protected void initView() {
        // Both values are read when the view is built and again each time this page is shown.
        setMealModel = ((XzContractActivity) getActivity()).getMealModel();
        dataLocal = ((XzContractActivity) getActivity()).getData();
        parseJson();
        // Without a package, the package rows keep their current text and the amount field is not
        // filled in.
        if (setMealModel != null) {
            tv_tcmc.setText(setMealModel.getTitle());
            tv_tcjz.setText(setMealModel.getPrice() + "元");
            // Because onUserVisible calls initView again, the amount is reset to the package price
            // each time the page is shown, which replaces any amount the user typed.
            input_money.setText(setMealModel.getPrice());
        }
        // If parsing failed, these fields keep their earlier values, and a null value appears as
        // the text "null".
        tv_khmc.setText(xs_name + "  " + jz_phone);
        tv_jz.setText(jz_name);

    }

    @Override
    protected void initEvent() {
        // Listeners are attached here rather than in initView, because initView runs again from
        // onUserVisible and would add a second watcher.
        setEditClick();
        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches neither button leaves payStyle unchanged.
                switch (checkedId){
                    case R.id.rb_down://全款
                        payStyle=1;
                        break;
                    case R.id.rb_up:
                        payStyle=2;
                        break;
                }
            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // This view is built together with the package page, before a package is picked there,
        // so the package is read again whenever this page comes into view.
        initView();
    }

    @OnClick({R.id.rl_xzzh, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xzzh:
                // getUserName makes the card visible only after a match has set qyConfigMoel. The
                // card is hidden once an account is chosen.
                userId=qyConfigMoel.getId();
                rlXzzh.setVisibility(View.GONE);
                break;
            case R.id.tv_finish:
                commit();
                break;
        }
    }

    private void setEditClick() {
        et_set_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change starts a lookup; a reply for text no longer in the field is
                // ignored. Any edit drops the chosen account until a match is tapped again.
                userId="";
                // Clearing the field sends no request and leaves the card as it is.
                if (!et_set_account.getText().toString().isEmpty()) {
                    getUserName();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    QyConfigMoel qyConfigMoel;

    void getUserName() {
        // Stored as final so the reply can be compared with the field's text when the reply
        // arrives.
        final String account = et_set_account.getText().toString();
        APIManager.getInstance().getUserName(getActivity(), account, new APIManager.APIManagerInterface.common_list<QyConfigMoel>() {
            @Override
            public void Success(Context context, List<QyConfigMoel> obj) {
                if (!account.equals(et_set_account.getText().toString())) {
                    return;
                }
                // With no match, the card is hidden and the link is cleared. Otherwise only the
                // first match is shown and kept, so if two accounts come back, the first one is
                // used.
                if (obj.size() == 0) {
                    rlXzzh.setVisibility(View.GONE);
                    userId="";
                } else {
                    qyConfigMoel=obj.get(0);
                    rlXzzh.setVisibility(View.VISIBLE);
                    tvXzzh.setText(obj.get(0).getAccount());
                    tvXz.setText(obj.get(0).getUsername());
                    tvHm.setText(obj.get(0).getMobile());

                }
            }

            // A failed lookup leaves the card and userId unchanged.
            @Override
            public void Failure(Context context, JSONObject obj) {

            }
        });

    }

    /**
     * getString throws on the first missing key, and an empty dataLocal makes the constructor
     * throw. Every field after that point keeps its previous value, which is null on the first
     * run, and the exception is only logged.
     */
    private void parseJson() {
        try {
            jsonObject = new JSONObject(dataLocal);
            xs_name = jsonObject.getString("xs_name");
            xs_sex = jsonObject.getString("xs_sex");
            jz_phone = jsonObject.getString("jz_phone");
            jz_name = jsonObject.getString("jz_name");
            jz_sf = jsonObject.getString("jz_sf");
            lyqd= jsonObject.getString("lyqd");
            school= jsonObject.getString("school");
            xs_class = jsonObject.getString("xs_class");
            xs_url = jsonObject.getString("xs_url");
            xs_birthday = jsonObject.getString("xs_birthday");
            xs_address = jsonObject.getString("xs_address");
            xs_detail_address = jsonObject.getString("xs_detail_address");
            remark = jsonObject.getString("remark");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void commit(){
        showBlackLoading();
        // isCheckBack is true only when a card was tapped and the account text has not been edited
        // since.
        boolean isCheckBack= !TextUtils.isEmpty(userId);
        String money=input_money.getText().toString().trim();
        // The amount is sent as typed after trimming. The account text is sent even when no userId
        // is linked.
        APIManager.getInstance().XzSign(getActivity(), isCheckBack, xs_name, jz_phone, xs_sex, jz_name, jz_sf, lyqd, xs_url, PrefsUtil.getSchoolId(getActivity()), school, xs_class, remark,
                setMealModel.getId()+"", payStyle+"", money , et_pay_style.getText().toString().trim(), userId,
                et_set_account.getText().toString().trim(), new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String obj) {
                        hideProgressDialog();
                        // Success closes the loading view and posts a CloseEvent with type 0.
                        // Failure only closes the loading view and leaves the form as it is.
                        EventBus.getDefault().post(new CloseEvent());
                    }

                    @Override
                    public void Failure(Context context, JSONObject obj) {
                        hideProgressDialog();
                    }
                });

    }

}
