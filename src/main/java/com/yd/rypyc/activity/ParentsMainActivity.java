package com.yd.rypyc.activity;

import android.os.Bundle;

import com.yd.rypyc.fragment.parents.ParentsHomeFragment;
import com.yd.rypyc.fragment.parents.ParentsOrderFragment;
import com.yd.rypyc.fragment.sales.SalesMineFragment;

/**
 * Parents main screen (user type "4"): the child's home, the orders and mine.
 */
public class ParentsMainActivity extends RoleMainActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTabs(new String[]{"首页", "订单", "我的"},
                new ParentsHomeFragment(), new ParentsOrderFragment(), new SalesMineFragment());
    }
}
