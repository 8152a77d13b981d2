/*
 * Lists habit entries page by page from getStudentHabitList and opens the details screen for a
 * tapped entry. getData uses the base class's pageIndex: page 1 replaces the rows and any other
 * page appends to them. initAdapter binds mList to the adapter, turns load-more off, and routes
 * taps to GoodsStudentHabitDetailsActivity with the tapped entry's id. The request and the tap
 * handler share mList, so row positions in the list match indexes in mList.
 */
package com.yd.rypyc.activity.parents.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.GoodsStudentHabitAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.GoodsStudentHabitModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsStudentHabitListActivity extends BaseListActivity {
    /**
     * The same list object the adapter is built with; it is changed only in place.
     */
    List<GoodsStudentHabitModel> mList = new ArrayList<>();
    private GoodsStudentHabitAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getStudentHabitList(this, pageIndex, new APIManager.APIManagerInterface.common_list<GoodsStudentHabitModel>() {
            @Override
            public void Success(Context context, List<GoodsStudentHabitModel> list) {
                // Page 1 means a fresh load, so old rows go; page 2 would add its rows after page
                // 1's.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the rows stay as they were and only the base class's loading state is
                // ended.
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        // With load-more off, the append branch in getData runs only if pageIndex is raised some
        // other way.
        refreshLayout.setEnableLoadMore(false);
        setTitle("学霸养成");
        mAdapter = new GoodsStudentHabitAdapter(this, mList, R.layout.item_goods_habits);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes mList directly; the numeric id is turned into a String for the
                // extra.
                GoodsStudentHabitDetailsActivity.newInstance(GoodsStudentHabitListActivity.this, mList.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
