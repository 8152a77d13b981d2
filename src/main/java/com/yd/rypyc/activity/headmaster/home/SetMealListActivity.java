/*
 * Shows the meal package list. initAdapter sets the title, an add button and a list with load-more
 * turned off. getData fetches the packages from the API into mList, which the adapter displays.
 * When a screen started with request code 10 returns result code 10, the list is fetched again
 * from page 1.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SetMealListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SetMealModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SetMealListActivity extends BaseListActivity {
    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced.
     */
    List<SetMealModel> mList = new ArrayList<>();
    private SetMealListAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getMealList(this, new APIManager.APIManagerInterface.common_list<SetMealModel>() {
            @Override
            public void Success(Context context, List<SetMealModel> list) {
                finishGetData();
                // On page 1 the old entries are dropped before the new ones are added; on any
                // other page the new entries would be appended.
                if (pageIndex == 1) mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                // A failure only ends the loading state and keeps the entries already shown.
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("套餐列表");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the add screen without an existing package.
                AddSetMealActivity.newInstance(SetMealListActivity.this,null);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new SetMealListAdapter(this, mList, R.layout.item_set_meal);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes of 10 mean something changed, so the list restarts from page 1.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }
    }
}
