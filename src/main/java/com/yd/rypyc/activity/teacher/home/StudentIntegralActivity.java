/*
 * Paged list of point records ("积分记录") from getIntegralList, drawn by StudentIntegralAdapter:
 * what each record was for, when, and the points gained (+) or spent (-). Opened from
 * StudentDetailActivity; the list request sends only the page.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.StudentIntegralAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.StudentIntegralModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 积分记录
 */
public class StudentIntegralActivity extends BaseListActivity {
    List<StudentIntegralModel> mList = new ArrayList<>();
    private StudentIntegralAdapter mAdapter;

    /**
     * Unlike the questionnaire list, the page goes to the request as an int, and it is the only
     * value the request sends.
     */
    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getIntegralList(this, pageIndex, new APIManager.APIManagerInterface.common_list<StudentIntegralModel>() {
            @Override
            public void Success(Context context, List<StudentIntegralModel> list) {
                finishGetData();
                // Page 1 clears the list and later pages append to it. A failed load leaves the
                // rows already shown untouched.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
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
        setTitle("积分记录");
        // The adapter holds mList itself, so getData only has to change the list in place and call
        // notifyDataSetChanged.
        mAdapter = new StudentIntegralAdapter(this, mList, R.layout.item_student_integral);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, StudentIntegralActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
