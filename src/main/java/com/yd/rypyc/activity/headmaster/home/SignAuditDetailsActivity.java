/*
 * Shows one signing record for audit and submits the headmaster's decision. On creation it loads
 * the record by the "id" intent extra and fills the views through setData. Only after that does it
 * attach a text watcher to the account field, so each later edit looks up a matching user and may
 * offer it in a pick row. The pay mode, the chosen user id, the edited amount and the remarks are
 * held in fields and views until the send button calls confirmSigning. On success that call
 * returns result 10 to the caller started through newInstance.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AuditDetailModel;
import com.yd.rypyc.model.QyConfigMoel;

import java.util.List;

import org.json.JSONObject;

/**
 * Description 签约审核详情
 */
public class SignAuditDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_tcname)
    TextView tvTcname;
    @BindView(R.id.tv_tcyj)
    TextView tvTcyj;
    @BindView(R.id.tv_yjyj)
    EditText tvYjyj;
    @BindView(R.id.rl_yjje)
    RelativeLayout rlYjje;
    @BindView(R.id.tv_jzzh)
    EditText tvJzzh;

    @BindView(R.id.tv_xszf)
    TextView tvXszf;
    @BindView(R.id.tv_xxzf)
    TextView tvXxzf;
    @BindView(R.id.rl_zfqd)
    RelativeLayout rlZfqd;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_xzzh)
    RelativeLayout rlXzzh;
    @BindView(R.id.tv_xzzh)
    TextView tvXzzh;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_hm)
    TextView tvHm;

    @BindView(R.id.et_ssbz)
    EditText et_ssbz;

    /**
     * Pay mode sent with the confirmation: "1" when tvXxzf is selected and "2" when tvXszf is.
     * setData sets it with the toggle it selects, and onViewClicked changes it.
     */
    String pay_type = "1";

    /**
     * Most recent match from getUserName; its id becomes userId only when the pick row is tapped.
     */
    private QyConfigMoel qyConfigMoel;

    /**
     * Uid sent as the parent user in confirmSigning, where an empty string means no user is
     * chosen. It is set from the loaded record, cleared when the account text is emptied or the
     * lookup finds nothing, and replaced when a match is picked.
     */
    private String userId;
    private boolean isFirst = true;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sign_audit_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("签约审核详情");

        getAuditDetail();
    }

    @Override
    protected void initData(Bundle extras) {

    }

    /**
     * Queries users by the current account text. The first match fills the pick row and is held in
     * qyConfigMoel, but userId stays unchanged until the row is tapped. No match hides the row and
     * clears userId, so a typed account with no user is sent with an empty uid. A failed query
     * leaves the earlier state as it was.
     */
    void getUserName() {
        final String query = tvJzzh.getText().toString();
        APIManager.getInstance().getUserName(this, query, new APIManager.APIManagerInterface.common_list<QyConfigMoel>() {
            @Override
            public void Success(Context context, List<QyConfigMoel> list) {
                if (!query.equals(tvJzzh.getText().toString())) {
                    return;
                }
                if (list.size() == 0) {
                    rlXzzh.setVisibility(View.GONE);
                    userId = "";   ///没有匹配的账号则置为空字符串
                } else {
                    qyConfigMoel = list.get(0);
                    rlXzzh.setVisibility(View.VISIBLE);
                    tvXzzh.setText(list.get(0).getAccount());
                    tvXz.setText(list.get(0).getUsername());
                    tvHm.setText(list.get(0).getMobile());
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    /**
     * Loads the record for the "id" extra behind a blocking loader. The loader is hidden on both
     * outcomes, and only success fills the views.
     */
    void getAuditDetail() {
        showBlackLoading();
        APIManager.getInstance().getAuditDetail(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<AuditDetailModel>() {
            @Override
            public void Success(Context context, AuditDetailModel auditDetailModel) {
                hideProgressDialog();
                setData(auditDetailModel);
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the record id, the edited amount text, pay_type, the account text, userId and the
     * trimmed remarks. On success it sets result code 10 before finishing so the caller can react;
     * a failure keeps the screen open with no message.
     */
    void confirmSigning() {
        APIManager.getInstance().confirmSigning(this, getIntent().getStringExtra("id"), tvYjyj.getText().toString(), pay_type, tvJzzh.getText().toString(), userId,et_ssbz.getText().toString().trim(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                ToastUtil.ToastInfo(context, "审核成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    /**
     * Fills the views from the record: tvTcyj shows the total with a unit suffix, while tvYjyj
     * gets the raw total as an editable amount.
     */
    private void setData(AuditDetailModel m) {
        tvXm.setText(m.getStudent_name());
        tvXb.setText(m.getSex() == 1 ? "男" : "女");
        tvJz.setText(m.getParent_name());
        tvLxdh.setText(m.getMobile());
        tvYxtc.setText(m.getOrder().getMeal_title());
        tvSzxx.setText(m.getAttend_school());
        tvTcyj.setText(m.getOrder().getTotal_price() + "元");
        et_ssbz.setText(m.getPay_remarks());
        tvYjyj.setText(m.getOrder().getTotal_price());
        tvXxzf.setSelected(true);
        // Pay type 0 or 1 selects tvXxzf; any other value, such as 2, selects tvXszf.
        if (m.getPay_type() == 1 || m.getPay_type() == 0) {
            tvXxzf.setSelected(true);
            tvXszf.setSelected(false);
        } else {
            pay_type = "2";
            tvXxzf.setSelected(false);
            tvXszf.setSelected(true);
        }
        // A record that already has an account locks the account field against clicks and focus,
        // so it cannot be edited.
        if (!TextUtils.isEmpty(m.getAccount())) {
            userId = m.getParent_uid();
            tvJzzh.setText(m.getAccount());
            tvJzzh.setClickable(false);
            tvJzzh.setFocusable(false);
            tvJzzh.setFocusableInTouchMode(false);
        } else {
            userId = "";
            tvJzzh.setText(m.getAccount());
        }
        // Runs after the block above and overrides its text and uid. Any parent uid other than "0"
        // sets userId and shows the parent account instead. For example, parent uid "57" with an
        // empty account gives userId "57" while the field stays editable.
        if (!("0".equals(m.getParent_uid()))) {
            userId = m.getParent_uid();
            tvJzzh.setText(m.getParent_account());
        } else {
            tvJzzh.setText(m.getAccount());
        }

        // Attached only after the field is filled, so the setText calls above do not fire a
        // lookup. Every later change clears userId and, while the field holds text, queries users.
        tvJzzh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userId = "";
                if (!(tvJzzh.getText().toString().isEmpty())) {
                    getUserName();
                } else {
                    rlXzzh.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Starts the screen for the given record id with request code 10; the caller must be an
     * Activity to receive the result.
     */
    public static void newInstance(Activity context, String id) {
        Intent intent = new Intent(context, SignAuditDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_xszf, R.id.tv_xxzf, R.id.tv_send, R.id.rl_xzzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xszf:
                pay_type = "2";
                tvXxzf.setSelected(false);
                tvXszf.setSelected(true);
                break;
            case R.id.tv_xxzf:
                pay_type = "1";
                tvXxzf.setSelected(true);
                tvXszf.setSelected(false);
                break;
            case R.id.tv_send:
                confirmSigning();
                break;
            // Adopts the last lookup match as the chosen user and hides the row.
            case R.id.rl_xzzh:
                userId = qyConfigMoel.getId();
                rlXzzh.setVisibility(View.GONE);
                break;
        }
    }
}
