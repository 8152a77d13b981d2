package com.yd.rypyc.activity;

import android.os.Bundle;

import com.yd.rypyc.fragment.sales.SalesMineFragment;
import com.yd.rypyc.fragment.sales.home.LeadsManageFragment;
import com.yd.rypyc.fragment.sales.home.LossingCustomerFragment;

/**
 * Sales main screen (user type "3"): leads, lost customers and mine.
 */
public class SalesMainActivity extends RoleMainActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTabs(new String[]{"线索管理", "流失客户", "我的"},
                new LeadsManageFragment(), new LossingCustomerFragment(), new SalesMineFragment());
    }
}
