/*
 * Lists classes, and a tap opens student selection for the chosen class id. Load-more is turned
 * off, so only page 1 is ever fetched and shown. When the student screen returns request code 10
 * with result code 10, this screen passes that result on to its own caller and closes.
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
import com.yd.rypyc.adapter.SelClassAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ClassModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CallSelClassListActivity extends BaseListActivity {

    private SelClassAdapter mAdapter;
    List<ClassModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        // The callback replaces the list on page 1 and appends on later pages, although only page
        // 1 is requested because load-more is off.
        APIManager.getInstance().classList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<ClassModel>() {
            @Override
            public void Success(Context context, List<ClassModel> result) {
                finishGetData();
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failure only ends the loading state, so the rows from the last successful load
                // stay on screen.
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("当日到达人员");
        // With load-more off, pageIndex stays at 1, so each refresh replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new SelClassAdapter(this, mList, R.layout.item_sel_class);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The class id is sent as a string, so id 7 becomes "7".
                SelCallStudentActivity.newInstance(CallSelClassListActivity.this, mList.get(position).getId() + "");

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
        if (requestCode == 10 && resultCode == 10) {
            // The same code and data go back to this screen's caller, so a finished selection
            // closes both screens in turn and the caller gets the student screen's result.
            setResult(10, data);
            finish();
        }
    }

}
