/*
 * Signs a teacher in, opens the today-plan tab and adds a plan through its add screen, then checks
 * the listed row. Marking the row done changes its state text and the status the server stores,
 * and after that a tap on it opens nothing. Tapping a plan that is still open opens the edit
 * screen with the content filled in, and saving there changes the row in place. addPlan sets main
 * and rows, so each test calls it first.
 */
package com.yd.rypyc.fragment.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.TeacherMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The teacher's "今日计划" tab with AddTodayPlanActivity. */
public class TeacherTodayPlanFragmentTest extends SchoolCase {

    /**
     * Both fields are set by addPlan and read by the tests afterwards.
     */
    private TeacherMainActivity main;
    private RecyclerView rows;

    /** Opens the tab and adds a plan through its "+", first trying it empty (refused, and not stored). */
    private void addPlan() {
        school();
        main = (TeacherMainActivity) signInToMain(teacher, teacher);
        click(main, R.id.rb_page);
        View plans = fragment(main, TeacherTodayPlanFragment.class).getView();
        click(plans.findViewById(R.id.iv_right));
        // The list belongs to the fragment, so it is kept here to watch the adapter after the add
        // screen closes.
        rows = plans.findViewById(R.id.rv_list);
        Activity add = openNext(main);
        click(add, R.id.tv_commit);
        // The first commit has no content, so it must give this toast; the later count of 1 shows
        // that it stored nothing.
        await("an empty plan refused", () -> "请输入计划内容".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.input_plan_content, "备课");
        click(add, R.id.tv_commit);
        await("saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The list reloads only after the add screen finishes, so the test waits for the single
        // row.
        await("listed", () -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void teacherAddsAPlanAndMarksItDone() {
        addPlan();
        assertEquals("备课|确认完成|", text(row(rows, 0)));
        click(row(rows, 0).findViewById(R.id.state_tv));
        await("done", () -> text(row(rows, 0)).equals("备课|已完成|"));
        // Reads the server's store with the teacher's token: a plan marked done is saved with
        // status 1.
        assertTrue(list("today_plan/getDataList", teacherToken, json()).contains("\"status\":1"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the main screen started before (its permission request)
        }
        click(row(rows, 0));
        // The queue was emptied above, so null here means the tap on the done row started no
        // activity.
        assertNull("a done plan is not edited", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tappingAnOpenPlanEditsIt() {
        addPlan();
        click(row(rows, 0));
        Activity edit = openNext(main);
        assertEquals("备课", text(edit, R.id.input_plan_content));
        type(edit, R.id.input_plan_content, "备课和批改");
        click(edit, R.id.tv_commit);
        await("saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        await("relisted", () -> text(row(rows, 0)).startsWith("备课和批改|"));
        // Still one row, so the edit replaced the plan rather than adding a second one.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
