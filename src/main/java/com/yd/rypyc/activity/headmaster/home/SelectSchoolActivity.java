/*
 * Shows the schools from getSchoolList and returns the one the user picks to the screen that
 * opened it. Tapping a row puts that SchoolModel in a result intent under "selSchool", sets result
 * code 10 and finishes. Load-more is off, and each success clears the list while pageIndex is 1.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SelSchoolAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SchoolModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectSchoolActivity extends BaseListActivity {


    List<SchoolModel> mList=new ArrayList<>();
    private SelSchoolAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        // The request sends no page number, so each call returns the full list.
        APIManager.getInstance().getSchoolList(this, new APIManager.APIManagerInterface.common_list<SchoolModel>() {
            @Override
            public void Success(Context context, List<SchoolModel> list) {
                finishGetData();
                // pageIndex is never changed in this class, and load-more is disabled, so this
                // normally clears the list before refilling it.
                if (pageIndex==1)mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        refreshLayout.setEnableLoadMore(false);
        setTitle("选择校区");

        mAdapter=new SelSchoolAdapter(this,mList,R.layout.item_school);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent=new Intent();
                // The model is put in the intent as an extra, so the caller reads it back by the
                // "selSchool" key.
                intent.putExtra("selSchool",mList.get(position));
                // Result code 10 is what the other list screens in this package check for before
                // reloading. Returning without a tap gives the default cancelled result.
                setResult(10,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }
}
