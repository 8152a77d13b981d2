/*
 * `date` sets a date through the screen's `DatePickerDialog`. The first test has the parent pick
 * two habits in `SelHabitActivity`, return them to the plan screen, drop one, then set a name and
 * dates and save. The server's plan list is then checked. The second test seeds a plan through the
 * API, opens it from the plan list, and rates the child on the second habit. It checks the score
 * was stored against that habit and the bar is then locked.
 */
package com.yd.rypyc.activity.parents.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.teacher.home.SelHabitActivity;
import com.yd.rypyc.utils.ratingbar.RotationRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "学霸养成": a habit plan (GoodsStudentHabitActivity, SelHabitActivity), its list and its ratings. */
public class GoodsStudentHabitTest extends SchoolCase {

    private static void date(Activity screen, int id, int day) {
        click(screen, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2030, 4, day);
        // Pressing the positive button is what delivers the date to the screen's listener.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void parentPicksHabitsDropsOneAndSetsThePlan() {
        school();
        GoodsStudentHabitActivity plan = (GoodsStudentHabitActivity) fromHome(parent, parent, R.id.ll_xbyc);
        click(plan, R.id.tv_add_teacher);
        SelHabitActivity sel = (SelHabitActivity) openNext(plan);
        loaded(sel);
        // The first fragment is the first habit category, expected to hold three habits.
        Fragment firstCategory = sel.getSupportFragmentManager().getFragments().get(0);
        RecyclerView habits = firstCategory.getView().findViewById(R.id.recyclerView);
        await("habits", () -> habits.getAdapter().getItemCount() == 3);
        click(row(habits, 0));
        click(row(habits, 1));
        click(sel, R.id.tv_right);
        // `returnResult` hands the selection's result back to the plan screen, which then lists
        // the two chosen habits.
        returnResult(sel, plan);
        RecyclerView chosen = plan.findViewById(R.id.rv_teacher);
        assertEquals(2, chosen.getAdapter().getItemCount());
        // Deleting the first chosen habit leaves the second, 课前预习, in row 0.
        click(row(chosen, 0).findViewById(R.id.iv_del));
        assertEquals("课前预习|", text(row(chosen, 0)));
        type(plan, R.id.et_class, "五月好习惯");
        date(plan, R.id.tv_kssj, 1);
        date(plan, R.id.tv_jssj, 31);
        assertEquals("2030-05-31", text(plan, R.id.tv_jssj));
        click(plan, R.id.tv_save);
        await("saved", plan::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String plans = list("Habit/getStudentHabitList", parentToken, json("st_id", studentId));
        // The saved plan must carry its name and the remaining habit.
        assertTrue(plans, plans.contains("五月好习惯") && plans.contains("\"habit\":\"课前预习\""));
    }

    /** The rating bar of the first student under a habit (the rows are rebuilt after each score). */
    private static RotationRatingBar bar(RecyclerView habits, int habit) {
        // The bar is found in the first row of the nested `rv_student` list inside the given habit
        // row.
        return row((RecyclerView) row(habits, habit).findViewById(R.id.rv_student), 0).findViewById(R.id.scaleRatingBar);
    }

    @Test
    public void parentOpensAPlanAndRatesTheChild() {
        school();
        ok("Habit/setStudentHabit", parentToken, json("st_ids", studentId, "title", "早睡计划", "hids", "4,5"));
        GoodsStudentHabitActivity plan = (GoodsStudentHabitActivity) fromHome(parent, parent, R.id.ll_xbyc);
        click(plan, R.id.tv_right);
        Activity list = openNext(plan);
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        await("plans", () -> plans.getAdapter().getItemCount() == 1);
        assertTrue(text(row(plans, 0)).contains("早睡计划"));
        click(row(plans, 0));
        Activity details = openNext(list);
        RecyclerView habits = details.findViewById(R.id.recyclerView);
        await("habits", () -> habits.getAdapter().getItemCount() == 2);
        assertTrue(text(row(habits, 1)).contains("整理书包"));
        // The habit row's header is tapped before rating, and the bar is then looked up again
        // through `bar`.
        click(row(habits, 1).findViewById(R.id.rl_habit));
        // Child 3 is the fourth star, so the expected score is 4.
        click((View) bar(habits, 1).getChildAt(3));
        loaded(details);
        String id = firstId("Habit/getStudentHabitList", parentToken, json("st_id", studentId));
        String info = list("Habit/getStudentHabitInfo", parentToken, json("id", id));
        // The score went to the habit whose row was rated (整理书包, the second), not the first.
        assertTrue(info, info.matches(".*整理书包.*\"score\":4.*") && !info.matches(".*\"score\":4.*整理书包.*"));
        assertEquals(4f, bar(habits, 1).getRating(), 0);
        // Once scored, the bar no longer accepts taps.
        assertFalse(bar(habits, 1).isClickable());
    }
}
