/*
 * Edits a student's profile from the teacher's view of the student's page. edit() opens the form
 * and waits for its options to load. saved() taps save, checks the toast and result code, and
 * reads the student back through the API so the tests compare stored fields.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A student's profile edited from the student's page (EditStudentInfoTeacher). */
public class EditStudentInfoTeacherActivityTest extends TeacherCase {

    /** Opened from the student's page (编辑资料), as the teacher reaches it. */
    private EditStudentInfoTeacherActivity edit() {
        Activity page = studentPage(teacher, teacher, "张三");
        click(page, R.id.tv_bj);
        EditStudentInfoTeacherActivity edit = (EditStudentInfoTeacherActivity) openNext(page);
        // The form is only touched once its grade options have arrived.
        await("configuration loaded", () -> !edit.grades.isEmpty());
        return edit;
    }

    private JsonObject saved(EditStudentInfoTeacherActivity edit) {
        click(edit, R.id.tv_save);
        await("saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The form hands result code 10 back to the student page on success.
        assertEquals(10, shadowOf(edit).getResultCode());
        return ok(api("Student/getStudentInfo", teacherToken, json("st_id", students.get(0)))).getAsJsonObject("data");
    }

    @Test
    public void teacherRenamesAStudentAndTheOtherFieldsStay() {
        school("张三");
        EditStudentInfoTeacherActivity edit = edit();
        type(edit, R.id.et_xyxm, "张小三");
        JsonObject student = saved(edit);
        assertEquals("张小三", student.get("username").getAsString());
        assertEquals("三年级", student.get("grade").getAsString());
        assertEquals("张三妈妈", student.get("parent_name").getAsString());
        // Fields not touched in the form keep the values school("张三") seeded.
        assertEquals(1, student.get("sex").getAsInt());
    }

    @Test
    public void sexIsPickedFromMaleAndFemale() {
        school("张三");
        EditStudentInfoTeacherActivity edit = edit();
        click(edit, R.id.tv_xyxb);
        // Option 1 of the picker is 女, stored by the server as sex 0.
        pick(1);
        assertEquals("女", text(edit, R.id.tv_xyxb));
        assertEquals(0, saved(edit).get("sex").getAsInt());
    }
}
