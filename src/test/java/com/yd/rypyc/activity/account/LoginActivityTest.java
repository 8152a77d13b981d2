/*
 * Tests the sign-in screen against the backend that the api helper reaches. A teacher created by a
 * headmaster signs in, and the session fields appear in shared preferences. Empty fields are
 * refused locally with a toast. A wrong password shows the server's message and leaves the user
 * signed out. Every check reads preferences through PrefsUtil with the same application context
 * the activity writes to.
 */
package com.yd.rypyc.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    /**
     * This is the application context, so PrefsUtil reads here use the same preference store that
     * the login screen writes.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void teacherSignsInAndTheSessionIsStored() {
        String head = newHeadmaster();
        String teacher = unique("t");
        // Teacher/add runs under the headmaster's token. The new teacher's account is also its
        // password, which signIn(teacher, teacher) below relies on.
        api("Teacher/add", token(head, "pw"), json("id", "", "username", "李老师", "teacher_position", "4",
                "sex", "1", "mobile", "13900000000", "account", teacher));
        signIn(teacher, teacher);
        // A teacher session is stored as type "2". The expected school name is the one carried by
        // the headmaster's school.
        assertEquals("2", PrefsUtil.getString(ctx, "type"));
        assertEquals("李老师", PrefsUtil.getString(ctx, "username"));
        assertEquals("阳光校区", PrefsUtil.getString(ctx, "school_name"));
        // The stored token must be accepted by users/my, which shows the session works and was not
        // just written.
        assertEquals(200, api("users/my", PrefsUtil.getToken(ctx), json()).get("code").getAsInt());
    }

    @Test
    public void emptyAccountOrPasswordToastsAndSendsNothing() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_login);
        // With no account typed, the account check fires before the password check is reached.
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, unique("nobody"));
        click(login, R.id.btn_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another screen or closes the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        String head = newHeadmaster();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, head);
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        // The toast only appears after the server replies, so the test polls for it instead of
        // reading it once.
        await("reply", () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // A failed sign-in leaves the stored user id empty.
        assertEquals("", PrefsUtil.getUserId(ctx));
    }
}
