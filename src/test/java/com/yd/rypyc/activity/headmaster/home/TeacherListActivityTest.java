/*
 * Drives the headmaster's staff screen end to end against the test server, using the headmaster
 * session (`headToken`, `head`) from the base case. A teacher is either added through the form or
 * seeded through `Teacher/add`. The test then checks where the name appears by searching inside
 * the one fragment whose `positionId` argument matches. `openList` waits for the pager adapter
 * before any tab is selected by index. `teacher` returns the generated account so later steps can
 * sign in with it or try to.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Staff list (负责人管理): one tab per position, add / edit / delete through AddTeacherActivity. */
public class TeacherListActivityTest extends HeadmasterCase {

    /** The text as shown on the tab (page) of one position's teachers, or null. */
    private static View onTab(TeacherListActivity list, String positionId, String text) {
        // The activity-wide `shown` call runs first, but the returned view comes only from the
        // fragment whose `positionId` matches, so a name listed under another position gives null
        // here.
        shown(list, text);
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (positionId.equals(f.getArguments().getString("positionId"))) {
                return find(f.getView(), text);
            }
        }
        // A missing tab fails the test rather than returning null, so a null result means the tab
        // exists but does not hold the text.
        throw new AssertionError("no tab for position " + positionId);
    }

    private static TeacherListActivity openList() {
        TeacherListActivity list = launch(TeacherListActivity.class);
        // Tabs are later selected by index, which needs the adapter, so this waits until the pager
        // has one.
        await("tabs", () -> list.viewPager.getAdapter() != null);
        return list;
    }

    /** A teacher (position 老师, female) added by the headmaster; gives the account. */
    private String teacher(String name) {
        // A fresh account per call keeps repeated adds clear of the server's existing-account
        // check that the third test provokes.
        String account = unique("t");
        ok(api("Teacher/add", headToken, json("id", "", "username", name, "teacher_position", "4",
                "sex", "0", "mobile", "13900000000", "account", account)));
        return account;
    }

    @Test
    public void headmasterAddsTeacherWhoIsListedUnderTheirPositionAndCanLogIn() {
        TeacherListActivity list = openList();
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        String account = unique("t");
        type(add, R.id.et_name, "李老师");
        click(add, R.id.tv_zhiwu);
        // Picker index 3 is the position expected later on tab index 3, whose fragment carries
        // positionId "4".
        pick(3);
        click(add, R.id.tv_xingbie);
        pick(1);
        type(add, R.id.et_sjh, "13900000000");
        type(add, R.id.et_zh, account);
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加教师成功", ShadowToast.getTextOfLatestToast());
        resume(list);
        list.tabLayou.getTabAt(3).select();
        await("listed", () -> onTab(list, "4", "李老师") != null);
        assertNull(onTab(list, "3", "李老师"));
        // The account doubles as the password, and a teacher session is expected to store type
        // "2".
        signIn(account, account);
        assertEquals("2", PrefsUtil.getString(list, "type"));
    }

    @Test
    public void headmasterRenamesTeacherKeepingPositionAndSexThenDeletesThem() {
        TeacherListActivity list = openList();
        String account = teacher("李老师");
        list.tabLayou.getTabAt(3).select();
        await("listed", () -> onTab(list, "4", "李老师") != null);
        click(row(list, "李老师"));
        AddTeacherActivity edit = (AddTeacherActivity) openNext(list);
        assertEquals("女", text(edit, R.id.tv_xingbie));
        // When editing, the account field is not focusable, so a rename cannot change the login.
        assertFalse(edit.findViewById(R.id.et_zh).isFocusable());
        type(edit, R.id.et_name, "李红");
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        resume(list);
        await("renamed", () -> onTab(list, "4", "李红") != null);
        // The rename resends the whole form, so the first teacher on page 1 must still carry sex
        // "0", the value shown as 女 above.
        assertEquals("0", data(api("Teacher/getList", headToken, json("page", "1"))).get(0)
                .getAsJsonObject().get("sex").getAsString());
        click(row(list, "李红"));
        Activity again = openNext(list);
        click(again, R.id.iv_right);
        await("deleted", again::isFinishing);
        assertEquals("删除教师成功", ShadowToast.getTextOfLatestToast());
        resume(list);
        await("gone", () -> onTab(list, "4", "李红") == null);
        // After deletion, logging in with the old account must no longer return code 200.
        assertTrue(api("login/login", null, json("account", account, "password", account)).get("code").getAsInt() != 200);
    }

    @Test
    public void anAccountAlreadyTakenShowsTheServersMessageAndKeepsTheForm() {
        TeacherListActivity list = openList();
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        type(add, R.id.et_name, "王老师");
        // The headmaster's own account is already taken, which triggers the server's message.
        type(add, R.id.et_zh, head);
        click(add, R.id.tv_save);
        // `String.valueOf` turns a missing toast into "null", so the comparison cannot throw
        // before the answer arrives.
        await("answer", () -> "该账号已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());
    }
}
