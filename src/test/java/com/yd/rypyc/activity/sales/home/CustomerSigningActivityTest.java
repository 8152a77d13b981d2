/*
 * Tests for the three-step signing wizard that a lead's detail opens: the customer, then a set
 * meal, then the signing details. Steps are fragments in a ViewPager; page() reaches a step's view
 * and step() reads the current index. toDetails() passes the first two steps by choosing the meal
 * created by newSalesSchool. After finishing, the tests read the headmaster's pending signing list
 * and the signing info through the API. The parent-account tests register parents first and check
 * which account the search attaches.
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;
import com.yd.rypyc.fragment.sales.home.SignFirstStepFragment;
import com.yd.rypyc.fragment.sales.home.SignSecondStepFragment;
import com.yd.rypyc.fragment.sales.home.SignThirdlyStepFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The sales signing wizard: customer, set meal, signing details; the headmaster then audits it. */
public class CustomerSigningActivityTest extends SalesTestCase {

    /**
     * Kept so the wizard's result can be returned to the detail that opened it.
     */
    private CustomerLeadsDetailActivity detail;

    private CustomerSigningActivity openWizard() {
        newLead("张小明");
        detail = openLead(R.id.ll_xs, "张小明");
        click(detail, R.id.tv_xq);
        return (CustomerSigningActivity) openNext(detail);
    }

    /**
     * The root view of the fragment hosting that step; the fragment is looked up by its class.
     */
    private static View page(CustomerSigningActivity wizard, Class<? extends Fragment> step) {
        return fragment(wizard, step).getView();
    }

    /**
     * Zero-based: 0 is the customer step, 1 the meals and 2 the signing details.
     */
    private static int step(CustomerSigningActivity wizard) {
        return ((ViewPager) wizard.findViewById(R.id.vp_signing)).getCurrentItem();
    }

    /** Steps 1 and 2: next, the first meal, next. */
    private static View toDetails(CustomerSigningActivity wizard) {
        click(page(wizard, SignFirstStepFragment.class).findViewById(R.id.tv_next));
        View meals = page(wizard, SignSecondStepFragment.class);
        // The meal list loads asynchronously; the row text joins the title with the price
        // formatted to two decimals.
        await("meals", () -> rows(meals.findViewById(R.id.rv_taocan)).contains("全年班 1999.00元"));
        click(row(meals.findViewById(R.id.rv_taocan), "全年班"));
        click(meals.findViewById(R.id.tv_next));
        return page(wizard, SignThirdlyStepFragment.class);
    }

    @Test
    public void signingGoesToTheHeadmastersAudit() {
        newSalesSchool();
        CustomerSigningActivity wizard = openWizard();
        assertEquals("张小明", text(page(wizard, SignFirstStepFragment.class).findViewById(R.id.tv_name)));
        click(page(wizard, SignFirstStepFragment.class).findViewById(R.id.tv_next));
        click(page(wizard, SignSecondStepFragment.class).findViewById(R.id.tv_next));
        // Going on without a meal is refused with a toast, and the pager stays on index 1.
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        assertEquals(1, step(wizard));
        View details = toDetails(wizard);
        assertEquals(2, step(wizard));
        assertEquals("全年班 1999.00元", text(details.findViewById(R.id.tv_tcmc)) + " " + text(details.findViewById(R.id.tv_tcjz)));
        // Opens the picker on this row and takes its first entry.
        click(details.findViewById(R.id.rl_xx));
        pick(0);
        ((EditText) details.findViewById(R.id.et_set_account)).setText("zxm-mama");
        click(details.findViewById(R.id.rb_up));
        ((EditText) details.findViewById(R.id.et_bz)).setText("首月优惠");
        click(details.findViewById(R.id.tv_finish));
        await("signed", wizard::isFinishing);
        // Hands the wizard's result to the detail as the framework would; the detail then carries
        // result code 10.
        returnResult(wizard, detail);
        assertEquals(10, shadowOf(detail).getResultCode());
        JsonObject audit = data(api("apply_record/getSigningList", head, json("page", "1", "status", "0"))).get(0).getAsJsonObject();
        assertEquals("张小明 全年班", audit.get("student_name").getAsString() + " " + audit.getAsJsonObject("order").get("meal_title").getAsString());
        JsonObject info = ok(api("apply_record/getSigningInfo", head, json("id", audit.get("id").getAsString()))).getAsJsonObject("data");
        // The stored signing keeps the typed account, pay_type 2 and the remarks from the form.
        assertEquals("zxm-mama 2 首月优惠", fields(info, "account", "pay_type", "remarks"));
    }

    @Test
    public void foundParentAccountIsTiedToTheSigning() {
        newSalesSchool();
        String parent = unique("jz");
        ok(api("login/register", null, json("account", parent, "password", "pw", "username", "张妈妈", "mobile", "13500000000", "sex", "0")));
        CustomerSigningActivity wizard = openWizard();
        View details = toDetails(wizard);
        ((EditText) details.findViewById(R.id.et_set_account)).setText(parent.substring(0, parent.length() - 1));
        await("found", () -> details.findViewById(R.id.rl_xzzh).getVisibility() == View.VISIBLE);
        assertEquals(parent + " 张妈妈 13500000000", text(details.findViewById(R.id.rl_xzzh)));
        // Choosing the found row ties that parent to the signing, which is stored as
        // parent_account.
        click(details.findViewById(R.id.rl_xzzh));
        click(details.findViewById(R.id.tv_finish));
        await("signed", wizard::isFinishing);
        String id = data(api("apply_record/getSigningList", head, json("page", "1", "status", "0"))).get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(parent, ok(api("apply_record/getSigningInfo", head, json("id", id))).getAsJsonObject("data").get("parent_account").getAsString());
    }

    /**
     * Two parents are registered; the first is chosen from the found row, then the account text is
     * replaced with the second.
     */
    @Test
    public void editedAccountDropsTheParentFoundBefore() {
        newSalesSchool();
        String first = unique("jz");
        String second = unique("jz");
        for (String parent : new String[] {first, second}) {
            ok(api("login/register", null, json("account", parent, "password", "pw", "username", "张妈妈", "mobile", "13500000000", "sex", "0")));
        }
        CustomerSigningActivity wizard = openWizard();
        View details = toDetails(wizard);
        View found = details.findViewById(R.id.rl_xzzh);
        ((EditText) details.findViewById(R.id.et_set_account)).setText(first);
        await("first found", () -> found.getVisibility() == View.VISIBLE && text(found).startsWith(first + " "));
        click(found);
        ((EditText) details.findViewById(R.id.et_set_account)).setText(second);
        // The second match is shown but never clicked, and the stored account is still the second,
        // the text typed last.
        await("second found", () -> found.getVisibility() == View.VISIBLE && text(found).startsWith(second + " "));
        click(details.findViewById(R.id.tv_finish));
        await("signed", wizard::isFinishing);
        String id = data(api("apply_record/getSigningList", head, json("page", "1", "status", "0"))).get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(second, ok(api("apply_record/getSigningInfo", head, json("id", id))).getAsJsonObject("data").get("account").getAsString());
    }
}
