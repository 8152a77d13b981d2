/*
 * Shows a paged list of communication records for the id given in the "id" extra, kept in one list
 * that the adapter draws from. getData asks the API for page pageIndex; page 1 replaces the list
 * and later pages append to it. The list reloads from page 1 when a result arrives with request
 * and result code 10, or when an AddActionBean is posted on the EventBus. The add icon opens
 * HomeSchoolCommunicationActivity and a row tap opens FacultyDetailsActivity. setCommunicateHandle
 * updates a single row in place without reloading.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.HomeSchoolCommunicationActivity;
import com.yd.rypyc.adapter.FacultyAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.AddActionBean;
import com.yd.rypyc.model.FacultyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FacultyListActivity extends BaseListActivity {
    /**
     * The adapter is built on this same list object, so code here only clears and appends to it
     * and then calls notifyDataSetChanged.
     */
    List<FacultyModel> mList = new ArrayList<>();
    FacultyAdapter mAdapter;


    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getCommunicateList(this, this.getIntent().getStringExtra("id"), pageIndex, new APIManager.APIManagerInterface.common_list<FacultyModel>() {
            @Override
            public void Success(Context context, List<FacultyModel> list) {
                // With pageIndex 1 the old rows are dropped first, so a refresh never shows
                // duplicates; with pageIndex 2 the new rows go after page 1's rows.
                if (pageIndex == 1) mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // finishGetData runs on both success and failure, so the base list's loading state
                // is closed either way.
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        // Registration here is paired with unregister in onDestroy; onMoonEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        setTitle("家校沟通");
        ivRight.setImageResource(R.mipmap.add);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen's "id" extra is passed on under the key "st_id".
                startActivity(new Intent(FacultyListActivity.this, HomeSchoolCommunicationActivity.class).putExtra("st_id", getIntent().getStringExtra("id")));
            }
        });
        mAdapter = new FacultyAdapter(this, mList, R.layout.item_faculty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes mList directly because the adapter shows this same list; the id
                // becomes a string by concatenation with "".
                FacultyDetailsActivity.newInstance(FacultyListActivity.this, mList.get(position).getId() + "");

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * pos must be a valid index into mList. After the server confirms, that row gets status 1 and
     * the handler name and time from the response, and the whole list redraws.
     */
    public void setCommunicateHandle(final int pos) {
        showBlackLoading();
        APIManager.getInstance().setCommunicateHandle(this, mList.get(pos).getId() + "", new APIManager.APIManagerInterface.common_object<FacultyModel>() {
            @Override
            public void Success(Context context, FacultyModel model) {
                hideProgressDialog();
                mList.get(pos).setStatus(1);
                mList.get(pos).setHandle_name(model.getHandle_name());
                mList.get(pos).setHandle_time(model.getHandle_time());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10. pageIndex is reset to 1 so getData clears the list before
        // refilling it.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }

    }

    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, FacultyListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the reload on the UI thread, where the adapter may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AddActionBean bean) {
        pageIndex = 1;
        getData();
    }

}
