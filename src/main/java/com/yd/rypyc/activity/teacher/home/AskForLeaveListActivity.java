/*
 * Shows a paged list of leave records and opens the details screen for the record that is tapped.
 * BaseListActivity drives loading through getData and pageIndex, and initAdapter prepares the
 * adapter that getData's callback refreshes. When the details screen returns the agreed result,
 * the list reloads from the first page.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.AskForLeaveAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AskForLeaveModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AskForLeaveListActivity extends BaseListActivity {
    private AskForLeaveAdapter mAdapter;
    /**
     * The adapter shares this list, so every change to it has to be followed by a notify call for
     * the screen to update.
     */
    List<AskForLeaveModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        // pageIndex is sent as a string, so page 2 goes out as "2".
        APIManager.getInstance().getLeaveList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<AskForLeaveModel>() {
            @Override
            public void Success(Context context, List<AskForLeaveModel> result) {
                finishGetData();
                // Page 1 replaces what is shown and later pages add to it, so a pull-to-refresh
                // does not duplicate rows.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failure only ends the loading state, so the rows already shown stay as they
                // were.
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("请假记录");
        mAdapter = new AskForLeaveAdapter(this, mList, R.layout.item_ask_for_leave);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The record id is turned into a string for the details screen, so id 42 is sent
                // as "42".
                AskForLeaveDetailsActivity.newInstance(AskForLeaveListActivity.this, mList.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 with result code 10 means a record changed, so the list reloads from
        // page 1.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }

    }
}
