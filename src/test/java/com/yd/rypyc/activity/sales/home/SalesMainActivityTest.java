/*
 * Tests for the sales main screen: the home counters, the leads page with its search and its
 * contact and channel filters, and the lost-customers tab. Data is set up through the API as the
 * salesperson (sales) or the headmaster (head) before signing in. Lists are read with rows() and
 * row(), and navigation is checked from started intents or from the next activity opened.
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.fragment.sales.home.LossingCustomerFragment;

import org.junit.Test;

/** The sales main screen: the home's counters, leads with their filters and search, and lost customers. */
public class SalesMainActivityTest extends SalesTestCase {

    @Test
    public void leadsCounterOpensTheLeadsThatTheSearchNarrows() {
        newSalesSchool();
        // Keeps the lead id to compare with the extra passed to the detail screen.
        String id = newLead("张小明");
        newLead("李小红");
        SalesMainActivity main = signInToMain();
        await("counted", () -> text(main, R.id.tv_xs).equals("2"));
        EditText search = main.findViewById(R.id.et_search);
        // The search box is hidden on the home and appears only once the leads page is shown.
        assertEquals(View.GONE, search.getVisibility());
        click(main, R.id.ll_xs);
        assertEquals(View.VISIBLE, search.getVisibility());
        RecyclerView list = main.findViewById(R.id.rv_list);
        // A lead's row holds the name, contact status, channel, role with parent name, and mobile.
        await("leads", () -> rows(list).contains("张小明 未联系 地推 妈妈张小明妈妈  13700000000") && rows(list).contains("李小红"));
        search.setText("小明");
        // Triggers the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("searched", () -> !rows(list).contains("李小红") && rows(list).contains("张小明"));
        click(row(list, "张小明"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerLeadsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row starts the detail with the lead's id as the "id" extra.
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void doorAndSigningCountersOpenThePassedAudits() {
        newSalesSchool();
        // Each counter needs an audit the headmaster has passed: a visit confirmed by sales then
        // approved by head, and below, a signing set by sales then approved.
        ok(api("Student/confirmTheDoor", sales, json("id", newLead("张小明"))));
        String door = data(api("apply_record/getDoorList", head, json("page", "1", "status", "0"))).get(0).getAsJsonObject().get("id").getAsString();
        ok(api("apply_record/confirmDoor", head, json("id", door, "remarks", "")));
        String meal = data(api("Index/getMealList", head, json())).get(0).getAsJsonObject().get("id").getAsString();
        ok(api("Student/setSigning", sales, json("id", newLead("李小红"), "meal_id", meal, "pay_type", "1")));
        String signing = data(api("apply_record/getSigningList", head, json("page", "1", "status", "0"))).get(0).getAsJsonObject().get("id").getAsString();
        ok(api("apply_record/confirmSigning", head, json("id", signing, "pay_price", "1999", "pay_type", "1", "account", "", "uid", "", "pay_remarks", "")));
        SalesMainActivity main = signInToMain();
        // Both counters read 1, so their texts joined give "11".
        await("counted", () -> (text(main, R.id.tv_sm) + text(main, R.id.tv_qy)).equals("11"));
        click(main, R.id.ll_sm);
        Activity doors = openNext(main);
        assertEquals(DropAuditActivity.class, doors.getClass());
        ((ViewPager) doors.findViewById(R.id.viewPager)).setCurrentItem(1); // 已审核
        await("passed visit", () -> row(doors, "客户名称：张小明") != null);
        click(main, R.id.ll_qy);
        Activity signings = openNext(main);
        assertEquals(ContractReviewActivity.class, signings.getClass());
        ((ViewPager) signings.findViewById(R.id.viewPager)).setCurrentItem(1);
        await("passed signing", () -> row(signings, "李小红  13700000000") != null);
    }

    @Test
    public void contactAndChannelFiltersNarrowTheLeads() {
        newSalesSchool();
        api("index/setSource", head, json("id", "", "title", "转介绍"));
        newLead("甲同学");
        // An empty channel replaces the default source, so this lead has no channel and must drop
        // out under the 地推 filter.
        String b = newLead("乙同学", "channel", "");
        // A contact record turns this lead's status to 已联系, while the other lead stays
        // uncontacted.
        ok(api("Student/setContactRecord", sales, json("id", b, "add_time", "", "content", "电话", "type", "2")));
        SalesMainActivity main = signInToMain();
        RecyclerView list = main.findViewById(R.id.rv_list);
        await("leads", () -> rows(list).contains("乙同学"));
        click(main, R.id.tv_lx);
        // Index 2 of the contact filter keeps only contacted leads.
        pick(2);
        await("contacted only", () -> !rows(list).contains("甲同学") && rows(list).contains("乙同学 已联系"));
        click(main, R.id.tv_lx);
        // Index 0 clears the contact filter before the channel filter is tried.
        pick(0);
        settle(); // the two lists' replies may come back in either order
        click(main, R.id.tv_qd);
        pick(2); // 全部, 转介绍, 地推
        assertEquals("地推", text(main, R.id.tv_qd));
        await("channel only", () -> rows(list).contains("甲同学") && !rows(list).contains("乙同学"));
    }

    @Test
    public void leadMarkedLostLeavesLeadsAndShowsUnderLost() {
        newSalesSchool();
        newLead("张小明");
        SalesMainActivity main = signInToMain();
        RecyclerView leads = main.findViewById(R.id.rv_list);
        await("leads", () -> rows(leads).contains("张小明"));
        click(row(leads, "张小明"));
        CustomerLeadsDetailActivity detail = (CustomerLeadsDetailActivity) openNext(main);
        await("detail", () -> text(detail, R.id.tv_name).startsWith("张小明"));
        click(detail, R.id.tv_ls);
        clickInDialog("暂无需求");
        // The explicit type argument lets the generic inDialog return an EditText.
        this.<EditText>inDialog(R.id.et_lxnr).setText("价格太高");
        clickInDialog("确认");
        await("lost", detail::isFinishing);
        // Delivering the detail's result makes the main screen reload its leads, so the lost lead
        // leaves the list.
        returnResult(detail, main);
        await("left leads", () -> !rows(leads).contains("张小明"));
        click(main, R.id.rb_page);
        LossingCustomerFragment lost = fragment(main, LossingCustomerFragment.class);
        RecyclerView lostList = lost.getView().findViewById(R.id.recyclerView);
        ((SmartRefreshLayout) lost.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The lost-list row shows the loss type's name and the reason typed in the dialog.
        await("lost list", () -> rows(lostList).contains("张小明 流失类型：暂无需求 价格太高"));
    }
}
