/*
 * Tests the headmaster's home tab inside the signed-in main screen. home() signs in, drains the
 * activities started so far, and returns the fragment. opens() taps a view and gives the class
 * name of the next started activity, so each check sees only what that tap opened. Server state is
 * built with api calls: staff, a leave request, a lead and a signed student. The counters are read
 * after a refresh. Tile wiring is checked from a table of view ids and screens, and a position-1
 * staff account is used to check that the campus tiles show but open nothing.
 */
package com.yd.rypyc.fragment.headmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.MessageListActivity;
import com.yd.rypyc.activity.headmaster.home.*;
import com.yd.rypyc.activity.parents.home.StudyActivity;
import com.yd.rypyc.activity.sales.home.ContractReviewActivity;
import com.yd.rypyc.activity.sales.home.DropAuditActivity;
import com.yd.rypyc.activity.teacher.home.AskForLeaveListActivity;
import com.yd.rypyc.activity.teacher.home.WorkLogListActivity;

import org.junit.Test;

/** The headmaster's home tab: pending-work counters from the server and the tiles. */
public class HeadmasterHomeFragmentTest extends AppTestCase {

    /**
     * Set by home(); opens() reads the started activities from it.
     */
    private HeadmasterMainActivity main;

    private HeadmasterHomeFragment home(String account, String password) {
        main = (HeadmasterMainActivity) signInToMain(account, password);
        // Empties the queue of started activities, so the first tap's intent is not confused with
        // what sign-in started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened (the permission request)
        }
        return fragment(main, HeadmasterHomeFragment.class);
    }

    /** Adds staff of a position through the server; gives the new account's token. */
    private static String staff(String headToken, String path, String position) {
        // The password equals the account, so the token comes from signing in with the account
        // twice.
        String account = unique("u");
        ok(api(path, headToken, json("id", "", "username", "员工" + account, "teacher_position", position,
                "sex", "1", "mobile", "13900000000", "account", account)));
        return token(account, account);
    }

    /** The screen a tap on the view opens, or null. */
    private String opens(HeadmasterHomeFragment home, int id) {
        click(home.getView().findViewById(id));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Null means the tap started no screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pendingLeaveVisitAndUnclassedStudentRaiseTheirCountersAndTheMessageDot() {
        String head = newHeadmaster();
        String headToken = token(head, "pw");
        String headUid = ok(api("Users/my", headToken, json())).getAsJsonObject("data").get("uid").getAsString();
        HeadmasterHomeFragment home = home(head, "pw");
        // Waiting for 0 confirms the first load finished before any records exist, so the later 1
        // can only come from the refresh.
        await("counters", () -> "0".equals(home.tvQjsp.getText().toString()));
        // The leave request names the headmaster's uid as verifier, which is what the test expects
        // to raise tvQjsp to 1.
        ok(api("Users/setLeave", staff(headToken, "Teacher/add", "4"), json("verify_id", headUid, "matter", "看病",
                "start_time", "2024-05-06 08:00", "end_time", "2024-05-06 17:00")));
        String sales = staff(headToken, "Sale/add", "");
        ok(api("Student/setStudent", sales, json("id", "", "username", "小明", "mobile", "13700000000")));
        String lead = data(api("Student/getList", sales, json("page", "1"))).get(0).getAsJsonObject().get("id").getAsString();
        // The confirmed visit is expected to raise tvSmsh, while the headmaster-signed student
        // without a class is expected to raise tvDfbxy.
        ok(api("Student/confirmTheDoor", sales, json("id", lead)));
        ok(api("Student/setPrincipalSigning", headToken, json("username", "小红", "mobile", "13700000000")));
        // autoRefresh runs the same reload as a pull, which the counters below depend on.
        home.refreshLayout.autoRefresh();
        await("refreshed", () -> "1".equals(home.tvQjsp.getText().toString()));
        assertEquals("1", home.tvSmsh.getText().toString());
        assertEquals("1", home.tvDfbxy.getText().toString());
        assertEquals("0", home.tvQysh.getText().toString());
        assertEquals("0", home.tvDzfdd.getText().toString());
        assertEquals("0", home.tv_jzfk_count.getText().toString());
        resume(main);
        await("message dot", () -> home.red_point_view.getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachTileOpensItsScreen() {
        HeadmasterHomeFragment home = home(newHeadmaster(), "pw");
        // Each row pairs a view id with the screen its tap must open; both feedback views lead to
        // FeedBackListActivity.
        Object[][] tiles = {
                {R.id.ll_jsgl, TeacherListActivity.class}, {R.id.ll_bjgl, ClassListActivity.class},
                {R.id.ll_ssgl, SalesListActivity.class}, {R.id.ll_qjsp, AskForLeaveListActivity.class},
                {R.id.ll_dfbxy, GroupingStudentListActivity.class}, {R.id.ll_dzfdd, NotPayOrderActivity.class},
                {R.id.ll_smsh, DropAuditActivity.class}, {R.id.jzfk_ll, FeedBackListActivity.class},
                {R.id.jzfk_count_ll, FeedBackListActivity.class}, {R.id.ll_qysh, ContractReviewActivity.class},
                {R.id.ll_tcgl, SetMealListActivity.class}, {R.id.ll_khly, UserSourceListActivity.class},
                {R.id.gzrz_ll, WorkLogListActivity.class}, {R.id.ll_kqsz, AttendanceSetActivity.class},
                {R.id.ll_xuequ, SemesterListActivity.class}, {R.id.tv_sel_school, SelectSchoolActivity.class},
                {R.id.ll_xqgl, SchoolListActivity.class}, {R.id.task_ll, TaskAllocationActivity.class},
                {R.id.message_click, MessageListActivity.class}, {R.id.gt_ll, XzHomeSchoolCommuListActivity.class},
                {R.id.add_st_ll, AddStudentActivity.class}, {R.id.sale_ll, XzSalesResultsActivity.class},
                {R.id.czkt_ll, StudyActivity.class}};
        for (Object[] tile : tiles) {
            assertEquals(((Class<?>) tile[1]).getName(), opens(home, (Integer) tile[0]));
        }
        // Besides opening the class list, the class tile must pass type "2" in its intent.
        click(home.getView().findViewById(R.id.ll_bjgl));
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        // The two tiles bound by number (退费审核 and its counter) have no screen to open.
        assertNull(opens(home, 2131231064));
        assertNull(opens(home, 2131231092));
    }

    @Test
    public void headmasterOfTypeFiveSeesTheCampusTileButCannotOpenCampusScreens() {
        // A second account is added with position 1 and signs in to the same headmaster main
        // screen.
        String headToken = token(newHeadmaster(), "pw");
        String account = unique("u");
        ok(api("Teacher/add", headToken, json("id", "", "username", "副校长", "teacher_position", "1",
                "sex", "1", "mobile", "13900000000", "account", account)));
        HeadmasterHomeFragment home = home(account, account);
        assertEquals(View.VISIBLE, home.llXqgl.getVisibility());
        // Although the campus tile is visible, neither campus view may start a screen for this
        // account.
        assertNull(opens(home, R.id.ll_xqgl));
        assertNull(opens(home, R.id.tv_sel_school));
    }
}
