/*
 * Shows the user sources in a BaseListActivity with refresh but no load-more. initAdapter sets the
 * title, the add icon and a vertical adapter over mList. getData fetches the list and either
 * replaces or extends mList, and a matching activity result triggers a reload from page one.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.UserSourceAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.UserSourceModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserSourceListActivity extends BaseListActivity {
    private UserSourceAdapter mAdapter;
    List<UserSourceModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getUserSourceList(this, new APIManager.APIManagerInterface.common_list<UserSourceModel>() {
            @Override
            public void Success(Context context, List<UserSourceModel> object) {
                finishGetData();
                // On page one the old rows are cleared first, so a refresh replaces the list
                // instead of appending duplicates. finishGetData runs on both outcomes.
                if (pageIndex == 1) mList.clear();
                mList.addAll(object);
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
        setTitle("人员来源");
        // With load-more off, only refreshes call getData here.
        refreshLayout.setEnableLoadMore(false);

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddUserSourceActivity.newInstance(UserSourceListActivity.this, null);
            }
        });

        mAdapter = new UserSourceAdapter(this, mList, R.layout.item_user_source);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request and result codes are 10 is the page reset to one and the list
        // fetched again; any other result leaves it as is.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }
    }
}
