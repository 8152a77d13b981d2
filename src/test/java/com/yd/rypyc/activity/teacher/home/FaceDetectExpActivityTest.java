package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Face capture for a student: with no camera the capture times out. */
public class FaceDetectExpActivityTest extends TeacherCase {

    @Test
    public void captureThatTimesOutSaysSoAndConfirmCloses() {
        school("张三");
        signIn(teacher, teacher);
        FaceDetectExpActivity face = launch(FaceDetectExpActivity.class,
                new Intent().putExtra("id", students.get(0)).putExtra("type", "1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "采集超时"));
        clickInDialog("确认");
        assertTrue(face.isFinishing());
    }
}
