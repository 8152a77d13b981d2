package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yd.rypyc.AppTestCase;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.SalesMainActivity;

import org.robolectric.shadows.ShadowDialog;

/**
 * Sales tests: a headmaster's school with a customer source (地推) and a set meal (全年班, 1999),
 * a salesperson of that school, and the salesperson's leads.
 */
public abstract class SalesTestCase extends AppTestCase {

    protected String head;
    protected String sales;
    protected String source;
    protected String salesAccount;

    protected void newSalesSchool() {
        head = token(newHeadmaster(), "pw");
        api("index/setSource", head, json("id", "", "title", "地推"));
        source = data(api("index/getSource", head, json())).get(0).getAsJsonObject().get("id").getAsString();
        api("index/setMeal", head, json("id", "", "title", "全年班", "price", "1999"));
        String account = unique("sale");
        ok(api("Sale/add", head, json("id", "", "username", "李销售", "sex", "1", "mobile", "13900000000", "account", account)));
        sales = token(account, account);
        salesAccount = account;
    }

    /** Adds a lead of the signed-in salesperson; returns its id. */
    protected String newLead(String name, String... more) {
        JsonObject body = json("id", "", "username", name, "mobile", "13700000000", "parent_name", name + "妈妈",
                "role", "妈妈", "channel", source, "grade", "三年级", "sex", "1");
        for (int i = 0; i < more.length; i += 2) {
            body.addProperty(more[i], more[i + 1]);
        }
        ok(api("Student/setStudent", sales, body));
        return lead(name).get("id").getAsString();
    }

    /** The salesperson's lead of this name as the server lists it (any status). */
    protected JsonObject lead(String name) {
        JsonArray l = data(api("Student/getList", sales, json("page", "1", "keyword", name)));
        return l.size() == 0 ? null : l.get(0).getAsJsonObject();
    }

    /** The salesperson's lead of this name in full (the detail's record). */
    protected JsonObject info(String name) {
        return ok(api("Student/getInfo", sales, json("id", lead(name).get("id").getAsString()))).getAsJsonObject("data");
    }

    /** A record's values, joined by spaces. */
    protected static String fields(JsonObject record, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String k : keys) {
            out.append(out.length() > 0 ? " " : "").append(record.get(k).getAsString());
        }
        return out.toString();
    }

    /** Signs the salesperson in through the login screen, which opens the sales main screen. */
    protected SalesMainActivity signInToMain() {
        return (SalesMainActivity) signInToMain(salesAccount, salesAccount);
    }

    /**
     * Signs in and opens the lead's detail from its row on the page that the home's leads counter
     * (R.id.ll_xs) or a tab (R.id.rb_page: lost customers) shows.
     */
    protected CustomerLeadsDetailActivity openLead(int entry, String name) {
        SalesMainActivity main = signInToMain();
        click(main, entry);
        await("lead listed", () -> row(main, name) != null);
        click(row(main, name));
        CustomerLeadsDetailActivity detail = (CustomerLeadsDetailActivity) openNext(main);
        await("detail", () -> text(detail, R.id.tv_name).startsWith(name));
        return detail;
    }


    @SuppressWarnings("unchecked")
    protected static <T extends View> T inDialog(int id) {
        return (T) ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The texts of a list's rows, laid out as the screen would. */
    protected static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(text(list.getChildAt(i))).append('\n');
        }
        return out.toString();
    }

    /** The shown texts under a view, joined by spaces. */
    protected static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            out.append(out.length() > 0 && !t.isEmpty() ? " " : "").append(t);
        }
        return out.toString();
    }

    protected static View row(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        assertNotNull("no row with " + text, null);
        return null;
    }
}
