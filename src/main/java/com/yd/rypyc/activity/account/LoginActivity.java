/*
 * Signs a user in, either by account and password or through the WEIXIN platform. On success it
 * stores the returned user data and opens a main screen chosen by the user's type. The password
 * path is isLogin, which checks both fields, then toLogin. The third-party path is Login,
 * initThirdLogin, isCheck and then wxLogin, but wxLogin runs only when the server reports the open
 * id as bound. The activity is subscribed to EventBus from initView until onDestroy, so a posted
 * RegisterEventBean closes it through onMoonEvent.
 */
package com.yd.rypyc.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.activity.TeacherMainActivity;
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

public class LoginActivity extends BaseActivity {

    /**
     * Text is sent as the account in toLogin; isLogin rejects it when empty.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideState(true, false);
        // EventBus keeps a reference to each registered subscriber, so the matching unregister in
        // onDestroy is needed to let this activity be released after it is destroyed.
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
     * btn_login validates and signs in, and tv_jzzc opens RegisterActivity under request code 10.
     * wexin_login_img starts the third-party path, and tv_xzzc opens XzRegisterActivity without
     * expecting a result.
     */
    @OnClick({R.id.btn_login, R.id.tv_jzzc, R.id.wexin_login_img, R.id.tv_xzzc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                isLogin();
                break;
            case R.id.tv_jzzc:
                // Request code 10 must match the check in onActivityResult, or the registration
                // result is ignored.
                IntentUtil.get().goActivityResult(this, RegisterActivity.class, 10);
                break;
            case R.id.wexin_login_img:
                Login();
                break;
            case R.id.tv_xzzc:
                startActivity(new Intent(this, XzRegisterActivity.class));
                break;
        }
    }

    /**
     * The fields are checked in order, so an empty account is reported before an empty password
     * and only one message shows. Nothing is trimmed, so text of only spaces counts as filled.
     */
    public void isLogin() {
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入账号!");
            return;
        }
        if (etPassword.getText().toString().isEmpty()) {
            ToastUtil.ToastInfo(this, "请输入密码!");
            return;
        }
        toLogin();
    }

    /**
     * The field text goes to APIManager untrimmed. The loading dialog opened here is closed by
     * hideProgressDialog in both callbacks.
     */
    private void toLogin() {
        showDialogLoading();
        APIManager.getInstance().toLogin(this, etPhone.getText().toString(), etPassword.getText().toString(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(final Context context, UserBean bean) {
                hideProgressDialog();
                // The user, token, school id and the school_name, student_name and st_id strings
                // are written before navigating, so they are already stored when the next screen
                // starts.
                PrefsUtil.setUser(context, bean);
                PrefsUtil.setToken(context, bean.getToken());
                PrefsUtil.setSchoolId(context, bean.getSchool_id());
                PrefsUtil.setString(context, "school_name", bean.getSchool_name());
                PrefsUtil.setString(context, "student_name", bean.getStudent_name());
                PrefsUtil.setString(context, "st_id", bean.getSt_id());
                // Concatenating with an empty string turns any account value into a string for the
                // alias; a null account becomes "null".
                JPushManager.getInstance().setAlias(context, "" + bean.getAccount());
                // The post reaches every registered subscriber, including this activity's own
                // onMoonEvent.
                EventBus.getDefault().post(new RegisterEventBean());
                // Types "1" and "5" both open HeadmasterMainActivity, "3" opens SalesMainActivity
                // and "4" opens ParentsMainActivity. The TeacherMainActivity branch tests the
                // stored "type" preference, not bean.getType(). Any other value opens nothing, but
                // the screen still finishes. A null type from the bean makes equals throw.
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
                // Only the dialog is closed; the error object is not read and no message is shown
                // here.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 together with result code 10 opens ParentsMainActivity and closes
        // this screen. Any other result, including a cancelled one, leaves the login screen open.
        if (requestCode == 10 && resultCode == 10) {
            IntentUtil.get().goActivity(this, ParentsMainActivity.class);
            finish();
        }
    }

    /**
     * Asks the API object held by WxpayUtil whether the WEIXIN app is installed, and shows a
     * message when it is not.
     */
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
     * Stops before any platform request when the app is missing.
     */
    private void Login() {
        if (jussageWxIsExit()) {
            initThirdLogin();
        }
    }

    /**
     * Asks the server whether open_id is bound to an account. Only is_check equal to 1 continues
     * to wxLogin; any other value, for example 0, tells the user to register first.
     */
    private void isCheck(final String open_id, final String nickName, final String headUrl) {
        APIManager.getInstance().isAuthor(this, open_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String json) {
                // Any parse failure, including a response without data, is logged and the user
                // sees a message.
                try {
                    AuthorBean bean = new Gson().fromJson(json, AuthorBean.class);
                    int is_check = bean.getData().getIs_check();
                    if (is_check == 1) {
                        wxLogin(open_id);
                    } else {
                        toast("请先去注册账号");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("登录失败,请重试");
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Requests the user's WEIXIN profile through the share SDK. onStart shows a loading dialog,
     * and onComplete, onError and onCancel each close it.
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
                // The openid, name and iconurl keys are read from the profile map. A missing key
                // yields null, and a null open_id is still passed to isCheck.
                String open_id = map.get("openid");
                String nickName = map.get("name");
                String headUrl = map.get("iconurl");
                // Log.e throws when the message is null, so the value is turned into a string first.
                Log.e("bsytty==", String.valueOf(headUrl));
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
     * Signs in with the open id alone, stores the same preferences and picks the main screen by
     * the same rules as toLogin. Unlike toLogin, it sets no push alias and posts no
     * RegisterEventBean.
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
