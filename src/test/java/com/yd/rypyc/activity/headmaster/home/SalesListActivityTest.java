/*
 * Drives the salesperson list and its add/edit form through the UI, then checks the outcome
 * through sign-in and the API. A new salesperson's account is also the password, so the test can
 * sign in as them and read the type the app stores. A deleted salesperson can no longer log in.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sales staff list (销售列表) with add / edit / delete through AddSalesActivity. */
public class SalesListActivityTest extends HeadmasterCase {

    @Test
    public void headmasterAddsSalespersonWhoIsListedAndCanLogIn() {
        SalesListActivity list = launch(SalesListActivity.class);
        click(list, R.id.iv_right);
        Activity add = openNext(list);
        String account = unique("s");
        type(add, R.id.et_name, "赵销售");
        click(add, R.id.tv_xingbie);
        // Picks the first option offered for sex.
        pick(0);
        type(add, R.id.et_sjh, "13600000000");
        type(add, R.id.et_zh, account);
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加销售成功", ShadowToast.getTextOfLatestToast());
        returnResult(add, list);
        await("listed", () -> shown(list, "赵销售") != null);
        signIn(account, account);
        // "3" is the type the app records after signing in as a salesperson.
        assertEquals("3", PrefsUtil.getString(list, "type"));
    }

    @Test
    public void headmasterRenamesSalespersonKeepingSexThenDeletesThem() {
        String account = unique("s");
        // Sex "0" is the value the form shows as 女.
        ok(api("Sale/add", headToken, json("id", "", "username", "赵销售", "sex", "0",
                "mobile", "13600000000", "account", account)));
        SalesListActivity list = launch(SalesListActivity.class);
        await("listed", () -> row(list, "赵销售") != null);
        click(row(list, "赵销售"));
        Activity edit = openNext(list);
        assertEquals("女", text(edit, R.id.tv_xingbie));
        type(edit, R.id.et_name, "赵敏");
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        returnResult(edit, list);
        await("renamed", () -> row(list, "赵敏") != null);
        // The rename must not reset sex: the server still holds "0".
        assertEquals("0", data(api("Sale/getList", headToken, json("page", "1"))).get(0)
                .getAsJsonObject().get("sex").getAsString());
        click(row(list, "赵敏"));
        Activity again = openNext(list);
        click(again, R.id.iv_right);
        await("deleted", again::isFinishing);
        assertEquals("删除销售成功", ShadowToast.getTextOfLatestToast());
        returnResult(again, list);
        await("gone", () -> shown(list, "赵敏") == null);
        // Any code other than 200 passes; no specific error is required.
        assertNotEquals(200, api("login/login", null, json("account", account, "password", account)).get("code").getAsInt());
    }
}
