/*
 * Drives parent sign-up end to end. It covers RegisterActivity reached from the login screen and
 * JzBindPhoneActivity launched with WeChat extras. Both forms are filled by fillForm and submitted
 * through btn_login. Success is proved twice: the screen finishes and starts ParentsMainActivity,
 * and the login/login API accepts the account with "pw1". A taken account must keep the form open
 * and show the server's message.
 */
package com.yd.rypyc.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.ParentsMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Parent sign-up (RegisterActivity) and its WeChat twin JzBindPhoneActivity. */
public class RegisterActivityTest extends AppTestCase {

    @Test
    public void parentRegistersFromLoginAndLandsOnParentsMain() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_jzzc);
        // The registration form is the activity that the login screen started after the tap on
        // tv_jzzc.
        Activity reg = openNext(login);
        String account = unique("jz");
        fillForm(reg, account);
        click(reg, R.id.btn_login);
        await("registered", reg::isFinishing);
        assertEquals(ParentsMainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        // A successful registration also finishes the login screen that opened the form.
        assertTrue(login.isFinishing());
        // Parent sessions are stored as type "4", where the teacher sign-in stores "2".
        assertEquals("4", PrefsUtil.getString(RuntimeEnvironment.getApplication(), "type"));
        assertEquals(200, api("login/login", null, json("account", account, "password", "pw1")).get("code").getAsInt());
    }

    @Test
    public void takenAccountShowsTheServersMessageAndStays() {
        // An existing headmaster account is reused as the parent account, so the server must
        // refuse it as already registered.
        String taken = newHeadmaster();
        Activity reg = launch(RegisterActivity.class);
        fillForm(reg, taken);
        click(reg, R.id.btn_login);
        await("reply", () -> "该账号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(reg.isFinishing());
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void wechatParentBindsAPhoneAndCanSignInWithTheAccount() {
        String openid = unique("wx");
        // The bind screen takes the WeChat openid, nickname and avatar URL from these extras.
        // headUrl is left empty here.
        Intent intent = new Intent().putExtra("open_id", openid).putExtra("nickName", "微信昵称").putExtra("headUrl", "");
        Activity bind = launch(JzBindPhoneActivity.class, intent);
        String account = unique("jz");
        fillForm(bind, account);
        click(bind, R.id.btn_login);
        await("bound", bind::isFinishing);
        assertEquals(ParentsMainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = api("login/login", null, json("account", account, "password", "pw1")).getAsJsonObject("data");
        // The nickname passed in the Intent is saved on the new account.
        assertEquals("微信昵称", user.get("nickname").getAsString());
        // Signing in with the openid alone returns the same account, which shows the WeChat
        // identity is bound to it.
        assertEquals(account, api("login/login", null, json("openid", openid)).getAsJsonObject("data").get("account").getAsString());
    }

    /**
     * Types account, password "pw1", phone and name. The tests later sign in with "pw1", so the
     * two values must match.
     */
    private static void fillForm(Activity a, String account) {
        type(a, R.id.et_account, account);
        type(a, R.id.et_password, "pw1");
        type(a, R.id.et_phone, "13700000000");
        type(a, R.id.et_name, "陈家长");
    }
}
