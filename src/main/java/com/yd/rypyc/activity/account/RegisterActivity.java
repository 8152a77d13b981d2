/*
 * Registers a new account from the account, phone, password and name fields and the rbNan choice,
 * or signs in through the WEIXIN platform. On success it stores the returned user and opens a main
 * screen chosen by type. On the third-party path, isCheck sends a bound id to wxLogin and sends an
 * unbound one, with its profile, to JzBindPhoneActivity. Successful registration and WEIXIN login
 * both post RegisterEventBean. The activity is subscribed from initView until onDestroy, so that
 * event closes it wherever it is posted.
 */
package com.yd.rypyc.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.activity.TeacherMainActivity;
import com.yd.rypyc.activity.account.view.AgreementView;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.AuthorBean;
import com.yd.rypyc.bean.RegisterEventBean;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.utils.jpush.JPushManager;
import com.yd.rypyc.utils.weipay.WxpayUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    /**
     * Trimmed and sent as the account in toRegister.
     */
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy so EventBus stops referencing
        // this activity once it is destroyed.
        hideState(true, true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * No field is checked before sending, so empty values reach the server as empty strings.
     * Account, phone and password are trimmed, and name is sent as typed. A checked rbNan sends
     * "1"; otherwise "0" is sent.
     */
    private void toRegister() {
        showDialogLoading();
        new APIManager().register(this, etAccount.getText().toString().trim(), etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), etName.getText().toString(), rbNan.isChecked() ? "1" : "0", new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(final Context context, UserBean bean) {
                // The same preference keys as the login screens are written, so the next screen
                // finds the user data no matter which path created it.
                PrefsUtil.setUser(context, bean);
                PrefsUtil.setToken(context, bean.getToken());
                PrefsUtil.setSchoolId(context, bean.getSchool_id());
                PrefsUtil.setString(context, "school_name", bean.getSchool_name());
                PrefsUtil.setString(context, "student_name", bean.getStudent_name());
                PrefsUtil.setString(context, "st_id", bean.getSt_id());
                // Posting before navigating lets any open LoginActivity close itself, and this
                // activity's own onMoonEvent also receives the event.
                EventBus.getDefault().post(new RegisterEventBean());
                // Types "1" and "5" open HeadmasterMainActivity, "3" opens SalesMainActivity and
                // "4" opens ParentsMainActivity. The TeacherMainActivity branch reads the stored
                // "type" preference. With any other type no screen opens, but this one still
                // finishes.
                if (bean.getType().equals("1")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                } else if (PrefsUtil.getString(context, "type").equals("2")) {
                    IntentUtil.get().goActivity(context, TeacherMainActivity.class);
                } else if (bean.getType().equals("3")) {
                    IntentUtil.get().goActivity(context, SalesMainActivity.class);
                } else if (bean.getType().equals("4")) {
                    IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                } else if (bean.getType().equals("5")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                }
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // Only the dialog is closed; the error object is not read.
                hideProgressDialog();
            }
        });
    }

    /**
     * btn_login registers at once, wx_login_img starts the third-party path and user_agree_tv
     * shows the agreement dialog.
     */
    @OnClick({R.id.btn_login, R.id.wx_login_img, R.id.user_agree_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                toRegister();
                break;
            case R.id.wx_login_img:
                Login();
                break;
            case R.id.user_agree_tv:
                showView();
                break;
        }
    }

    /**
     * A new AgreementView is built on each click, so every tap shows a fresh dialog.
     */
    private void showView() {
        AgreementView agreementView = new AgreementView(this);
        agreementView.show();
    }

    private boolean jussageWxIsExit() {
        boolean isWXAppInstalled = WxpayUtil.getmIWXAPI().isWXAppInstalled();
        if (!isWXAppInstalled) {
            toast("请先安装微信应用");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The profile request runs only after jussageWxIsExit confirms the app is installed.
     */
    private void Login() {
        if (jussageWxIsExit()) {
            initThirdLogin();
        }
    }

    /**
     * onStart opens a loading dialog, and each of the other three callbacks closes it.
     */
    private void initThirdLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showBlackLoading("登陆中...");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                hideProgressDialog();
                String open_id = map.get("openid");
                String nickName = map.get("name");
                // This screen reads the avatar under "profile_image_url", while LoginActivity
                // reads "iconurl"; a missing key passes null on.
                String headUrl = map.get("profile_image_url");
                isCheck(open_id, nickName, headUrl);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                hideProgressDialog();
                toast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideProgressDialog();
                toast("登录取消");
            }
        });
    }

    /**
     * Asks the server whether open_id is bound. A value of 1 signs in directly, and any other
     * value starts JzBindPhoneActivity with the three profile values.
     */
    private void isCheck(final String open_id, final String nickName, final String headUrl) {
        APIManager.getInstance().isAuthor(this, open_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String json) {
                try {
                    AuthorBean bean = new Gson().fromJson(json, AuthorBean.class);
                    int is_check = bean.getData().getIs_check();
                    if (is_check == 1) {
                        wxLogin(open_id);
                    } else {
                        Intent intent = new Intent(RegisterActivity.this, JzBindPhoneActivity.class);
                        // The extras use the keys "open_id", "nickName" and "headUrl", which the
                        // receiving screen has to read under the same names.
                        intent.putExtra("open_id", open_id);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("headUrl", headUrl);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // A parse failure, including a response without data, is only logged, so the
                    // user sees no message and stays on this screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Stores the same preferences and uses the same routing as toRegister, and also sets the push
     * alias from the account.
     */
    private void wxLogin(String openId) {
        showBlackLoading();
        APIManager.getInstance().WxLogin(this, openId, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(final Context context, UserBean bean) {
                hideProgressDialog();
                PrefsUtil.setUser(context, bean);
                PrefsUtil.setToken(context, bean.getToken());
                PrefsUtil.setSchoolId(context, bean.getSchool_id());
                PrefsUtil.setString(context, "school_name", bean.getSchool_name());
                PrefsUtil.setString(context, "student_name", bean.getStudent_name());
                PrefsUtil.setString(context, "st_id", bean.getSt_id());
                // Concatenating with an empty string makes a null account the alias "null" instead
                // of a null value.
                JPushManager.getInstance().setAlias(context, "" + bean.getAccount());
                EventBus.getDefault().post(new RegisterEventBean());
                if (bean.getType().equals("1")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                } else if (PrefsUtil.getString(context, "type").equals("2")) {
                    IntentUtil.get().goActivity(context, TeacherMainActivity.class);
                } else if (bean.getType().equals("3")) {
                    IntentUtil.get().goActivity(context, SalesMainActivity.class);
                } else if (bean.getType().equals("4")) {
                    IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                } else if (bean.getType().equals("5")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                }
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject object) {

                hideProgressDialog();
            }
        });
    }

    // Closes this screen once a login or registration has completed elsewhere.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RegisterEventBean bean) {
        finish();
    }
}
