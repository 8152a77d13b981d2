/*
 * Lists a student's daily summaries page by page and opens the detail for a tapped row. getData
 * loads the page held in pageIndex for the id from the launching intent; page 1 replaces the list
 * and later pages append to it. initAdapter sets up the list, the click routing and an EventBus
 * registration that onDestroy removes. An MrxjBeanEvent resets to page 1 and reloads.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.ParentsStudentNoduleDetailActivity;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.adapter.StudentNoduleAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.MrxjBeanEvent;
import com.yd.rypyc.model.StudentNoduleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StudentNoduleListActivity extends BaseListActivity {
    /**
     * Backing list shared with mAdapter. It is changed in place, so the adapter sees the changes
     * after notifyDataSetChanged.
     */
    List<StudentNoduleModel> mList = new ArrayList<>();
    StudentNoduleAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getSummaryList(this, pageIndex, getIntent().getStringExtra("id"),
                new APIManager.APIManagerInterface.common_list<StudentNoduleModel>() {
                    @Override
                    public void Success(Context context, List<StudentNoduleModel> returnList) {
                        // Page 1 replaces the rows and later pages append: with 10 rows shown, a
                        // page 2 that returns 10 leaves 20.
                        if (pageIndex == 1)
                            mList.clear();
                        mList.addAll(returnList);
                        mAdapter.notifyDataSetChanged();
                        // Called on both success and failure so the base list can end its loading
                        // state either way.
                        finishGetData();
                    }

                    @Override
                    public void Failure(Context context, JSONObject response) {
                        finishGetData();
                    }
                });
    }

    @Override
    protected void initAdapter() {
        // Registered here and unregistered in onDestroy. onMoonEvent supplies the subscriber
        // method that EventBus requires at registration.
        EventBus.getDefault().register(this);
        setTitle("每日小结");
        mAdapter = new StudentNoduleAdapter(this, mList, R.layout.item_student_nodule);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The stored "type" preference picks the destination: "1" or "5" opens a web page
                // built from the row's id, and any other value opens the parent detail screen with
                // that id.
                if ("1".equals(PrefsUtil.getString(StudentNoduleListActivity.this, "type"))
                || "5".equals(PrefsUtil.getString(StudentNoduleListActivity.this, "type"))) {
                    BannerWebViewActivity.newInstance(StudentNoduleListActivity.this, "每日小结详情",
                            Global.HeaderHOST + "/home/index/summary?id=" + mList.get(i).getId(), "type");
                } else {
                    ParentsStudentNoduleDetailActivity.newInstance(StudentNoduleListActivity.this, mList.get(i).getId() + "");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, StudentNoduleListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can update views. Setting pageIndex to 1 first
     * makes getData clear the list instead of appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MrxjBeanEvent beanEvent) {
        pageIndex = 1;
        getData();
    }
}
