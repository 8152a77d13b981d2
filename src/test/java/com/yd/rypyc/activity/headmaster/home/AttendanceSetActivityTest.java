/*
 * Tests the attendance settings screen. Monday and Wednesday are ticked, and the hours are set
 * through two time dialogs in turn. The save is verified through School/getClockSet, and a fresh
 * launch must show the same hours. setTime always answers the latest TimePickerDialog, so the
 * start time is set first and the end time second.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Attendance settings (考勤设置): working days and the working hours. */
public class AttendanceSetActivityTest extends HeadmasterCase {

    /**
     * Sets the latest time dialog and confirms it. The second call finds the dialog that the first
     * confirm left showing.
     */
    private static void setTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void headmasterPicksWorkingDaysAndHoursWhichTheScreenShowsNextTime() {
        AttendanceSetActivity set = launch(AttendanceSetActivity.class);
        // The week rows load asynchronously, so the test waits for them before tapping.
        await("week", () -> row(set, "周三") != null);
        click(row(set, "周一"));
        click(row(set, "周三"));
        click(set, R.id.tv_time);
        setTime(8, 30);
        setTime(17, 45);
        assertEquals("8:30-17:45", text(set, R.id.tv_time));
        click(set, R.id.tv_save);
        await("saved", set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonArray week = ok(api("School/getClockSet", headToken, json())).getAsJsonObject("data").getAsJsonArray("week");
        // Index 0 is Monday and index 2 is Wednesday, both picked. Tuesday at index 1 stays
        // unselected.
        assertEquals(1, week.get(0).getAsJsonObject().get("is_select").getAsInt());
        assertEquals(0, week.get(1).getAsJsonObject().get("is_select").getAsInt());
        assertEquals(1, week.get(2).getAsJsonObject().get("is_select").getAsInt());
        // A new instance must load the saved hours from the server to show "8:30-17:45".
        AttendanceSetActivity again = launch(AttendanceSetActivity.class);
        await("read back", () -> "8:30-17:45".equals(text(again, R.id.tv_time)));
    }
}
