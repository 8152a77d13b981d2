/*
 * Opens one student's page as the headmaster reaches it from a class, and checks what it shows and
 * what it returns. The open helper builds the school state through the API: a teacher with
 * position "3", a class with that teacher, and the student moved into it. It then hands over to
 * TeacherCase.studentPage to navigate there. Leaving by the back key and by the back arrow must
 * both set result code 10 with the row's position.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FacultyListActivity;
import com.yd.rypyc.activity.teacher.home.TeacherCase;

import org.junit.Test;

/** One student's hub (学生管理), reached from the class page's student row. */
public class StudentDetailActivityTest extends HeadmasterCase {

    /** The student in a class of 李老师 (班主任); gives the student's page as the headmaster reaches it. */
    private StudentDetailActivity open(String id) {
        // The account doubles as the teacher's password, which the login below relies on.
        String account = unique("t");
        ok(api("Teacher/add", headToken, json("id", "", "username", "李老师", "teacher_position", "3",
                "mobile", "13900000000", "account", account)));
        // The teacher's uid comes from logging in as them and becomes the class's only teacher id.
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "一班", "teacher_ids",
                ok(api("login/login", null, json("account", account, "password", account))).getAsJsonObject("data").get("uid").getAsString())));
        // The only class is the first in the list; the student is moved into it by id.
        ok(api("Student/setClass", headToken, json("id", id, "cid", id(data(api("class_grades/getList", headToken, json("page", "1"))).get(0)))));
        return TeacherCase.studentPage(head, "pw", "王小明");
    }

    @Test
    public void headmasterSeesTheStudentAndGoesBackToItsRow() {
        StudentDetailActivity detail = open(signed("王小明"));
        await("student loaded", () -> text(detail, R.id.tv_name).equals("王小明 13700000000"));
        assertEquals("家长姓名：王小明妈妈", text(detail, R.id.tv_jzxm));
        assertNotNull(shown(detail, "班主任：李老师  13900000000"));
        // For the headmaster, tv_fstj is visible and tv_lrrl is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_fstj).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_lrrl).getVisibility());
        detail.onBackPressed();
        // Result code 10 with pos 0, the first row's position.
        assertEquals(10, shadowOf(detail).getResultCode());
        assertEquals(0, shadowOf(detail).getResultIntent().getIntExtra("pos", -1));
    }

    @Test
    public void backArrowGivesTheRowItsResultToo() {
        StudentDetailActivity detail = open(signed("王小明"));
        click(detail, R.id.iv_back);
        assertEquals(10, shadowOf(detail).getResultCode());
        assertEquals(0, shadowOf(detail).getResultIntent().getIntExtra("pos", -1));
    }

    @Test
    public void headmasterOpensTheStudentsHomeSchoolMessages() {
        String id = signed("王小明");
        StudentDetailActivity detail = open(id);
        click(detail, R.id.tv_jxgt);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FacultyListActivity.class.getName(), next.getComponent().getClassName());
        // The messages screen receives the student's id.
        assertEquals(id, next.getStringExtra("id"));
    }
}
