/*
 * Shows the classes fetched from the server and, when one is tapped, opens the student picker for
 * that class. The student list this screen was started with is handed on to the picker unchanged.
 * Both screens start their child with request code 10, and the picker confirms with result code
 * 10. That result is relayed straight back to this screen's caller, and this screen then closes,
 * so a confirmed pick skips the class list on the way back.
 */
package com.yd.rypyc.activity.teacher.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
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
import com.yd.rypyc.model.SelStudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择班级
 */
public class SelClassListActivity extends BaseListActivity {
    /**
     * Filled in place by getData and read by position in the click handler, so a tapped index maps
     * to the class loaded at that position.
     */
    List<ClassModel> mList = new ArrayList<>();
    private SelClassAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        // The page number is sent as a string, and finishGetData runs on both success and failure
        // so the loading state always ends.
        APIManager.getInstance().classList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<ClassModel>() {
            @Override
            public void Success(Context context, List<ClassModel> list) {
                finishGetData();
                // Page 1 replaces the previous contents, while any later page is appended to them.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonBeanNet) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("选择班级");
        // Load-more is switched off, so scrolling to the end does not request further pages.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new SelClassAdapter(this, mList, R.layout.item_sel_class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The class id goes over as a string together with the incoming student list. The
                // picker downloads that class's roster only when the list is empty.
                SelStudentActivity.newInstance(SelClassListActivity.this, mList.get(i).getId() + "", getIntent().<SelStudentModel>getParcelableArrayListExtra("studentList"));
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * The list is cast to ArrayList to fit the parcelable extra, so callers must pass an
     * ArrayList.
     */
    public static void newInstance(Activity activity, List<SelStudentModel> mList) {
        Intent intent = new Intent(activity, SelClassListActivity.class);
        intent.putParcelableArrayListExtra("studentList", (ArrayList<? extends Parcelable>) mList);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirm from the picker (result code 10) is forwarded, with the same intent
        // holding id and mList. Backing out of the picker leaves the user on this list.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10, data);
            finish();
        }
    }
}
