/*
 * Covers the class coaching flow: the settings screen saves step lengths, and the timeline times
 * each step. steps() seeds lengths through Users/setCoach. elapse() moves the main looper clock so
 * posted timers fire, and vibrated() reads the vibration total the shadow vibrator recorded.
 * Checks go back to the API through Users/getClassCoachList, whose first entry is the first step.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Coaching steps of a class: the teacher picks steps and lengths, then times each step. */
public class CoachingTest extends TeacherCase {

    /** The class's steps 1 and 2 with their lengths as the settings screen sends them. */
    private void steps(String first, String second) {
        // Lengths are sent as "hh:mm:ss" strings, one object per step with ids 1 and 2.
        JsonArray steps = new JsonArray();
        steps.add(json("id", "1", "time", first));
        steps.add(json("id", "2", "time", second));
        JsonObject body = json("cid", classId);
        body.add("data", steps);
        ok(api("Users/setCoach", teacherToken, body));
    }

    private Intent forClass() {
        return new Intent().putExtra("id", classId);
    }

    /** The class's coaching timeline as the teacher reaches it: the class page's 辅导流程. */
    private Activity timeline() {
        Activity manage = classPage(teacher, teacher);
        click(manage, R.id.tv_fdlc);
        return openNext(manage);
    }

    private static void elapse(int seconds) {
        // Runs every main-looper task due within the given seconds, so a step timer of that length
        // fires here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static long vibrated() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // A total of 0 milliseconds means the device never vibrated.
        return shadowOf(vibrator).getMilliseconds();
    }

    @Test
    public void teacherPicksAStepWithItsLengthAndTheTimelineShowsIt() {
        school();
        Activity timeline = timeline();
        click(shown(timeline, "设置辅导流程"));
        CoachingProcessSettingActivity settings = (CoachingProcessSettingActivity) openNext(timeline);
        await("steps listed", () -> row(settings, "错题讲解") != null);
        click(row(settings, "错题讲解"));
        click(shown(settings, "00:15:00"));
        // Picks 0 hours, 20 minutes and 0 seconds, replacing the listed default of 15 minutes.
        pick(0, 20, 0);
        click(shown(settings, "完成"));
        await("saved", settings::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        await("timeline reloaded", () -> row(timeline, "错题讲解") != null);
        // The server stores the length in seconds: 20 minutes × 60 = 1200.
        assertEquals("1200", data(api("Users/getClassCoachList", teacherToken, json("cid", classId)))
                .get(0).getAsJsonObject().get("time").getAsString());
    }

    @Test
    public void savingWithNoStepPickedSendsNothing() {
        school();
        Activity timeline = timeline();
        click(shown(timeline, "设置辅导流程"));
        Activity settings = openNext(timeline);
        await("steps listed", () -> row(settings, "错题讲解") != null);
        click(shown(settings, "完成"));
        // With no step ticked, saving only shows a toast and the screen stays open.
        assertEquals("请选择下面选项", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void stepTimerAsksAtTheSetLengthAndTheConfirmedStepIsDone() {
        school();
        steps("00:00:03", "00:00:05");
        Activity timeline = timeline();
        await("steps listed", () -> row(timeline, "错题讲解") != null);
        click(shown(timeline, "开始"));
        // The first step's length is 3 s, so advancing 3 s reaches its end and triggers the
        // vibration and the dialog.
        elapse(3);
        assertTrue(vibrated() > 0);
        clickInDialog("确认");
        // A finished step shows its length in place of the running timer.
        await("step done", () -> shown(timeline, "00:00:03") != null);
        // Lets the confirm request finish before the API is read.
        settle();
        assertEquals("1", data(api("Users/getClassCoachList", teacherToken, json("cid", classId)))
                .get(0).getAsJsonObject().get("is_ok").getAsString());
    }

    @Test
    public void closingTheScreenStopsTheStepTimer() {
        school();
        steps("00:00:03", "00:00:05");
        signIn(teacher, teacher);
        // The screen is built directly, with the class id in its intent, so the test can drive its
        // lifecycle by hand.
        ActivityController<CoachingProcessActivity> screen = Robolectric.buildActivity(CoachingProcessActivity.class,
                forClass().setClass(RuntimeEnvironment.getApplication(), CoachingProcessActivity.class)).setup();
        await("steps listed", () -> row(screen.get(), "错题讲解") != null);
        click(shown(screen.get(), "开始"));
        screen.pause().stop().destroy();
        // Five seconds passes both step lengths, yet a destroyed screen must not vibrate.
        elapse(5);
        assertEquals(0, vibrated());
    }
}
