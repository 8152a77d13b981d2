package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A student's profile edited from the student's page (EditStudentInfoTeacher). */
public class EditStudentInfoTeacherActivityTest extends TeacherCase {

    /** Opened with the class roster's StudentModel, as StudentDetailActivity passes it on. */
    private EditStudentInfoTeacherActivity edit() {
        String roster = data(api("class_grades/getStudentInfo", teacherToken, json("id", classId, "keyword", ""))).get(0).toString();
        Intent intent = new Intent().putExtra("customerDetailModel", JSON.parseObject(roster, StudentModel.class));
        EditStudentInfoTeacherActivity edit = launch(EditStudentInfoTeacherActivity.class, intent);
        await("configuration loaded", () -> !edit.grades.isEmpty());
        return edit;
    }

    private JsonObject saved(EditStudentInfoTeacherActivity edit) {
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(edit).getResultCode());
        return ok(api("Student/getStudentInfo", teacherToken, json("st_id", students.get(0)))).getAsJsonObject("data");
    }

    @Test
    public void teacherRenamesAStudentAndTheOtherFieldsStay() {
        school("张三");
        signIn(teacher, teacher);
        EditStudentInfoTeacherActivity edit = edit();
        type(edit, R.id.et_xyxm, "张小三");
        JsonObject student = saved(edit);
        assertEquals("张小三", student.get("username").getAsString());
        assertEquals("三年级", student.get("grade").getAsString());
        assertEquals("张三妈妈", student.get("parent_name").getAsString());
        assertEquals(1, student.get("sex").getAsInt());
    }

    @Test
    public void sexIsPickedFromMaleAndFemale() {
        school("张三");
        signIn(teacher, teacher);
        EditStudentInfoTeacherActivity edit = edit();
        click(edit, R.id.tv_xyxb);
        pick(1);
        assertEquals("女", text(edit, R.id.tv_xyxb));
        assertEquals(0, saved(edit).get("sex").getAsInt());
    }
}
