/*
 * `start` runs the splash until it has started its next activity and finished, then returns that
 * next screen. `roles` creates a new headmaster and, through that headmaster's token, a teacher, a
 * salesperson, a meal and a signed parent. Each account is paired with its password and the main
 * screen expected for its role. The loop tests go through every role. Signed out, the launcher
 * lands on the headmaster main screen, which then opens the login. With a stored session, it goes
 * straight to the role's own main screen.
 */
package com.yd.rypyc.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.activity.TeacherMainActivity;
import com.yd.rypyc.activity.account.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchActivityTest extends AppTestCase {

    @Test
    public void launcherWithNoAdOpensHeadmasterMainWithThreeTabs() {
        HeadmasterMainActivity main = (HeadmasterMainActivity) start();
        // With no ad, the headmaster main screen's pager must hold exactly three pages.
        assertEquals(3, main.vpMain.getAdapter().getCount());
    }

    /** The launcher's splash, which moves on to the main screen it opens. */
    private static Activity start() {
        LaunchActivity splash = launch(LaunchActivity.class);
        await("splash moves on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash must finish itself as it moves on, so the user cannot return to it.
        assertTrue(splash.isFinishing());
        return openNext(splash);
    }

    /** A school's accounts of every role (password = account, "pw" for the headmaster), with their main screens. */
    private static Object[][] roles() {
        String head = newHeadmaster();
        String headToken = token(head, "pw");
        String teacher = unique("t");
        // Teacher, salesperson and parent accounts all use the account itself as password, per the
        // roles table below.
        ok(api("Teacher/add", headToken, json("id", "", "username", "李老师", "teacher_position", "4", "account", teacher)));
        String sales = unique("sale");
        ok(api("Sale/add", headToken, json("id", "", "username", "李销售", "account", sales)));
        ok(api("Index/setMeal", headToken, json("id", "", "title", "春季班", "price", "1000")));
        // The signing below needs a `meal_id`, so the id is taken from the first entry of the meal
        // list.
        String meal = data(api("Index/getMealList", headToken, json())).get(0).getAsJsonObject().get("id").getAsString();
        String parent = unique("p");
        ok(api("Student/setPrincipalSigning", headToken, json("username", unique("学生"), "parent_name", "王妈妈",
                "meal_id", meal, "pay_type", "1", "account", parent)));
        return new Object[][]{{head, "pw", HeadmasterMainActivity.class}, {teacher, teacher, TeacherMainActivity.class},
                {sales, sales, SalesMainActivity.class}, {parent, parent, ParentsMainActivity.class}};
    }

    @Test
    public void signedOutStartOpensTheLoginAndEachRoleLandsOnItsMainScreen() {
        for (Object[] role : roles()) {
            // The stored session is cleared on each pass, so every role starts signed out.
            PrefsUtil.removeUser(RuntimeEnvironment.getApplication());
            Activity main = start();
            // Signed out, the launcher still opens the headmaster main screen, which then starts
            // the login.
            assertEquals(HeadmasterMainActivity.class, main.getClass());
            await("signed out: the login opens", () -> shadowOf(main).peekNextStartedActivity() != null);
            Activity login = openNext(main);
            assertEquals(LoginActivity.class, login.getClass());
            type(login, R.id.et_phone, (String) role[0]);
            type(login, R.id.et_password, (String) role[1]);
            click(login, R.id.btn_login);
            await("signed in", login::isFinishing);
            // The screen opened after login must be the role's main screen from column 2.
            assertEquals(role[2], openNext(login).getClass());
        }
    }

    @Test
    public void relaunchedWithAStoredSessionEachRoleGetsItsMainScreen() {
        for (Object[] role : roles()) {
            // `signIn` stores a session first, so `start` should skip the login.
            signIn((String) role[0], (String) role[1]);
            assertEquals(role[2], start().getClass());
        }
    }
}
