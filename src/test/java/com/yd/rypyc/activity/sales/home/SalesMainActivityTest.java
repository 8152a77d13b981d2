package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.fragment.sales.home.LossingCustomerFragment;

import org.junit.Test;

/** The sales main screen's tabs: leads with their filters, and lost customers. */
public class SalesMainActivityTest extends SalesTestCase {

    @Test
    public void signedInSalesSeesOwnLeadsAndOpensOne() {
        newSalesSchool();
        String id = newLead("张小明");
        SalesMainActivity main = signInToMain();
        RecyclerView list = main.findViewById(R.id.rv_list);
        await("leads", () -> rows(list).contains("张小明 未联系 地推 妈妈张小明妈妈  13700000000"));
        click(row(list, "张小明"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerLeadsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    public void contactAndChannelFiltersNarrowTheLeads() {
        newSalesSchool();
        api("index/setSource", head, json("id", "", "title", "转介绍"));
        newLead("甲同学");
        String b = newLead("乙同学", "channel", "");
        ok(api("Student/setContactRecord", sales, json("id", b, "add_time", "", "content", "电话", "type", "2")));
        SalesMainActivity main = signInToMain();
        RecyclerView list = main.findViewById(R.id.rv_list);
        await("leads", () -> rows(list).contains("乙同学"));
        click(main, R.id.tv_lx);
        pick(2);
        await("contacted only", () -> !rows(list).contains("甲同学") && rows(list).contains("乙同学 已联系"));
        click(main, R.id.tv_lx);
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
        this.<EditText>inDialog(R.id.et_lxnr).setText("价格太高");
        clickInDialog("确认");
        await("lost", detail::isFinishing);
        returnResult(detail, main);
        await("left leads", () -> !rows(leads).contains("张小明"));
        main.vpMain.setCurrentItem(1);
        LossingCustomerFragment lost = fragment(main, LossingCustomerFragment.class);
        RecyclerView lostList = lost.getView().findViewById(R.id.recyclerView);
        ((SmartRefreshLayout) lost.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        await("lost list", () -> rows(lostList).contains("张小明 流失类型：暂无需求 价格太高"));
    }
}
