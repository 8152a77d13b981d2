/*
 * Tests door-visit audits. A salesperson confirms a customer's visit. The headmaster passes it
 * with a remark reached from the list, or refuses it with a reason in SignAuditActivity launched
 * directly with type "1". answer() first submits the dialog empty to check its warning toast, then
 * fills it and submits again. Results are read back from apply_record/getDoorList by status: "0"
 * pending, "1" passed, "-1" refused.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.DropAuditActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Door-visit audits (上门审核): the pending and audited lists, and passing or refusing a visit in SignAuditActivity. */
public class DropAuditTest extends HeadmasterCase {

    /** A salesperson's customer whose visit waits for the audit; gives the pending visit. */
    private JsonObject visit(String name) {
        // Each call creates a new salesperson to own the customer.
        String sales = salesperson("李销售");
        ok(api("Student/confirmTheDoor", sales, json("id", customer(sales, name))));
        // Returns the first pending visit, and each test calls this once.
        return visits("0").get(0).getAsJsonObject();
    }

    private JsonArray visits(String status) {
        return data(api("apply_record/getDoorList", headToken, json("page", "1", "status", status)));
    }

    /** Fills the latest reason/remark dialog, first trying it empty. */
    private static void answer(String emptyToast, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The empty submit must produce the given warning toast.
        click(dialog.findViewById(R.id.tv_qr));
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_ly)).setText(text);
        click(dialog.findViewById(R.id.tv_qr));
    }

    @Test
    public void headmasterPassesAVisitWithARemark() {
        visit("王小明");
        DropAuditActivity audits = launch(DropAuditActivity.class);
        await("visit listed", () -> row(audits, "客户名称：王小明") != null);
        click(row(audits, "客户名称：王小明"));
        SignAuditActivity audit = (SignAuditActivity) openNext(audits);
        // The customer line, with name and phone, appears once the visit has loaded.
        await("customer shown", () -> text(audit, R.id.tv_name).equals("王小明 13700000000"));
        click(audit, R.id.tv_ty);
        answer("请填写备注信息", "已到店试听");
        await("passed", audit::isFinishing);
        returnResult(audit, audits);
        await("pending list reloaded", () -> row(audits, "客户名称：王小明") == null);
        // The remark typed in the dialog is stored on the passed visit.
        assertEquals("已到店试听", visits("1").get(0).getAsJsonObject().get("remarks").getAsString());
        // The audited tab, loaded empty with the screen, shows the visit when shown again.
        showAudited(audits);
        await("audited tab reloaded", () -> row(audits, "客户名称：王小明") != null);
    }

    @Test
    public void headmasterRefusesAVisitWithAReason() {
        JsonObject visit = visit("王小明");
        SignAuditActivity audit = launch(SignAuditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SignAuditActivity.class).putExtra("id", id(visit)).putExtra("st_id", visit.get("st_id").getAsString())
                .putExtra("type", "1"));
        click(audit, R.id.tv_jj);
        answer("请填写拒绝理由", "家长临时有事");
        await("refused", audit::isFinishing);
        JsonObject refused = visits("-1").get(0).getAsJsonObject();
        assertEquals(-1, refused.get("status").getAsInt());
        assertEquals("家长临时有事", refused.get("remarks").getAsString());
    }
}
