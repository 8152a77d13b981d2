/*
 * Lets the user pick an approver from the principal list and returns the choice to the caller.
 * getData fetches the whole list in one request and replaces modelList with it. Tapping a row puts
 * that PrincipalListModel into the "model" extra and finishes with result code 10.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.LeaveSelApproverAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.PrincipalListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeaveSelApproverActivity extends BaseListActivity {
    private LeaveSelApproverAdapter mAdapter;
    /**
     * The adapter shows this same list object, so it is refilled in place rather than reassigned.
     */
    List<PrincipalListModel> modelList = new ArrayList<>();
    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getPrincipalList(this, new APIManager.APIManagerInterface.common_list<PrincipalListModel>() {
            @Override
            public void Success(Context context, List<PrincipalListModel> list) {
                hideProgressDialog();
                // Load-more is turned off, so each fetch replaces the whole list.
                modelList.clear();
                modelList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("选择审批人");
        // The list is a single page, and pull-up paging is disabled.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new LeaveSelApproverAdapter(this, modelList, R.layout.item_leave_sel_appover);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent = getIntent();
                // The activity's own launching intent is reused, so the result carries its
                // original extras plus "model".
                intent.putExtra("model", modelList.get(position));
                LeaveSelApproverActivity.this.setResult(10, intent);
                LeaveSelApproverActivity.this.finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }



}
