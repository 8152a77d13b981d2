/*
 * Checks what the app does when the server turns down its session. A headmaster signs in for real,
 * then the stored token is replaced. Opening the message list must then clear the stored sign-in,
 * show the sign-in prompt, close the screen and open the login.
 */
package com.yd.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.activity.MessageListActivity;
import com.yd.rypyc.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class XBJsonResponseTest extends AppTestCase {

    @Test
    public void expiredSessionSignsOutAndOpensLogin() {
        signIn(newHeadmaster(), "pw");
        Context ctx = RuntimeEnvironment.getApplication();
        // Only the token changes, so the rest of the signed-in state stays and the screen's
        // request carries a token other than the one the sign-in gave.
        PrefsUtil.setToken(ctx, "expired");
        Activity screen = launch(MessageListActivity.class);
        await("signed out", () -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", PrefsUtil.getUserId(ctx));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
