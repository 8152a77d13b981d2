/*
 * Loads the students returned by getNoFaceList into one list with no paging, and opens
 * FaceDetectExpActivity for the student the user taps. getData replaces mList in full on each
 * success. The adapter was built on that same list, so notifyDataSetChanged is what shows the new
 * rows. The list reloads after any activity result and after any FaceEvent posted on EventBus.
 * Registration happens in initAdapter and is undone in onDestroy, so the subscriber lives only as
 * long as the activity.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FaceDetectExpActivity;
import com.yd.rypyc.adapter.ClassManageStudentsTeacherAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.FaceEvent;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NoFaceListActivity extends BaseListActivity {


    /**
     * The adapter's backing list, shared by reference. It is cleared and refilled in place and
     * never reassigned, so the adapter keeps seeing current data.
     */
    List<StudentModel> mList = new ArrayList<>();
    private ClassManageStudentsTeacherAdapter classManageStudentsAdapter;

    @Override
    protected void getData() {

        APIManager.getInstance().getNoFaceList(this, new APIManager.APIManagerInterface.common_list<StudentModel>() {
            @Override
            public void Success(Context context, List<StudentModel> list) {
                // Called on both success and failure, so the base class's end-of-load handling
                // always runs.
                finishGetData();
                // This replaces the list instead of appending to it. Load-more is turned off in
                // initAdapter, so each response is the complete set.
                mList.clear();
                mList.addAll(list);
                classManageStudentsAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        // Registering here lets onMoonEvent trigger reloads. It must stay paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("待录入人脸");
        refreshLayout.setEnableLoadMore(false);
        classManageStudentsAdapter = new ClassManageStudentsTeacherAdapter(this, mList, R.layout.item_teacher_class_student_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(classManageStudentsAdapter);
        classManageStudentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Passes the student's id as a string plus the fixed argument "1". Position
                // indexes mList directly, which holds because the adapter renders that same list.
                FaceDetectExpActivity.newInstance(NoFaceListActivity.this, mList.get(position).getId() + "", "1");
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
        Log.e("TAG", "onActivityResult: ");
        // Reloads whatever the requestCode or resultCode, so every screen that returns here
        // refreshes the list.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(FaceEvent event) {
        getData();
    }
}
