/*
 * Robolectric tests that drive the add-lead screen, opened from the sales home tile, against the
 * live API helpers. Each test first builds a fresh school with newSalesSchool, then signs the
 * salesperson in through open(). It fills the form, chooses options from the pickers and saves.
 * Results are checked against the server's stored record through info() or lead(). The first test
 * also follows the new lead back to the main screen's counter and its leads list, so it keeps the
 * main activity in a field.
 */
package com.yd.rypyc.activity.sales.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.fragment.sales.home.LeadsManageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A salesperson adds a lead (新增潜在客户). */
public class AddPotentialCustomerActivityTest extends SalesTestCase {

    /**
     * Held so the first test can resume the home and read its counter after the add screen has
     * finished.
     */
    private SalesMainActivity main;

    /** The home's 新增客户 tile. */
    private AddPotentialCustomerActivity open() {
        main = signInToMain();
        click(main, R.id.ll_xzkh);
        AddPotentialCustomerActivity add = (AddPotentialCustomerActivity) openNext(main);
        // The option lists load asynchronously; picking before the channels arrive would pick from
        // an empty list.
        await("options", () -> !add.channels.isEmpty());
        return add;
    }

    @Test
    public void addedLeadIsStoredWithThePickedOptions() {
        newSalesSchool();
        // A second source, added after 地推 from newSalesSchool, so the channel picker has two
        // entries and index 1 checks their order.
        api("index/setSource", head, json("id", "", "title", "转介绍"));
        AddPotentialCustomerActivity add = open();
        type(add, R.id.et_name, "王小虎");
        type(add, R.id.et_sjh, "13611112222");
        type(add, R.id.et_jzxm, "王先生");
        click(add, R.id.tv_xingbie);
        pick(1);
        click(add, R.id.tv_jzsf);
        pick(0);
        click(add, R.id.tv_sznj);
        pick(2);
        click(add, R.id.tv_xzqd);
        pick(1); // 转介绍, 地推: newest first
        // Sex index 1 shows 女 on screen, and the server stores it as "0", as the later assertion
        // on "sex" shows.
        assertEquals("女 爸爸 二年级 地推", text(add, R.id.tv_xingbie) + " " + text(add, R.id.tv_jzsf) + " "
                + text(add, R.id.tv_sznj) + " " + text(add, R.id.tv_xzqd));
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject lead = info("王小虎");
        assertEquals("0 爸爸 二年级 地推 王先生 13611112222",
                fields(lead, "sex", "role", "grade", "channel_title", "parent_name", "mobile"));
        // The home does not change by itself while the add screen is on top; resuming it makes it
        // reload the counter.
        resume(main);
        await("counted", () -> text(main, R.id.tv_xs).equals("1"));
        click(main, R.id.ll_xs);
        ((SmartRefreshLayout) fragment(main, LeadsManageFragment.class).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        await("listed", () -> row(main, "王小虎") != null);
    }

    @Test
    public void areaPickerFollowsTheProvinceAndCity() {
        newSalesSchool();
        AddPotentialCustomerActivity add = open();
        type(add, R.id.et_name, "王小虎");
        // The area data loads asynchronously, so the tile is clicked again on each poll until the
        // dialog titled 请选择地区 appears.
        await("area data", () -> {
            click(add, R.id.tv_xxdq);
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请选择地区") != null;
        });
        // One wheel index per column (province, city, district); the next assertion fixes which
        // entries they land on.
        pick(2, 1, 1);
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_xxdq));
        click(add, R.id.tv_save);
        await("saved", add::isFinishing);
        // The screen joins the three names without spaces, but the server keeps them as three
        // separate fields.
        assertEquals("广东省 深圳市 南山区", fields(info("王小虎"), "province", "city", "district"));
    }

    @Test
    public void leadWithoutANameIsRefused() {
        newSalesSchool();
        AddPotentialCustomerActivity add = open();
        type(add, R.id.et_sjh, "13611112222");
        click(add, R.id.tv_save);
        await("refused", () -> "请输入姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // lead() searches by keyword, so passing the mobile proves no lead was stored; it returns
        // null on an empty result.
        assertNull(lead("13611112222"));
    }
}
