/*
 * Checks the teacher's list of students who have no face image, reached from the home page's
 * no-face entry. Faces are set through the API with a small base64-encoded byte array as the
 * image. The list must hide students who have a face and reload when a FaceEvent is posted on the
 * default EventBus. Tapping a listed student starts the face capture screen with the student's id
 * and type "1".
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FaceDetectExpActivity;
import com.yd.rypyc.activity.teacher.home.TeacherCase;
import com.yd.rypyc.bean.FaceEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Base64;

/** The teacher's students still without a face image (the home page's counter), and the face capture they lead to. */
public class NoFaceListActivityTest extends TeacherCase {

    private void faceOf(String student) {
        // Type "1" matches the type the capture screen is expected to receive.
        ok(api("Users/setFace", teacherToken, json("id", student, "type", "1",
                "image", Base64.getEncoder().encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}))));
    }

    @Test
    public void studentsWithoutAFaceAreListedAndOpenTheCapture() {
        school("王小明", "李小红");
        // Only the second student gets a face, so only the first should be listed.
        faceOf(students.get(1));
        Activity list = fromHome(teacher, teacher, R.id.ll_no_face);
        await("students listed", () -> row(list, "王小明") != null);
        assertNull(row(list, "李小红"));
        click(row(list, "王小明"));
        Intent capture = shadowOf(list).getNextStartedActivity();
        assertEquals(FaceDetectExpActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(students.get(0), capture.getStringExtra("id"));
        assertEquals("1", capture.getStringExtra("type"));
    }

    @Test
    public void aStudentLeavesTheListOnceTheFaceIsTaken() {
        school("王小明");
        Activity list = fromHome(teacher, teacher, R.id.ll_no_face);
        await("student listed", () -> row(list, "王小明") != null);
        faceOf(students.get(0));
        // The face changes only on the server; the posted event is what makes the open list fetch
        // again.
        EventBus.getDefault().post(new FaceEvent());
        await("list reloaded", () -> row(list, "王小明") == null);
    }
}
