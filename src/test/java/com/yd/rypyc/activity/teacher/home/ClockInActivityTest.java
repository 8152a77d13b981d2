/*
 * Checks the teacher's own attendance screen, reached from home: once today's record loads,
 * clocking in hides its button and shows clock-out, and clocking out hides that too, each stamping
 * a time as hh:mm:ss.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.yd.rypyc.R;

import org.junit.Test;

/** The staff's own attendance: clock in, then out. */
public class ClockInActivityTest extends TeacherCase {

    @Test
    public void teacherClocksInAndLaterOut() {
        school();
        Activity clock = fromHome(teacher, teacher, R.id.ll_dk);
        // An empty time field means today's record has not arrived yet, so nothing is tapped
        // before it fills.
        await("today's record", () -> !text(clock, R.id.tv_tima).isEmpty());
        assertEquals("李老师考勤", text(clock, R.id.tv_kqr));
        assertEquals(View.GONE, clock.findViewById(R.id.tv_xbdk).getVisibility());
        click(clock, R.id.tv_sbdk);
        await("clocked in", () -> clock.findViewById(R.id.tv_xbdk).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, clock.findViewById(R.id.tv_sbdk).getVisibility());
        assertTrue(text(clock, R.id.tv_sbsj).matches("打卡时间：\\d\\d:\\d\\d:\\d\\d"));
        click(clock, R.id.tv_xbdk);
        await("clocked out", () -> clock.findViewById(R.id.tv_xbdk).getVisibility() == View.GONE);
        assertTrue(text(clock, R.id.tv_xbsj).matches("打卡时间：\\d\\d:\\d\\d:\\d\\d"));
    }
}
