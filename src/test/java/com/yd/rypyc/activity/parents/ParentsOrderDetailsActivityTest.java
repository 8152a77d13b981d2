/*
 * `school()` sets up a parent whose student has one paid signing. The parent opens the orders tab,
 * opens that single order and checks its meal, student and status. It then deletes the order
 * through a confirmation dialog and expects the list to be empty after the main screen resumes.
 */
package com.yd.rypyc.activity.parents;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.activity.ParentsMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The parent's orders (the "订单" tab of the parents' main screen) and an order's details. */
public class ParentsOrderDetailsActivityTest extends SchoolCase {

    @Test
    public void parentOpensAPaidOrderFromTheListAndDeletesIt() {
        school();
        ParentsMainActivity main = (ParentsMainActivity) signInToMain(parent, parent);
        click(main, R.id.rb_finance);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // The school setup yields exactly one order for this parent.
        await("orders", () -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        ParentsOrderDetailsActivity details = (ParentsOrderDetailsActivity) openNext(main);
        assertEquals("套餐名称：春季班", text(details, R.id.tv_tcmc));
        assertEquals("客户名称：" + student, text(details, R.id.tv_khmc));
        assertEquals("已支付", text(details, R.id.tv_status));
        click(details, R.id.tv_delete);
        // Deletion only happens after the confirmation dialog is accepted.
        clickInDialog("确定");
        await("deleted", details::isFinishing);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        // The list is checked after resuming the main screen, which is when it is expected to drop
        // the deleted order.
        resume(main);
        await("the list without it", () -> rows.getAdapter().getItemCount() == 0);
    }
}
