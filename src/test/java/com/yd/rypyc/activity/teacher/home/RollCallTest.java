/*
 * Covers the teacher's roll calls on the home screen: off-campus sign-in of ticked students,
 * sign-out of ticked students, today's arrivals picked by class, and the class list. waiting()
 * reads a server list for the teacher with an empty keyword, so every waiting student comes back.
 * The tests check what is left in those lists after each send.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.ClassManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The teacher's roll calls: off-campus sign-in, sign-out, today's arrivals by class; the class list. */
public class RollCallTest extends TeacherCase {

    private JsonArray waiting(String path) {
        return data(api(path, teacherToken, json("keyword", "")));
    }

    @Test
    public void teacherCallsTheRollOfTheStudentsTicked() {
        school("张三", "李四");
        Activity call = fromHome(teacher, teacher, R.id.ll_sign_in);
        await("students listed", () -> row(call, "李四") != null);
        click(row(call, "张三"));
        // The count shows how many students are ticked: one tap gives "1人".
        assertEquals("1人", text(call, R.id.tv_all_count));
        click(call, R.id.tv_qr);
        await("roll call sent", call::isFinishing);
        assertEquals("点名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, waiting("Teacher/getCallList").size());
        // Only the unticked student is still waiting on the roll call list.
        assertEquals("李四", waiting("Teacher/getCallList").get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void aNewSearchDropsTheTicksAndResetsTheCount() {
        school("张三", "李四");
        Activity call = fromHome(teacher, teacher, R.id.ll_sign_in);
        await("students listed", () -> row(call, "李四") != null);
        click(call, R.id.tv_all);
        assertEquals("2人", text(call, R.id.tv_all_count));
        type(call, R.id.et_search, "张");
        // The enter key on the search field is what starts the search.
        call.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await("search answered", () -> row(call, "李四") == null);
        // A new search clears all ticks, so the count goes back to "0人" and select-all is off.
        assertEquals("0人", text(call, R.id.tv_all_count));
        assertFalse(call.findViewById(R.id.tv_all).isSelected());
    }

    @Test
    public void teacherSignsOutTheStudentsTicked() {
        school("张三", "李四");
        // Both students are signed in first by sending their ids joined with a comma.
        ok(api("Teacher/setSchoolSignIn", teacherToken, json("id", students.get(0) + "," + students.get(1))));
        Activity out = fromHome(teacher, teacher, R.id.ll_sign_out);
        await("signed-in students listed", () -> row(out, "李四") != null);
        click(row(out, "李四"));
        click(out, R.id.tv_qr);
        await("sign-out sent", out::isFinishing);
        assertEquals("签退成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", waiting("Teacher/getSingOutList").get(0).getAsJsonObject().get("username").getAsString());
        // Signing out 李四 leaves 张三 as the only one on the sign-out list.
        assertEquals(1, waiting("Teacher/getSingOutList").size());
    }

    @Test
    public void teacherMarksAClassArrivedAndTheHomeCountersReload() {
        school("张三", "李四");
        Activity main = signInToMain(teacher, teacher);
        click(main, R.id.ll_roll_call);
        Activity classes = openNext(main);
        await("classes listed", () -> row(classes, "一班") != null);
        click(row(classes, "一班"));
        SelCallStudentActivity pick = (SelCallStudentActivity) openNext(classes);
        await("class roster", () -> row(pick, "李四") != null);
        // Select-all ticks the whole class of two.
        click(pick, R.id.tv_all);
        assertEquals("2人", text(pick, R.id.tv_all_count));
        click(pick, R.id.tv_qr);
        await("arrivals sent", pick::isFinishing);
        returnResult(pick, classes);
        // Returning the arrivals result also closes the class list.
        assertTrue(classes.isFinishing());
        assertEquals(0, waiting("Teacher/getCallList").size());
        // Resuming the home screen reloads its counters: two signed in and none left to call.
        resume(main);
        await("counters reloaded", () -> "2".equals(text(main, R.id.tv_sign_in)));
        assertEquals("0", text(main, R.id.tv_roll_call));
    }

    @Test
    public void teacherSeesOnlyTheirClassesWithoutEditingAndOpensOne() {
        school("张三");
        // The headmaster adds a second class with no teachers, which the teacher must not see.
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "二班", "teacher_ids", "")));
        Activity list = fromHome(teacher, teacher, R.id.ll_bjgl);
        // Rows show the class name with its student count, so "一班(1)" is the class holding 张三.
        await("classes listed", () -> row(list, "一班(1)") != null);
        assertNull(shown(list, "二班(0)"));
        // The teacher gets no add button on the class list.
        assertEquals(View.GONE, list.findViewById(R.id.iv_right).getVisibility());
        click(row(list, "一班(1)"));
        // Opening a class goes to the same class page the headmaster uses.
        assertTrue(openNext(list) instanceof ClassManageActivity);
    }
}
