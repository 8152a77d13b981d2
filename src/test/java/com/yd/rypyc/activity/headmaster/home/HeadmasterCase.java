package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;

import org.junit.Before;

/**
 * A headmaster's school for the headmaster's screens: the headmaster, signed in through the app,
 * and one set meal ("全年班", 2000); helpers make the records those screens list and audit.
 */
public abstract class HeadmasterCase extends AppTestCase {

    protected String head, headToken, meal;

    @Before
    public void headmasterSignsIn() {
        head = newHeadmaster();
        headToken = token(head, "pw");
        ok(api("Index/setMeal", headToken, json("id", "", "title", "全年班", "price", "2000")));
        meal = id(data(api("Index/getMealList", headToken, json())).get(0));
        signIn(head, "pw");
    }

    /** Shows the 已审核 tab of an audit screen, as a tap on it does. */
    protected static void showAudited(Activity audits) {
        ((TabLayout) audits.findViewById(R.id.tabLayou)).getTabAt(1).select();
        settle();
    }

    protected static String id(JsonElement record) {
        return record.getAsJsonObject().get("id").getAsString();
    }

    /** A salesperson of the school; gives the salesperson's token. */
    protected String salesperson(String name) {
        String account = unique("sale");
        ok(api("Sale/add", headToken, json("id", "", "username", name, "sex", "1", "mobile", "13900000000", "account", account)));
        return token(account, account);
    }

    /** A customer the salesperson adds; gives its id. */
    protected static String customer(String sales, String name) {
        ok(api("Student/setStudent", sales, json("id", "", "username", name, "sex", "1", "mobile", "13700000000",
                "parent_name", name + "妈妈")));
        return id(data(api("Student/getList", sales, json("page", "1", "keyword", name))).get(0));
    }

    /** The salesperson's customer sent for a signing audit with the meal; gives the pending signing. */
    protected JsonObject signing(String sales, String name, String payType) {
        ok(api("Student/setSigning", sales, json("id", customer(sales, name), "meal_id", meal, "pay_type", payType)));
        return data(api("apply_record/getSigningList", headToken, json("page", "1", "status", "0"))).get(0).getAsJsonObject();
    }

    /** A signing of the salesperson's customer, passed at the price, paid offline ("1") or online ("2"). */
    protected void sold(String sales, String name, String payType, String price) {
        ok(api("apply_record/confirmSigning", headToken, json("id", id(signing(sales, name, payType)),
                "pay_price", price, "pay_type", payType, "account", "", "uid", "", "pay_remarks", "")));
    }

    /**
     * A student the headmaster signs directly; with a parent account it is signed to the meal
     * for that parent (made if new; its password is the account). Gives the student's id.
     */
    protected String signed(String name, String... parent) {
        ok(api("Student/setPrincipalSigning", headToken, json("username", name, "sex", "1", "mobile", "13700000000",
                "parent_name", name + "妈妈", "grade", "三年级", "meal_id", parent.length == 0 ? "" : meal, "pay_type", "1",
                "account", parent.length == 0 ? "" : parent[0])));
        return id(data(api("Student/getClassStudent", headToken, json("page", "1", "keyword", name))).get(0));
    }
}
