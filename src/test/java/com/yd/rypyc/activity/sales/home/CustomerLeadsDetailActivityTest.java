/*
 * Tests for the lead detail screen: adding contact records, booking and confirming a visit,
 * dialling the lead, and marking the lead lost. open() creates a lead through the API and reaches
 * its detail from the home's leads counter. pickTime() fills the shared date-then-time step that
 * the contact, visit and loss dialogs use. Outcomes are checked on screen, in toasts and in the
 * server records: lead() for flags and the headmaster's audit list for confirmed visits.
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A lead's detail: contact records, visits, losing the customer. */
public class CustomerLeadsDetailActivityTest extends SalesTestCase {

    /**
     * newLead always uses mobile 13700000000, so the name row must read the name followed by that
     * number.
     */
    private CustomerLeadsDetailActivity open(String name) {
        newLead(name);
        CustomerLeadsDetailActivity detail = openLead(R.id.ll_xs, name);
        assertEquals(name + " 13700000000", text(detail, R.id.tv_name));
        return detail;
    }

    /** Picks 2024-03-05 9:07 in the date and then the time picker. */
    private static Dialog pickTime() {
        // Captured before the pickers open, because after that getLatestDialog returns the pickers
        // and not the form.
        Dialog form = ShadowDialog.getLatestDialog();
        click(form.findViewById(R.id.tv_smsj));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March, giving 2024-03-05.
        date.updateDate(2024, 2, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 7);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        return form;
    }

    private static void clickIn(Dialog dialog, String text) {
        click(find(dialog.getWindow().getDecorView(), text));
    }

    @Test
    public void addedContactRecordShowsInTheDetail() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        // The contact-record section stays hidden until the lead has at least one record.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_lxjl).getVisibility());
        click(detail, R.id.tv_tjlxjl);
        clickInDialog("电话沟通");
        Dialog form = pickTime();
        // Hour and minute are written without zero padding, so 9:07 shows as "9:7".
        assertEquals("2024-03-05 9:7", text(form.findViewById(R.id.tv_smsj)));
        ((EditText) form.findViewById(R.id.et_lxnr)).setText("约了试听");
        clickIn(form, "确认");
        RecyclerView records = detail.findViewById(R.id.rv_jilu);
        // The record row puts month-day before the year, as "03-05 2024".
        await("record", () -> rows(records).contains("03-05 2024 联系类型：电话沟通\n联系内容：约了试听\n"));
        assertEquals("添加联系记录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_lxjl).getVisibility());
    }

    /** Also when a type was chosen in a dialog that was then cancelled. */
    @Test
    public void contactRecordWithoutTypeIsNotSent() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        click(detail, R.id.tv_tjlxjl);
        clickInDialog("电话沟通");
        // The type was chosen and then cancelled; reopening must start without a type, so the
        // confirm below is refused.
        clickInDialog("取消");
        click(detail, R.id.tv_tjlxjl);
        clickIn(pickTime(), "确认");
        assertEquals("请选择联系类型", ShadowToast.getTextOfLatestToast());
        // Lets any request that might have been sent finish, so the zero is_contact reflects the
        // server and not a pending call.
        idle();
        assertEquals(0, lead("张小明").get("is_contact").getAsInt());
    }

    @Test
    public void bookedVisitShowsOnTheDetail() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        click(detail, R.id.tv_yysm);
        clickIn(pickTime(), "确认");
        await("booked", () -> text(detail, R.id.tv_sfsm).equals("已预约上门：2024-03-05 9:7"));
        assertEquals("预约上门成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedVisitGoesToTheHeadmastersAudit() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        click(detail, R.id.tv_smqr);
        clickInDialog("确认");
        await("confirmed", () -> text(detail, R.id.tv_sfsm).equals("上门待审核"));
        assertEquals("确认上门成功", ShadowToast.getTextOfLatestToast());
        // The headmaster's door list queried with status 0 holds this lead once the salesperson
        // confirms the visit.
        assertEquals("张小明", data(api("apply_record/getDoorList", head, json("page", "1", "status", "0")))
                .get(0).getAsJsonObject().get("student_name").getAsString());
    }

    @Test
    public void callDialsTheLeadsNumber() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        // Grants the call permission up front so clicking the phone goes on to the confirm dialog
        // without a permission prompt.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.tv_phone);
        assertEquals("13700000000", text(inDialog(R.id.textView55)));
        clickInDialog("确定");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13700000000", call.getAction() + " " + call.getData());
    }

    @Test
    public void lossNeedsATypeAndThenClosesWithResult() {
        newSalesSchool();
        CustomerLeadsDetailActivity detail = open("张小明");
        click(detail, R.id.tv_ls);
        clickInDialog("确认");
        // The first confirm has no loss type; it only shows the toast and leaves the dialog open
        // for the choice below.
        assertEquals("请选择流失类型", ShadowToast.getTextOfLatestToast());
        clickInDialog("永无需求");
        clickInDialog("确认");
        await("closed", detail::isFinishing);
        // The detail finishes with result code 10, which the screen that opened it receives.
        assertEquals(10, shadowOf(detail).getResultCode());
        // Choosing 永无需求 is stored as loss_type 2.
        assertEquals(2, lead("张小明").get("loss_type").getAsInt());
    }
}
