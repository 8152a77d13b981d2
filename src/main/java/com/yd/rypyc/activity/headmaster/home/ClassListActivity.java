/*
 * Shows the department list from the server in a refreshable list. Depending on the type extra,
 * tapping an entry either returns it to the caller or opens it for management. getData fetches a
 * page for the base class's pageIndex and fills the shared mList that the adapter reads. An add
 * icon, hidden for users whose stored type is 2, opens the add screen. A result with request code
 * and result code both 10 reloads the list from page one.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.ClassListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ClassModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassListActivity extends BaseListActivity {
    private ClassListAdapter mAdapter;

    private String type;

    /**
     * Shared with the adapter, which reads it directly; it is only ever cleared and appended to.
     */
    List<ClassModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().classList(this, "" + pageIndex, new APIManager.APIManagerInterface.common_list<ClassModel>() {
            @Override
            public void Success(Context mContext, List<ClassModel> list) {
                finishGetData();
                // Page 1 replaces the list contents, and any later page is appended.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context mContext, JSONObject ret) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        // Read once here; a value of 1 means selection mode. The click handler calls equals on it,
        // so the caller must supply this extra.
        type = getIntent().getStringExtra("type");
        setTitle("部门管理");

        // Reads the stored type key from preferences; a value of 2 hides the add icon.
        if (PrefsUtil.getString(this, "type").equals("2")) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddClassActivity.newInstance(ClassListActivity.this, null);
            }
        });

        // Load-more is off, so only page 1 is fetched through refreshes and reloads.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new ClassListAdapter(this, mList, R.layout.item_class, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (type.equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("ClassModel", mList.get(position));
                    // Selection mode returns the chosen ClassModel under the key ClassModel with
                    // result code 10, then closes.
                    setResult(10, intent);
                    finish();
                } else {
                    ClassManageActivity.newInstance(ClassListActivity.this, mList.get(position), type);
                }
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
        // Both codes must be 10. Resetting pageIndex first makes getData clear the list instead of
        // appending to it.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }
    }
}
