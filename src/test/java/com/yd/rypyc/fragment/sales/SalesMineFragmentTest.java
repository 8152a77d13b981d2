/*
 * Tests the mine tab of the headmaster main screen: the header is filled from the server, and
 * profile edits are read back through the API with the stored token. After a password change only
 * the new password signs in. A wrong old password keeps the screen open and shows the server's
 * message. Logging out clears the header and the stored user id, so the password entry asks to
 * sign in. The last test covers the share panel.
 */
package com.yd.rypyc.fragment.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.account.LoginActivity;
import com.yd.rypyc.activity.sales.mine.UpdatePsdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "mine" tab: the user's header, profile, password, log out and share. */
public class SalesMineFragmentTest extends AppTestCase {

    /**
     * The application context, used to read the token and user id that PrefsUtil stores.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Signs in with pw, so openMine works only for accounts made by newHeadmaster.
     */
    private HeadmasterMainActivity openMine(String account) {
        HeadmasterMainActivity main = (HeadmasterMainActivity) signInToMain(account, "pw");
        click(main, R.id.rb_mine);
        return main;
    }

    @Test
    public void mineShowsTheUserWhoEditsTheProfile() {
        String head = newHeadmaster();
        HeadmasterMainActivity main = openMine(head);
        // The header is filled after a load, hence the wait on the expected name.
        await("the user's name", () -> "王校长".equals(text(main, R.id.tv_xm)));
        assertEquals("账号：" + head, text(main, R.id.tv_zh));
        click(main, R.id.tv_zh);
        Activity info = openNext(main);
        type(info, R.id.et_nickname, "老王");
        type(info, R.id.et_mobile, "13811112222");
        click(info, R.id.tv_save);
        await("saved", info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the profile with the token the app stored, so it checks the signed-in user's own
        // record.
        JsonObject me = ok(api("users/my", PrefsUtil.getToken(ctx), json())).getAsJsonObject("data");
        assertEquals("老王", me.get("nickname").getAsString());
        assertEquals("13811112222", me.get("mobile").getAsString());
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        String head = newHeadmaster();
        HeadmasterMainActivity main = openMine(head);
        click(main, R.id.tv_xgmm);
        Activity psd = openNext(main);
        type(psd, R.id.et_old_psd, "pw");
        type(psd, R.id.et_new_psd, "pw2");
        type(psd, R.id.et_confirm_psd, "pw2");
        click(psd, R.id.tv_save);
        await("changed", psd::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The old password must now fail with code 400, and the new one must sign in on the next
        // line.
        assertEquals(400, api("login/login", null, json("account", head, "password", "pw")).get("code").getAsInt());
        signIn(head, "pw2");
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessageAndStays() {
        signIn(newHeadmaster(), "pw");
        Activity psd = launch(UpdatePsdActivity.class);
        type(psd, R.id.et_old_psd, "nope");
        type(psd, R.id.et_new_psd, "pw2");
        type(psd, R.id.et_confirm_psd, "pw2");
        click(psd, R.id.tv_save);
        // String.valueOf keeps the check from throwing while no toast has shown yet.
        await("reply", () -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(psd.isFinishing());
    }

    @Test
    public void logOutClearsTheHeaderAndPasswordChangeThenAsksToSignIn() {
        HeadmasterMainActivity main = openMine(newHeadmaster());
        click(main, R.id.tv_tcdl);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's ok button is what performs the log out.
        click(confirm.findViewById(R.id.btn_ok));
        assertEquals("未登录", text(main, R.id.tv_xm));
        // An empty stored user id marks the signed-out state.
        assertEquals("", PrefsUtil.getUserId(ctx));
        click(main, R.id.tv_xgmm);
        // With no user signed in, the password entry leads to the sign-in screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Slip mended: the share data was never loaded, so sharing always said "数据异常". */
    @Test
    public void shareAppOpensTheSharePanel() {
        HeadmasterMainActivity main = openMine(newHeadmaster());
        // The tap is repeated inside the wait, since the panel may only open once the share data
        // has loaded.
        await("share panel", () -> {
            click(main, R.id.tv_shareapp);
            Dialog panel = ShadowDialog.getLatestDialog();
            return panel != null && panel.isShowing() && find(panel.getWindow().getDecorView(), "朋友圈") != null;
        });
    }
}
