/*
 * Lists work reports page by page on top of BaseListActivity. getData requests the page at
 * pageIndex, and the callback merges the result into mList, the same list that the adapter created
 * in initAdapter displays. Tapping a row opens WorkReportDetailActivity for that entry.
 */
package com.yd.rypyc.activity.sales.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.WorkReportListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkReportListActivity extends BaseListActivity {

    private WorkReportListAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so it must be changed in place, never replaced.
     */
    List<WorkReportModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        APIManager.getInstance().getWorkReportList(this, pageIndex, new APIManager.APIManagerInterface.common_list<WorkReportModel>() {
            @Override
            public void Success(Context context, List<WorkReportModel> list) {
                // finishGetData is called on both success and failure, so the base class learns
                // that the request ended either way.
                finishGetData();
                // Page 1 replaces the list as a refresh, and later pages append: pages 1 and 2 of
                // ten items each leave twenty rows.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("工作汇报");
        mAdapter = new WorkReportListAdapter(this, mList, R.layout.item_work_report);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The position indexes mList directly, since the adapter displays that same list.
                WorkReportDetailActivity.newInstance(WorkReportListActivity.this,mList.get(i));
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

}
