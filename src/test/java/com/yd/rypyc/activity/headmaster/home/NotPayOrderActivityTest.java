/*
 * Checks that only the online-paid signing (pay type "2") appears among unpaid orders, and that
 * its detail shows the meal, its list price and the charged price.
 */
package com.yd.rypyc.activity.headmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yd.rypyc.R;

import org.junit.Test;

/** Unpaid orders (待支付订单) and an order's detail. */
public class NotPayOrderActivityTest extends HeadmasterCase {

    @Test
    public void unpaidOrdersAreListedAndOpenTheirDetail() {
        String sales = salesperson("李销售");
        sold(sales, "王小明", "2", "1500");
        // Paid offline, so this signing must not count as unpaid.
        sold(sales, "李小红", "1", "2000");
        NotPayOrderActivity orders = launch(NotPayOrderActivity.class);
        await("orders listed", () -> row(orders, "王小明  13700000000") != null);
        assertNull(row(orders, "李小红  13700000000"));
        click(row(orders, "王小明  13700000000"));
        OrderDetailsActivity detail = (OrderDetailsActivity) openNext(orders);
        assertEquals("套餐名称：全年班", text(detail, R.id.tv_tcmc));
        assertEquals("¥2000.00", text(detail, R.id.tv_tcje));
        // The discount is the charged price over the meal price: 1500 / 2000 = 0.75, shown as
        // 7.5折.
        assertEquals("7.5折", text(detail, R.id.tv_zk));
        assertEquals("¥1500.00", text(detail, R.id.tv_yjje));
        assertEquals("未支付", text(detail, R.id.tv_status));
    }
}
