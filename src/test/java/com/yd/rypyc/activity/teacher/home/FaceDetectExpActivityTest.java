/*
 * Opens face capture from a student's page; with no camera, advancing the clock a minute must
 * bring up the timeout dialog, whose confirm closes the screen.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Face capture for a student, from the student's page: with no camera the capture times out. */
public class FaceDetectExpActivityTest extends TeacherCase {

    @Test
    public void captureThatTimesOutSaysSoAndConfirmCloses() {
        school("张三");
        Activity page = studentPage(teacher, teacher, "张三");
        click(page, R.id.tv_lrrl);
        Activity face = openNext(page);
        // One minute of looper time lets the capture's timeout fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "采集超时"));
        clickInDialog("确认");
        assertTrue(face.isFinishing());
    }
}
