/*
 * Exercises the signing wizard, started with a JSON string extra `data` that holds the student and
 * parent fields built in `open`. The first step lists meals and the second takes the payment.
 * Finishing creates an order that the headmaster's order list returns with the student's name and
 * the amount. The swipe test checks that the pager will not stay on step two until a meal is
 * chosen.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.yd.rypyc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The headmaster's signing wizard (签约): pick a meal, then the payment, started with its data extra. */
public class XzContractActivityTest extends HeadmasterCase {

    private static XzContractActivity open() {
        String data = json("xs_name", "王小明", "xs_sex", "1", "jz_phone", "13700000000", "jz_name", "王妈妈",
                "jz_sf", "妈妈", "lyqd", "", "school", "实验小学", "xs_class", "三年级", "xs_url", "",
                "xs_birthday", "2012-05-01", "xs_address", "", "xs_detail_address", "", "remark", "").toString();
        return launch(XzContractActivity.class, new Intent(RuntimeEnvironment.getApplication(), XzContractActivity.class)
                .putExtra("data", data));
    }

    /** Also the mended slip: the last step shows the meal picked on the first, and sends it. */
    @Test
    public void headmasterSignsAStudentStepByStep() {
        XzContractActivity sign = open();
        await("meals listed", () -> row(sign, "全年班") != null);
        // Pressing next with no meal chosen gives the prompt toast and keeps the first step.
        click(sign, R.id.tv_next);
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        click(row(sign, "全年班"));
        click(sign, R.id.tv_next);
        assertEquals("全年班", text(sign, R.id.tv_tcmc));
        assertEquals("王小明  13700000000", text(sign, R.id.tv_khmc));
        type(sign, R.id.input_money, "1800");
        click(sign, R.id.tv_finish);
        await("signed", sign::isFinishing);
        // The check reads the first order of page 1 among the orders filtered by status "1".
        JsonObject order = data(api("users/getOrderList", headToken, json("page", "1", "status", "1"))).get(0).getAsJsonObject();
        assertEquals("王小明", order.get("student_name").getAsString());
        assertEquals("1800.00", order.get("pay_price").getAsString());
    }

    @Test
    public void swipingOnWithoutAMealGoesBackToTheFirstStep() {
        XzContractActivity sign = open();
        ViewPager steps = sign.findViewById(R.id.vp_signing);
        // Jumping the pager straight to step two, then idling the looper, lets the wizard's check
        // send it back to step 0 with the same prompt.
        steps.setCurrentItem(1);
        idle();
        assertEquals(0, steps.getCurrentItem());
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
    }
}
