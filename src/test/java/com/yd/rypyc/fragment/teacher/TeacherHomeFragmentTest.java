/*
 * Checks the teacher's home counters against records made through the API for two students. The
 * five counters are joined into one string, so a single compare covers them all. The page is
 * refreshed through its enclosing SmartRefreshLayout, then the communication tile is followed to
 * the message list.
 */
package com.yd.rypyc.fragment.teacher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.XzHomeSchoolCommuListActivity;
import com.yd.rypyc.activity.teacher.home.TeacherCase;

import org.junit.Test;

import java.util.Base64;

/** The teacher's home page: today's counters over the teacher's students, and the messages they lead to. */
public class TeacherHomeFragmentTest extends TeacherCase {

    /**
     * The order is no face, roll call, sign in, sign out, communicate. With two students each
     * counter is one digit, so "22000" reads 2, 2, 0, 0, 0.
     */
    private static String counters(Activity main) {
        return text(main, R.id.tv_no_face) + text(main, R.id.tv_roll_call) + text(main, R.id.tv_sign_in)
                + text(main, R.id.tv_sign_out) + text(main, R.id.tv_communicate);
    }

    @Test
    public void countersFollowTheTeachersRecordsOnPullAndOpenTheMessages() {
        school("张三", "李四");
        Activity main = signInToMain(teacher, teacher);
        await("counters", () -> counters(main).equals("22000"));
        // Registering a face for the second student takes no-face from 2 to 1. Signing in both
        // students takes roll call from 2 to 0 and sign in to 2. One sign-out and one message give
        // 1 and 1, hence "10211".
        ok(api("Users/setFace", teacherToken, json("id", students.get(1), "type", "1",
                "image", Base64.getEncoder().encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8}))));
        ok(api("Teacher/setSchoolSignIn", teacherToken, json("id", students.get(0) + "," + students.get(1))));
        ok(api("Teacher/setSingOut", teacherToken, json("id", students.get(0))));
        ok(api("Users/setCommunicate", teacherToken, json("st_id", students.get(0), "title", "作业未完成")));
        View page = main.findViewById(R.id.tv_no_face);
        // The refresh layout is found by climbing parents from a counter view rather than by an
        // id.
        while (!(page instanceof SmartRefreshLayout)) {
            page = (View) page.getParent();
        }
        ((SmartRefreshLayout) page).autoRefresh();
        await("counters reloaded", () -> counters(main).equals("10211"));
        click(main, R.id.ll_communicate);
        Activity messages = openNext(main);
        assertEquals(XzHomeSchoolCommuListActivity.class, messages.getClass());
        await("the message listed", () -> shown(messages, "作业未完成") != null);
    }
}
