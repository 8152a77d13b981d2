package com.yd.rypyc.activity.teacher.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.Gson;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.model.StudentTaskModel;

import org.junit.Test;

public class TaskCommentActivityTest extends SchoolCase {

    private String id;

    /** As its newInstance starts it: the homework as a StudentTaskModel, for result 10. */
    private TaskCommentActivity open() {
        ok("Teacher/setStudentTask", teacherToken, json("st_ids", studentId, "title", "抄写生字"));
        String row = ok("Teacher/getStudentTaskList", teacherToken, json("st_id", studentId)).getAsJsonArray("data").get(0).toString();
        StudentTaskModel task = new Gson().fromJson(row, StudentTaskModel.class);
        id = task.getId() + "";
        return launch(TaskCommentActivity.class, intent(TaskCommentActivity.class).putExtra("studentTaskModel", task));
    }

    @Test
    public void teacherSendsATextCommentAndReturnsResult10() {
        school();
        signIn(teacher, teacher);
        TaskCommentActivity comment = open();
        assertEquals("抄写生字", text(comment, R.id.tv_name));
        type(comment, R.id.et_content, "字迹工整");
        click(comment, R.id.tv_tj);
        await("sent", comment::isFinishing);
        assertEquals(10, shadowOf(comment).getResultCode());
        assertTrue(list("Teacher/getStudentTaskInfo", teacherToken, json("id", id)).contains("字迹工整"));
    }

    @Test
    public void parentCannotSubmit() {
        school();
        signIn(parent, parent);
        assertEquals(View.GONE, open().findViewById(R.id.tv_tj).getVisibility());
    }
}
