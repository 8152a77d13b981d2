/*
 * Tests the homework comment screen, launched as its newInstance would start it, with the task
 * parsed by Gson from the API's list row. The teacher test types a comment, picks a picture and
 * submits. It then checks for result code 10 and a stored record holding both the comment and an
 * uploaded path. The parent test checks that the submit button is hidden.
 */
package com.yd.rypyc.activity.teacher.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.model.StudentTaskModel;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class TaskCommentActivityTest extends SchoolCase {

    private String id;

    /** As its newInstance starts it: the homework as a StudentTaskModel, for result 10. */
    private TaskCommentActivity open() {
        // Seeds one task, so get(0) of the list below is that task.
        ok("Teacher/setStudentTask", teacherToken, json("st_ids", studentId, "title", "抄写生字"));
        String row = ok("Teacher/getStudentTaskList", teacherToken, json("st_id", studentId)).getAsJsonArray("data").get(0).toString();
        StudentTaskModel task = new Gson().fromJson(row, StudentTaskModel.class);
        // Kept in a field for the later info lookup; adding an empty string turns the numeric id
        // into text.
        id = task.getId() + "";
        return launch(TaskCommentActivity.class, intent(TaskCommentActivity.class).putExtra("studentTaskModel", task));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherSendsACommentWithAPictureAndReturnsResult10() {
        school();
        signIn(teacher, teacher);
        TaskCommentActivity comment = open();
        assertEquals("抄写生字", text(comment, R.id.tv_name));
        type(comment, R.id.et_content, "字迹工整");
        RecyclerView pictures = comment.findViewById(R.id.rv_image);
        click(row(pictures, 0));
        pickPicture(comment);
        assertEquals(40, pictureWidth(row(pictures, 0).findViewById(R.id.image)));
        click(comment, R.id.tv_tj);
        await("sent", comment::isFinishing);
        assertEquals(10, shadowOf(comment).getResultCode());
        String sent = list("Teacher/getStudentTaskInfo", teacherToken, json("id", id));
        // A path containing /uploads/ in the stored record shows the picture was sent to the
        // server, not only shown on screen.
        assertTrue(sent, sent.contains("字迹工整") && sent.contains("/uploads/"));
    }

    @Test
    public void parentCannotSubmit() {
        school();
        signIn(parent, parent);
        assertEquals(View.GONE, open().findViewById(R.id.tv_tj).getVisibility());
    }
}
