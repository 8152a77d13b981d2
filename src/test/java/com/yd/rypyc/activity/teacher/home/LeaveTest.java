/*
 * Covers leave requests. The teacher files one through the form and picks the approver; the
 * headmaster approves from the list or rejects with a reason; the teacher sees it without approval
 * buttons. leave() seeds a pending leave through the API, and leaveRecord() reads the first entry
 * of the headmaster's list. The checks hold because each test has exactly one leave.
 */
package com.yd.rypyc.activity.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leaves: the teacher asks (AskForLeave, LeaveSelApprover), the headmaster approves or rejects. */
public class LeaveTest extends TeacherCase {

    /** Answers the date dialog, then the time dialog it opens. */
    private static void when(int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0, so the calendar month 5 is passed as 4.
        date.updateDate(year, month - 1, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens the time dialog, which is now the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The teacher's leave, waiting for the headmaster; gives its id. */
    private String leave() {
        // The first headmaster the API lists becomes the approver.
        String boss = data(api("Users/getPrincipalList", teacherToken, json())).get(0).getAsJsonObject().get("id").getAsString();
        // Times are sent in the form's own format, with no padding on the minute, as the form
        // shows "9:5" below.
        ok(api("Users/setLeave", teacherToken, json("matter", "看病", "start_time", "2025-05-06 9:5",
                "end_time", "2025-05-06 17:30", "verify_id", boss)));
        return leaveRecord().get("id").getAsString();
    }

    private JsonObject leaveRecord() {
        return data(api("Users/getLeaveList", headToken, json("page", "1"))).get(0).getAsJsonObject();
    }

    private AskForLeaveDetailsActivity details(String id) {
        // Opens the details screen directly by leave id, then waits until the matter text has
        // loaded.
        AskForLeaveDetailsActivity details = launch(AskForLeaveDetailsActivity.class, new Intent().putExtra("id", id));
        await("details shown", () -> "看病".equals(text(details, R.id.tv_qjsy)));
        return details;
    }

    @Test
    public void teacherAsksTheHeadmasterForLeave() {
        school();
        Activity ask = fromHome(teacher, teacher, R.id.ll_qj);
        type(ask, R.id.et_qjsy, "看病");
        click(ask, R.id.tv_kssj);
        when(2025, 5, 6, 9, 5);
        click(ask, R.id.tv_jssj);
        when(2025, 5, 6, 17, 30);
        // The form writes the start time without padding the hour or the minute.
        assertEquals("2025-05-06 9:5", text(ask, R.id.tv_kssj));
        click(ask, R.id.iv_shr);
        Activity approver = openNext(ask);
        await("headmasters listed", () -> row(approver, "王校长") != null);
        click(row(approver, "王校长"));
        // Hands the picked headmaster back to the form, as if the approver screen had closed.
        returnResult(approver, ask);
        click(ask, R.id.tv_tj);
        await("leave sent", ask::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server titles the leave after the teacher's name.
        assertEquals("李老师的请假", leaveRecord().get("title").getAsString());
        assertEquals("2025-05-06 17:30", leaveRecord().get("end_time").getAsString());
    }

    @Test
    public void leaveWithoutAnApproverIsRefusedAndTheFormStays() {
        school();
        Activity ask = fromHome(teacher, teacher, R.id.ll_qj);
        type(ask, R.id.et_qjsy, "看病");
        click(ask, R.id.tv_tj);
        // With no approver picked, submitting only shows a toast and the form stays.
        await("refused", () -> "请选择审批人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ask.isFinishing());
    }

    @Test
    public void headmasterApprovesFromTheLeaveList() {
        school();
        leave();
        signIn(head, "pw");
        AskForLeaveListActivity list = launch(AskForLeaveListActivity.class);
        await("leave listed", () -> row(list, "未审核") != null);
        click(row(list, "李老师的请假"));
        AskForLeaveDetailsActivity details = (AskForLeaveDetailsActivity) openNext(list);
        await("details shown", () -> "李老师".equals(text(details, R.id.tv_name)));
        click(details, R.id.tv_ty);
        clickInDialog("确定");
        await("approved", details::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // Passing the result back makes the list reload and show the leave as passed.
        returnResult(details, list);
        await("list reloaded", () -> row(list, "通过") != null);
    }

    @Test
    public void rejectingNeedsAReason() {
        school();
        String id = leave();
        signIn(head, "pw");
        AskForLeaveDetailsActivity details = details(id);
        click(details, R.id.tv_jj);
        // The dialog is kept so the test can check it stays open and can type into it.
        Dialog reason = ShadowDialog.getLatestDialog();
        clickInDialog("确认");
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        // An empty reason is refused with a toast and the dialog remains showing.
        assertTrue(reason.isShowing());
        ((EditText) reason.findViewById(R.id.et_ly)).setText("人手不够");
        clickInDialog("确认");
        await("rejected", details::isFinishing);
        // After rejection the stored status is 2 and the reason typed is saved.
        assertEquals(2, leaveRecord().get("status").getAsInt());
        assertEquals("人手不够", leaveRecord().get("reason").getAsString());
    }

    @Test
    public void teacherSeesTheLeaveWithoutApproveButtons() {
        school();
        leave();
        Activity ask = fromHome(teacher, teacher, R.id.ll_qj);
        click(ask, R.id.tv_right);
        Activity list = openNext(ask);
        await("leave listed", () -> row(list, "李老师的请假") != null);
        click(row(list, "李老师的请假"));
        Activity details = openNext(list);
        await("details shown", () -> "看病".equals(text(details, R.id.tv_qjsy)));
        // The approve and reject row is hidden for the teacher who asked.
        assertEquals(View.GONE, details.findViewById(R.id.ll_sh).getVisibility());
    }
}
