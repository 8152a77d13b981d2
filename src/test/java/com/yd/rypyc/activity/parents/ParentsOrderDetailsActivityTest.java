package com.yd.rypyc.activity.parents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.yd.rypyc.R;
import com.yd.rypyc.SchoolCase;
import com.yd.rypyc.model.OrderListModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ParentsOrderDetailsActivityTest extends SchoolCase {

    @Test
    public void parentReadsAPaidOrderAndDeletesIt() {
        school();
        String order = ok("users/getOrderList", parentToken, json()).getAsJsonArray("data").get(0).toString();
        signIn(parent, parent);
        // As the order list would start it: the row's OrderListModel, for result 10.
        ParentsOrderDetailsActivity details = launch(ParentsOrderDetailsActivity.class,
                intent(ParentsOrderDetailsActivity.class).putExtra("OrderListModel", new Gson().fromJson(order, OrderListModel.class)));
        assertEquals("套餐名称：春季班", text(details, R.id.tv_tcmc));
        assertEquals("客户名称：" + student, text(details, R.id.tv_khmc));
        assertEquals("已支付", text(details, R.id.tv_status));
        click(details, R.id.tv_delete);
        clickInDialog("确定");
        await("deleted", details::isFinishing);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(details).getResultCode());
        assertEquals("[]", list("users/getOrderList", parentToken, json()));
    }
}
