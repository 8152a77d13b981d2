/*
 * Tests the main screens of the teacher, sales and parent roles, each reached through the real
 * login. Teacher and sales staff are added by the headmaster of a fresh school and sign in with
 * their account as password. The parent comes from the school that SchoolCase builds. Tab clicks
 * are checked against the pager's current page. Home tiles are checked by a row that the opened
 * screen loads.
 */
package com.yd.rypyc.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.support.v7.widget.RecyclerView;

import com.yd.common.PrefsUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.sales.mine.UpdatePsdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The teacher's, the sales and the parents' main screens: their own tabs over the pages of the role. */
public class RoleMainActivityTest extends SchoolCase {

    /** A staff member of a new school, signed in through the login; gives the main screen it opens. */
    private static Activity staff(String path, String position) {
        // Each call makes its own headmaster, so the staff member's school is not shared with
        // other tests.
        String head = newHeadmaster();
        String account = unique("s");
        // The path picks the kind of staff, and the position goes out as teacher_position; the
        // sales test sends an empty one.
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
        // rb_page selects pager page 2 and rb_mine page 3; home is clicked last so the switch back
        // to 0 is seen.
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
        assertEquals("首页 线索管理 流失客户", text(main, R.id.rb_home) + " " + text(main, R.id.rb_finance) + " " + text(main, R.id.rb_page));
        click(main, R.id.rb_mine);
        assertEquals(3, main.vpMain.getCurrentItem());
        // The account line is awaited because it may be filled in only once the mine page has
        // loaded.
        await("the account", () -> ("账号：" + account).equals(text(main, R.id.tv_zh)));
        click(main, R.id.tv_xgmm);
        assertEquals(UpdatePsdActivity.class, openNext(main).getClass());
    }

    /** Waits for a row showing the text in the screen the home's tile opens. */
    private static void opensWith(ParentsMainActivity main, int tile, String text) {
        click(main, tile);
        Activity screen = openNext(main);
        // row() stays null until a list row shows the text, so a screen that opens but loads
        // nothing ends in a timeout.
        await(text, () -> row(screen, text) != null);
    }

    @Test
    public void parentHomeOpensTheChildsScoresQuestionnairesAndMessages() {
        school();
        ok("school/setSemester", headToken, json("id", "", "title", "2024秋季"));
        ok("Teacher/setAchievement", teacherToken, json("id", "", "st_id", studentId, "title", "期中考试",
                "se_id", firstId("school/getSemesterList", headToken, json())));
        ok("Teacher/setQuestionnaire", teacherToken, json("cid", classId, "id", "2"));
        ParentsMainActivity main = (ParentsMainActivity) signInToMain(parent, parent);
        // The home shows the name of the school's only student of this parent.
        assertEquals(student, text(main, R.id.tv_name));
        opensWith(main, R.id.ll_fstj, "期中考试");
        opensWith(main, R.id.ll_wjdc, "家长满意度调查");
        opensWith(main, R.id.message_click, "签约成功");
    }

    @Test
    public void parentSwitchesToTheOtherChildAndSeesItsHomework() {
        school();
        // The homework goes to the first student only, before the second child is signed under the
        // same parent account.
        ok("Teacher/setStudentTask", teacherToken, json("st_ids", studentId, "title", "口算练习", "content", "第3页", "subject", "数学"));
        String second = unique("学生");
        ok("Student/setPrincipalSigning", headToken, json("username", second, "meal_id",
                firstId("Index/getMealList", headToken, json()), "pay_type", "1", "account", parent));
        ParentsMainActivity main = (ParentsMainActivity) signInToMain(parent, parent);
        // With two children, the home first shows the second one signed.
        assertEquals(second, text(main, R.id.tv_name));
        click(main, R.id.tv_name);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await("children", () -> app.getLatestPopupWindow() != null);
        RecyclerView children = (RecyclerView) app.getLatestPopupWindow().getContentView();
        await("both", () -> children.getAdapter().getItemCount() == 2);
        // Row 1 of the children popup is the first student, whose homework the ll_zy tile must
        // then list.
        click(row(children, 1));
        assertEquals(student, text(main, R.id.tv_name));
        opensWith(main, R.id.ll_zy, "口算练习");
    }
}
