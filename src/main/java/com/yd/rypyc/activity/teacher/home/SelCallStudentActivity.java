/*
 * Marks which students of one class arrive today ("当日到达人员"). CallSelClassListActivity passes
 * the class id (extra "id", request 10). The class roster comes from selClassStudents; the user
 * toggles students one by one or all at once, and the confirm button sends the selected ids with
 * todayArriveSchool. On success it returns result code 10, which CallSelClassListActivity passes on
 * to its own caller.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SelStudentAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SelStudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 当日到达人员
 */
public class SelCallStudentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * tvAll is both the select-all button and, through its selected state, the mark that every row
     * is selected; tvAllCount shows how many rows are selected.
     */
    private TextView tvAll, tvAllCount;
    List<SelStudentModel> mList = new ArrayList<>();
    private SelStudentAdapter mAdapter;
    /**
     * Filled from extra "id", which newInstance sets, and sent with both the roster request and
     * the submit.
     */
    private String classId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sel_student;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("当日到达人员");
        // The shared layout's search box belongs to the roll-call screens.
        findViewById(R.id.et_search).setVisibility(View.GONE);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvAllCount = (TextView) findViewById(R.id.tv_all_count);
        classId = getIntent().getStringExtra("id");
        RecyclerView rvStudent = (RecyclerView) findViewById(R.id.rv_student);
        mAdapter = new SelStudentAdapter(this, mList, R.layout.item_sel_student);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Flips only the tapped row, then redraws the list and recounts, so the all box
                // unticks as soon as one row is cleared.
                mList.get(position).setSel(!mList.get(position).isSel());
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBlackLoading();
        // The reply replaces mList whole, so a reload never duplicates rows. Rows start with
        // whatever selection the returned models carry, and setSelCount then brings the counter
        // and the all box in line with them.
        APIManager.getInstance().selClassStudents(this, classId, "", new APIManager.APIManagerInterface.common_list<SelStudentModel>() {
            @Override
            public void Success(Context context, List<SelStudentModel> list) {
                hideProgressDialog();
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvAll.setOnClickListener(this);
        findViewById(R.id.tv_qr).setOnClickListener(this);
    }

    /**
     * Recounts the selected rows, e.g. "3人", and ticks the all box when every row is selected.
     */
    void setSelCount() {
        int count = 0;
        for (SelStudentModel model : mList) {
            if (model.isSel()) {
                count++;
            }
        }
        // Compares the count with the list size. With 5 rows and 5 selected the box is ticked;
        // with 4 selected it is not. An empty list gives 0 == 0, so the box is ticked and the
        // label reads "0人".
        tvAll.setSelected(count == mList.size());
        tvAllCount.setText(count + "人");
    }

    /**
     * Joins the ids of the selected students with commas, e.g. "5,9"; "" when none is selected.
     */
    String studentListToString() {
        String s = "";
        for (SelStudentModel model : mList) {
            if (model.isSel()) {
                s = s + model.getId() + ",";
            }
        }
        // Each selected id is followed by a comma, so ids 5 and 9 build "5,9," and the substring
        // drops the last comma. With nothing selected the empty string is returned as it is, since
        // substring(0, -1) would throw.
        return s.equals("") ? "" : s.substring(0, s.length() - 1);
    }

    void todayArriveSchool() {
        showBlackLoading();
        // With no student selected, the id list is "" and the request is still sent.
        APIManager.getInstance().todayArriveSchool(this, classId, studentListToString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "提交成功");
                // The result is set before finish so that the caller's onActivityResult receives
                // code 10; back leaves the default result.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Uses request code 10, so the result reaches the activity passed in here.
     */
    public static void newInstance(Activity activity, String classId) {
        Intent intent = new Intent(activity, SelCallStudentActivity.class);
        intent.putExtra("id", classId);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Flips the box first and then copies its new state to every row: from ticked
                // every row is cleared, from unticked every row is set. setSelCount then recounts,
                // so on an empty list the box is ticked again straight away.
                tvAll.setSelected(!tvAll.isSelected());
                for (SelStudentModel model : mList) {
                    model.setSel(tvAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setSelCount();
                break;
            case R.id.tv_qr:
                todayArriveSchool();
                break;
        }
    }
}
