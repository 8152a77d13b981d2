package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FacultyListActivity;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.StudentModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** One student's hub (学生管理), started as its newInstance does: class, student and row position. */
public class StudentDetailActivityTest extends HeadmasterCase {

    private StudentDetailActivity open(String id) {
        StudentModel student = new StudentModel();
        student.setId(Integer.parseInt(id));
        ClassModel.TeacherBean teacher = new ClassModel.TeacherBean(7, "李老师", "班主任");
        teacher.setMobile("13900000000");
        ClassModel classModel = new ClassModel();
        classModel.setTeacher(Collections.singletonList(teacher));
        return launch(StudentDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentDetailActivity.class)
                .putExtra("classModel", classModel).putExtra("studentModel", student).putExtra("pos", 3));
    }

    @Test
    public void headmasterSeesTheStudentAndGoesBackToItsRow() {
        StudentDetailActivity detail = open(signed("王小明"));
        await("student loaded", () -> text(detail, R.id.tv_name).equals("王小明 13700000000"));
        assertEquals("家长姓名：王小明妈妈", text(detail, R.id.tv_jzxm));
        assertNotNull(shown(detail, "班主任：李老师  13900000000"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_fstj).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_lrrl).getVisibility());
        detail.onBackPressed();
        assertEquals(10, shadowOf(detail).getResultCode());
        assertEquals(3, shadowOf(detail).getResultIntent().getIntExtra("pos", -1));
    }

    @Test
    public void headmasterOpensTheStudentsHomeSchoolMessages() {
        String id = signed("王小明");
        StudentDetailActivity detail = open(id);
        click(detail, R.id.tv_jxgt);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FacultyListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }
}
