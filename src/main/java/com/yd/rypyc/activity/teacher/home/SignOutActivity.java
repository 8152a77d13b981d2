/*
 * Sign-out roll call ("离园点名"): the same screen as OutsideRollCallActivity (search, toggle each or
 * all, dial a parent, confirm), but the list comes from getSignOutList and the confirmed ids go to
 * setSchoolSignOut.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.os.Bundle;

import com.yd.common.utils.MyToast;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.CallListModel;

import java.util.List;

import org.json.JSONObject;

/**
 * 离园点名
 */
public class SignOutActivity extends OutsideRollCallActivity {

    /**
     * Reuses the parent's layout, fields and handlers. The title is set after super, so it
     * replaces the one the parent sets.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("离园点名");
    }

    /**
     * Replaces the parent's list load. The search text goes with getSignOutList, the reply
     * replaces mList, the list is redrawn through rvStudent's own adapter, and the parent's
     * setSelCount refreshes the counter.
     */
    @Override
    void getCallList() {
        showBlackLoading();
        APIManager.getInstance().getSignOutList(this, etSearch.getText().toString(), new APIManager.APIManagerInterface.common_list<CallListModel>() {
            @Override
            public void Success(Context context, List<CallListModel> data) {
                hideProgressDialog();
                mList.clear();
                mList.addAll(data);
                rvStudent.getAdapter().notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @Override
    void setSchoolSignIn() {
        showBlackLoading();
        APIManager.getInstance().setSchoolSignOut(this, studentListToString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "签退成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }
}
