package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yd.rypyc.activity.teacher.home.FaceDetectExpActivity;
import com.yd.rypyc.bean.FaceEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Base64;

/** Students still without a face image (待录入人脸), and the face capture they lead to. */
public class NoFaceListActivityTest extends HeadmasterCase {

    private void faceOf(String student) {
        ok(api("Users/setFace", headToken, json("id", student, "type", "1",
                "image", Base64.getEncoder().encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}))));
    }

    @Test
    public void studentsWithoutAFaceAreListedAndOpenTheCapture() {
        String waiting = signed("王小明");
        faceOf(signed("李小红"));
        NoFaceListActivity list = launch(NoFaceListActivity.class);
        await("students listed", () -> row(list, "王小明") != null);
        assertNull(row(list, "李小红"));
        click(row(list, "王小明"));
        Intent capture = shadowOf(list).getNextStartedActivity();
        assertEquals(FaceDetectExpActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(waiting, capture.getStringExtra("id"));
        assertEquals("1", capture.getStringExtra("type"));
    }

    @Test
    public void aStudentLeavesTheListOnceTheFaceIsTaken() {
        String student = signed("王小明");
        NoFaceListActivity list = launch(NoFaceListActivity.class);
        await("student listed", () -> row(list, "王小明") != null);
        faceOf(student);
        EventBus.getDefault().post(new FaceEvent());
        await("list reloaded", () -> row(list, "王小明") == null);
    }
}
