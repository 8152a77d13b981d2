/*
 * Tests the headmaster's signing audit. It passes an online-paid signing reached from the pending
 * list and refuses a signing with a reason. It chooses a parent account found from a partial
 * entry, and opens an audited signing's read-only detail. Signings are seeded by helpers that take
 * a salesperson, a student name and a mode. audit() builds the Intent for opening an audit screen
 * directly, with type "2". Outcomes are checked on the server through the order and signing lists.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.ContracReviewDetailActivity;
import com.yd.rypyc.activity.sales.home.ContractReviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signing audits (签约审核): the lists, refusing, and passing a signing in SignAuditDetailsActivity. */
public class ContractReviewTest extends HeadmasterCase {

    /**
     * Carries the signing's id and st_id with type "2". DropAuditTest opens the same
     * SignAuditActivity with type "1" for door visits.
     */
    private static Intent audit(Class<?> screen, JsonObject signing) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id(signing))
                .putExtra("st_id", signing.get("st_id").getAsString()).putExtra("type", "2");
    }

    /** Also the mended slip: a signing paid online is shown so and must be passed so, untouched. */
    @Test
    public void headmasterPassesASigningPaidOnlineAndItsOrderAwaitsPayment() {
        // Mode "2" gives a signing that must show tv_xszf selected on the details screen.
        signing(salesperson("李销售"), "王小明", "2");
        ContractReviewActivity reviews = launch(ContractReviewActivity.class);
        await("signing listed", () -> row(reviews, "王小明  13700000000") != null);
        click(row(reviews, "王小明  13700000000"));
        SignAuditActivity audit = (SignAuditActivity) openNext(reviews);
        click(audit, R.id.tv_ty);
        SignAuditDetailsActivity details = (SignAuditDetailsActivity) openNext(audit);
        await("signing loaded", () -> text(details, R.id.tv_yxtc).equals("全年班"));
        assertTrue(details.findViewById(R.id.tv_xszf).isSelected());
        // The typed 1800 is what the resulting order reports as pay_price "1800.00".
        type(details, R.id.tv_yjyj, "1800");
        click(details, R.id.tv_send);
        await("passed", details::isFinishing);
        returnResult(details, audit);
        // Returning the details result also finishes the audit screen.
        assertTrue(audit.isFinishing());
        returnResult(audit, reviews);
        await("pending list reloaded", () -> row(reviews, "王小明  13700000000") == null);
        // Status "0" lists the orders still awaiting payment, and passing the signing created the
        // first one.
        JsonObject order = data(api("users/getOrderList", headToken, json("page", "1", "status", "0"))).get(0).getAsJsonObject();
        assertEquals("1800.00", order.get("pay_price").getAsString());
    }

    @Test
    public void headmasterRefusesASigningWithAReason() {
        SignAuditActivity audit = launch(SignAuditActivity.class, audit(SignAuditActivity.class,
                signing(salesperson("李销售"), "王小明", "1")));
        click(audit, R.id.tv_jj);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_ly)).setText("价格未谈妥");
        click(reason.findViewById(R.id.tv_qr));
        await("refused", audit::isFinishing);
        JsonObject refused = data(api("apply_record/getSigningList", headToken, json("page", "1", "status", "-1"))).get(0).getAsJsonObject();
        assertEquals("价格未谈妥", refused.get("remarks").getAsString());
        assertEquals("已拒绝", refused.get("status_title").getAsString());
    }

    @Test
    public void headmasterPicksTheParentAccountFoundForTheSigning() {
        String parent = unique("jz");
        // An earlier signing creates the parent account so there is one to find. That is why two
        // orders exist after this pass.
        signed("李小红", parent);
        JsonObject signing = signing(salesperson("李销售"), "王小明", "1");
        SignAuditDetailsActivity details = launch(SignAuditDetailsActivity.class, audit(SignAuditDetailsActivity.class, signing));
        await("signing loaded", () -> text(details, R.id.tv_yxtc).equals("全年班"));
        // All but the last character is typed, and the full account must still be offered in
        // rl_xzzh.
        type(details, R.id.tv_jzzh, parent.substring(0, parent.length() - 1));
        await("account found", () -> details.findViewById(R.id.rl_xzzh).getVisibility() == View.VISIBLE);
        assertEquals(parent, text(details, R.id.tv_xzzh));
        click(details, R.id.rl_xzzh);
        click(details, R.id.tv_send);
        await("passed", details::isFinishing);
        // The parent holds two orders: the earlier one and the one from this signing.
        assertEquals(2, data(api("users/getOrderList", token(parent, parent), json("page", "1"))).size());
        assertEquals("the account the contract detail shows", parent, ok(api("apply_record/getSigningInfo", headToken,
                json("id", id(signing)))).getAsJsonObject("data").get("account").getAsString());
    }

    @Test
    public void anAuditedSigningOpensItsReadOnlyDetail() {
        // Seeds a signing that is already audited, at 1500.
        sold(salesperson("李销售"), "王小明", "1", "1500");
        ContractReviewActivity reviews = launch(ContractReviewActivity.class);
        // Switches the list to its audited tab.
        showAudited(reviews);
        await("audited signing listed", () -> row(reviews, "王小明  13700000000") != null);
        click(row(reviews, "王小明  13700000000"));
        ContracReviewDetailActivity detail = (ContracReviewDetailActivity) openNext(reviews);
        // The discount text marks the point where the detail has loaded.
        await("detail loaded", () -> text(detail, R.id.tv_zk).equals("7.5折"));
        assertEquals("1500.00元", text(detail, R.id.tv_yjyj));
        assertEquals("线下支付", text(detail, R.id.tv_zfqd));
    }
}
