package com.yd.rypyc.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.mine.UpdatePsdActivity;

import org.junit.Test;

/** The teacher's and the sales main screens: their own tabs over the pages of the role. */
public class RoleMainActivityTest extends AppTestCase {

    /** A staff member of a new school, signed in through the login; gives the main screen it opens. */
    private static Activity staff(String path, String position) {
        String head = newHeadmaster();
        String account = unique("s");
        ok(api(path, token(head, "pw"), json("id", "", "username", "周员工", "teacher_position", position,
                "sex", "1", "mobile", "13900000000", "account", account)));
        return signInToMain(account, account);
    }

    @Test
    public void teacherTabsSwitchPages() {
        TeacherMainActivity main = (TeacherMainActivity) staff("Teacher/add", "4");
        assertEquals("首页", text(main, R.id.rb_home));
        assertEquals("今日计划", text(main, R.id.rb_page));
        click(main, R.id.rb_page);
        assertEquals(2, main.vpMain.getCurrentItem());
        click(main, R.id.rb_mine);
        assertEquals(3, main.vpMain.getCurrentItem());
        click(main, R.id.rb_home);
        assertEquals(0, main.vpMain.getCurrentItem());
    }

    @Test
    public void salesMineTabShowsTheUserAndOpensPasswordChange() {
        SalesMainActivity main = (SalesMainActivity) staff("Sale/add", "");
        String account = PrefsUtil.getUserAccount(main);
        assertEquals("流失客户", text(main, R.id.rb_finance));
        click(main, R.id.rb_mine);
        assertEquals(2, main.vpMain.getCurrentItem());
        await("the account", () -> ("账号：" + account).equals(text(main, R.id.tv_zh)));
        click(main, R.id.tv_xgmm);
        assertEquals(UpdatePsdActivity.class, openNext(main).getClass());
    }
}
