/*
 * Sales main screen with a search field above the pager. initView swaps in a layout that has
 * et_search. It hooks the field to page changes and to the keyboard's search key, then hands the
 * four pages to initTabs. The search text reaches the pages only through a posted
 * SearchCustomerEvent.
 */
package com.yd.rypyc.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.utils.EventBusUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.event.SearchCustomerEvent;
import com.yd.rypyc.fragment.sales.SalesHomeFragment;
import com.yd.rypyc.fragment.sales.SalesMineFragment;
import com.yd.rypyc.fragment.sales.home.LeadsManageFragment;
import com.yd.rypyc.fragment.sales.home.LossingCustomerFragment;

/**
 * Sales main screen (user type "3"): home, leads, lost customers and mine, with a search field
 * over the leads and lost-customer pages.
 */
public class SalesMainActivity extends RoleMainActivity {

    @Override
    protected int getContentLayout() {
        // This layout must hold et_search as well as the pager and radio group that
        // RoleMainActivity expects.
        return R.layout.activity_sales_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final EditText etSearch = findViewById(R.id.et_search);
        // Positions 1 and 2 are the leads and lost-customer pages, in the order passed to initTabs
        // below. Reordering the pages means changing this check too.
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                etSearch.setVisibility(position == 1 || position == 2 ? View.VISIBLE : View.GONE);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action posts the event. Other editor actions, like
                // Enter on a keyboard without a search key, do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The leads and lost-customer pages reload their lists from page 1 with the text.
                    EventBusUtil.post(new SearchCustomerEvent(etSearch.getText().toString()));
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs after the event is posted.
                return false;
            }
        });
        // Passing four pages makes initTabs show the rb_page tab as the third one.
        initTabs(new String[]{"首页", "线索管理", "流失客户", "我的"},
                new SalesHomeFragment(), new LeadsManageFragment(), new LossingCustomerFragment(), new SalesMineFragment());
    }
}
