package com.yd.rypyc.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.yd.common.PrefsUtil;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RegisterEventBean;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.utils.jpush.JPushManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 家长绑定手机号: opened by RegisterActivity for a WeChat user the server does not know yet, with
 * extras open_id, nickName and headUrl. The sign-up form of RegisterActivity, sent together with
 * the WeChat profile (WxJzRegister); like it, the screen closes on a RegisterEventBean.
 */
public class JzBindPhoneActivity extends RegisterActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The user already came through WeChat.
        findViewById(R.id.wx_login_img).setVisibility(View.GONE);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_login) {
            bindPhone();
        } else {
            super.onViewClicked(view);
        }
    }

    private void bindPhone() {
        showDialogLoading();
        // WxJzRegister sends its first argument as "account" and its last as "nickname".
        APIManager.getInstance().WxJzRegister(this, etAccount.getText().toString().trim(), etPhone.getText().toString().trim(),
                etPassword.getText().toString().trim(), etName.getText().toString().trim(), rbNan.isChecked() ? "1" : "0",
                getIntent().getStringExtra("open_id"), getIntent().getStringExtra("headUrl"), getIntent().getStringExtra("nickName"),
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean bean) {
                        hideProgressDialog();
                        PrefsUtil.setUser(context, bean);
                        PrefsUtil.setToken(context, bean.getToken());
                        PrefsUtil.setSchoolId(context, bean.getSchool_id());
                        PrefsUtil.setString(context, "school_name", bean.getSchool_name());
                        PrefsUtil.setString(context, "student_name", bean.getStudent_name());
                        PrefsUtil.setString(context, "st_id", bean.getSt_id());
                        JPushManager.getInstance().setAlias(context, "" + bean.getAccount());
                        // Closes the login and register screens below, and this one.
                        EventBus.getDefault().post(new RegisterEventBean());
                        // login/register creates a parent account.
                        IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                    }

                    @Override
                    public void Failure(Context context, JSONObject object) {
                        hideProgressDialog();
                    }
                });
    }
}
