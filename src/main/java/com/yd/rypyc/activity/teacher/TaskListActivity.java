/*
 * Shows a paged list of tasks for the id passed in the "id" extra. getData requests the current
 * pageIndex: page 1 replaces the adapter's list and later pages are appended. Tapping a row opens
 * TeacherTaskNewActivity when the stored "type" preference is "2", and TaskDetailsActivity
 * otherwise. The right icon opens TeacherWorkManagerActivity for the same id. The list reloads
 * from page 1 on request/result code 10 or on a TeacherTaskNewBean posted on EventBus, which the
 * activity registers for in initAdapter and leaves in onDestroy.
 */
package com.yd.rypyc.activity.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.TeacherWorkManagerActivity;
import com.yd.rypyc.adapter.StudentTaskAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.TeacherTaskNewBean;
import com.yd.rypyc.bean.ZyListBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TaskListActivity extends BaseListActivity {


    @Override
    protected void getData() {
        showBlackLoading();
        // pageIndex is sent as a string together with the "id" extra of the launching intent.
        APIManager.getInstance().studentTaskList(this, pageIndex + "", getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                // finishGetData is called on both the success and failure paths.
                finishGetData();
                Gson g = new Gson();
                ZyListBean model = g.fromJson(object, ZyListBean.class);
                // For example, with pageIndex 2 the new rows are added to the existing list and
                // the whole adapter is notified.
                if (pageIndex == 1) {
                    mAdapter.setDatas(model.getData());
                } else {
                    mAdapter.getDatas().addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                finishGetData();
            }
        });
    }

    private StudentTaskAdapter mAdapter;

    @Override
    protected void initAdapter() {
        // Registration is needed for onMoonEvent to receive events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("作业列表");
        mAdapter = new StudentTaskAdapter(this, new ArrayList<>(), R.layout.item_student_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // The text button is hidden and the icon is shown in its place.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same id is forwarded, under the key "st_id".
                startActivity(new Intent(TaskListActivity.this, TeacherWorkManagerActivity.class).putExtra("st_id", getIntent().getStringExtra("id")));

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ZyListBean.DataBean bean = mAdapter.getDatas().get(position);
                // For a "type" of "2" the id goes out as "id"; otherwise the string overload of
                // TaskDetailsActivity.newInstance sends it as "taskId".
                if ("2".equals(PrefsUtil.getString(TaskListActivity.this, "type"))) {
                    startActivity(new Intent(TaskListActivity.this, TeacherTaskNewActivity.class).putExtra("id", bean.getId() + ""));

                } else {
                    TaskDetailsActivity.newInstance(TaskListActivity.this, bean.getId() + "");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });


    }


    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when both the request code and the result code are 10.
        if (requestCode == 10 && resultCode == 10) {
            pageIndex = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because getData touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TeacherTaskNewBean event) {
        pageIndex = 1;
        getData();
    }

}
