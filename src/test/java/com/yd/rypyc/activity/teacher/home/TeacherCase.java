package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.StudentDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A school for the teacher's screens: a headmaster, a teacher ("李老师", password = account) of
 * one class ("一班") and the students named, in that class.
 */
public abstract class TeacherCase extends AppTestCase {

    protected String head, headToken, teacher, teacherToken, classId;
    /** Student ids, in the order named. */
    protected final List<String> students = new ArrayList<>();

    protected void school(String... names) {
        head = newHeadmaster();
        headToken = token(head, "pw");
        teacher = unique("t");
        ok(api("Teacher/add", headToken, json("id", "", "username", "李老师", "teacher_position", "4",
                "sex", "1", "mobile", "13900000000", "account", teacher)));
        teacherToken = token(teacher, teacher);
        String uid = api("Users/my", teacherToken, json()).getAsJsonObject("data").get("uid").getAsString();
        ok(api("class_grades/setClass", headToken, json("id", "", "title", "一班", "teacher_ids", uid)));
        classId = data(api("class_grades/getList", headToken, json("page", "1"))).get(0).getAsJsonObject().get("id").getAsString();
        for (String name : names) {
            ok(api("Student/setPrincipalSigning", headToken, json("username", name, "sex", "1",
                    "mobile", "13700000000", "parent_name", name + "妈妈", "grade", "三年级")));
        }
        JsonArray free = data(api("Student/getClassStudent", headToken, json("page", "1")));
        for (int i = free.size() - 1; i >= 0; i--) {
            String id = free.get(i).getAsJsonObject().get("id").getAsString();
            ok(api("Student/setClass", headToken, json("id", id, "cid", classId)));
            students.add(id);
        }
    }

    /** The class page as the app reaches it: the home page's class tile (ll_bjgl), then the first class. */
    public static Activity classPage(String account, String password) {
        Activity classes = fromHome(account, password, R.id.ll_bjgl);
        RecyclerView rows = classes.findViewById(R.id.recyclerView);
        await("classes listed", () -> shown(classes, "") != null && rows.getChildCount() > 0);
        click(rows.getChildAt(0));
        return openNext(classes);
    }

    /** The student's page as the app reaches it: the class page, then the student's row. */
    public static StudentDetailActivity studentPage(String account, String password, String student) {
        Activity manage = classPage(account, password);
        await("students listed", () -> row(manage, student) != null);
        click(row(manage, student));
        return (StudentDetailActivity) openNext(manage);
    }
}
