/*
 * Covers headmaster sign-up with a school, both in XzRegisterActivity and in its WeChat twin
 * XzBindPhoneActivity. fillForm types every field and polls the activity's private isLoaded flag
 * until the area data is parsed. It then opens the area picker and confirms its preset entry,
 * expected to read 北京市北京市东城区. Results are checked on screen, where HeadmasterMainActivity shows
 * the school, and through the School/getList and login/login APIs. Leaving the area unpicked must
 * stop sign-up locally, so the account never exists on the server.
 */
package com.yd.rypyc.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Headmaster sign-up with a school: the form, and its WeChat twin XzBindPhoneActivity. */
public class XzRegisterActivityTest extends AppTestCase {

    @Test
    public void headmasterRegistersASchoolAndHomeShowsIt() {
        LoginActivity login = launch(LoginActivity.class);
        // tv_xzzc is the login screen's link to headmaster sign-up.
        click(login, R.id.tv_xzzc);
        Activity reg = openNext(login);
        String account = unique("xz");
        fillForm(reg, account, "东城校区");
        click(reg, R.id.btn_login);
        await("registered", reg::isFinishing);
        assertTrue(login.isFinishing());
        // The main screen is the activity that the finished sign-up form started.
        HeadmasterMainActivity main = (HeadmasterMainActivity) openNext(reg);
        assertEquals("东城校区", ((TextView) main.findViewById(R.id.tv_sel_school)).getText().toString());
        // The new account's token lists schools, and the first entry is taken as the school just
        // registered.
        JsonObject school = api("School/getList", token(account, "pw1"), json()).getAsJsonArray("data").get(0).getAsJsonObject();
        // Province, city and district are stored as separate fields, so they are joined here to
        // match the picker's text.
        assertEquals("北京市北京市东城区", school.get("province").getAsString() + school.get("city").getAsString()
                + school.get("district").getAsString());
        assertEquals("长安街1号", school.get("address").getAsString());
    }

    @Test
    public void noAreaPickedToastsAndRegistersNothing() {
        Activity reg = launch(XzRegisterActivity.class);
        String account = unique("xz");
        type(reg, R.id.et_account, account);
        type(reg, R.id.et_phone, "13800000001");
        type(reg, R.id.et_password, "pw1");
        type(reg, R.id.et_name, "赵校长");
        type(reg, R.id.et_set_name, "东城校区");
        type(reg, R.id.et_set_detail_address, "长安街1号");
        click(reg, R.id.btn_login);
        // With no area chosen, the check fires locally before any request is sent.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
        // login/login answers 400 for this account, which proves nothing was registered.
        assertEquals(400, api("login/login", null, json("account", account, "password", "pw1")).get("code").getAsInt());
    }

    @Test
    public void wechatUserBindsAPhoneAndOpensHeadmasterMain() {
        String openid = unique("wx");
        Intent intent = new Intent().putExtra("open_id", openid).putExtra("nickName", "微信昵称").putExtra("headUrl", "");
        Activity bind = launch(XzBindPhoneActivity.class, intent);
        String account = unique("xz");
        fillForm(bind, account, "西城校区");
        // The bind screen submits through btn_register, while the sign-up form uses btn_login.
        click(bind, R.id.btn_register);
        await("bound", bind::isFinishing);
        assertEquals(HeadmasterMainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = api("login/login", null, json("openid", openid)).getAsJsonObject("data");
        assertEquals(account, user.get("account").getAsString());
        // The school name typed in the form comes back in the openid sign-in reply.
        assertEquals("西城校区", user.get("school_name").getAsString());
    }

    /** Fills the sign-up form and picks the first area of the picker, once the areas are parsed. */
    private static void fillForm(Activity a, String account, String school) {
        type(a, R.id.et_account, account);
        type(a, R.id.et_phone, "13800000001");
        type(a, R.id.et_password, "pw1");
        type(a, R.id.et_name, "赵校长");
        type(a, R.id.et_set_name, school);
        type(a, R.id.et_set_detail_address, "长安街1号");
        // The picker can only offer areas once they are parsed. The activity's private isLoaded
        // field is read by reflection and polled until it is true.
        await("areas parsed", () -> ReflectionHelpers.<Boolean>getField(a, "isLoaded"));
        click(a, R.id.et_set_address);
        // Confirms the picker without moving it, which keeps its first area.
        clickInDialog("确定");
        // The chosen area must be written into the address field before the form is submitted.
        assertEquals("北京市北京市东城区", ((TextView) a.findViewById(R.id.et_set_address)).getText().toString());
    }
}
