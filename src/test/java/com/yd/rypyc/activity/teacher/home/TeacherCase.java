package com.yd.rypyc.activity.teacher.home;

import com.google.gson.JsonArray;
import com.yd.rypyc.AppTestCase;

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
}
