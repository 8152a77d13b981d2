/*
 * Teacher main screen: hands four tab names and pages to initTabs, so rb_page is shown. Its last
 * page is SalesMineFragment, the same "mine" page the sales and parents screens use.
 */
package com.yd.rypyc.activity;

import android.os.Bundle;

import com.yd.rypyc.fragment.sales.SalesMineFragment;
import com.yd.rypyc.fragment.teacher.TeacherHomeFragment;
import com.yd.rypyc.fragment.teacher.TeacherTodayPlanFragment;
import com.yd.rypyc.fragment.teacher.TeacherWorkFragment;

/**
 * Teacher main screen (user type "2"): home, homework, today's plan and mine.
 */
public class TeacherMainActivity extends RoleMainActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTabs(new String[]{"首页", "作业管理", "今日计划", "我的"}, new TeacherHomeFragment(),
                new TeacherWorkFragment(), new TeacherTodayPlanFragment(), new SalesMineFragment());
    }
}
