/*
 * Lists the files of the student whose id StudentDetailActivity passes as extra "id"
 * (getStudentFileList). Each row of the reply's "data" is a file: "did", "type" (1 is the first
 * file, "初次建档", any other a follow-up, "阶段建档") and "create_time". A tap opens that form in
 * edit mode with the file id, and a save there (result code 10 to request 10) reloads the list.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生档案
 */
public class StudentFileListActivity extends BaseListActivity {
    /**
     * Rows are raw fastjson objects rather than a model class; the handlers below read "did",
     * "type" and "create_time" from them.
     */
    List<JSONObject> mList = new ArrayList<>();
    private FileAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getStudentFileList(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String o) {
                finishGetData();
                // The whole list comes in one reply, under "data".
                mList.clear();
                JSONArray data = JSONObject.parseObject(o).getJSONArray("data");
                // The null check in the loop condition leaves the list empty, after the clear
                // above, when the reply has no "data" array.
                for (int i = 0; data != null && i < data.size(); i++) {
                    mList.add(data.getJSONObject(i));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, org.json.JSONObject jsonObject) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("学生档案");
        // Load-more is off because one reply carries every file.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new FileAdapter(this, mList, R.layout.item_student_file);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                JSONObject bean = mList.get(position);
                // getIntValue reads a missing "type" as 0, so such a row opens the follow-up form.
                // Both forms get the file id and the type as strings.
                if (bean.getIntValue("type") == 1) {
                    FirstStudentFilesActivity.newInstance(StudentFileListActivity.this, bean.getString("did"), bean.getString("type"));
                } else {
                    AgainStudentFilesActivity.newInstance(StudentFileListActivity.this, bean.getString("did"), bean.getString("type"));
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
        // Reloads only when the request and result codes are both 10; coming back by any other way
        // leaves the list as it is.
        if (requestCode == 10 && resultCode == 10) getData();
    }

    /**
     * Not static, so each instance is tied to this activity.
     */
    public class FileAdapter extends CommonAdapter<JSONObject> {

        public FileAdapter(Context context, List<JSONObject> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, JSONObject bean) {
            // Applies the same type rule as the tap handler, so the label matches the form that
            // opens: type 1 shows "初次建档", while type 2 or a missing type shows "阶段建档".
            holder.setText(R.id.tv_name, bean.getIntValue("type") == 1 ? "初次建档" : "阶段建档");
            holder.setText(R.id.tv_num, bean.getString("create_time"));
        }
    }
}
