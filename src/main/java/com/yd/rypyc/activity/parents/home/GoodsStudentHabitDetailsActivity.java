/*
 * Shows the details of one habit entry, chosen by the "id" extra that newInstance puts in the
 * intent, and lets a score be sent for one student inside it. getData loads HabitDetailsModel rows
 * into mList, and initAdapter has already bound mList to the adapter. setHabitScore posts a score
 * for the student at (parentPos, pos). Only after the server accepts it does the score go into
 * mList and the list redraw. Refresh and load-more are both off, so rows arrive only through
 * getData.
 */
package com.yd.rypyc.activity.parents.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.HabitDetailsAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.HabitDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsStudentHabitDetailsActivity extends BaseListActivity {
    /**
     * Filled in place and never reassigned, because this list object is the one given to the
     * adapter's constructor.
     */
    List<HabitDetailsModel> mList = new ArrayList<>();
    private HabitDetailsAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        // The id is the extra written by newInstance; a launch without it sends null as the id.
        APIManager.getInstance().getStudentHabitInfo(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_list<HabitDetailsModel>() {
            @Override
            public void Success(Context context, List<HabitDetailsModel> list) {
                finishGetData();
                // Clearing before addAll makes a repeated getData replace the rows instead of
                // appending to them.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                finishGetData();
            }
        });
    }

    /**
     * parentPos indexes mList and pos indexes that row's student_list; either out of range throws
     * IndexOutOfBoundsException. Ids and score go out as strings, e.g. parentPos 0, pos 2, score 5
     * sends the third student of the first row with "5".
     */
    public void setHabitScore(int parentPos, int pos, int score) {
        showBlackLoading();
        APIManager.getInstance().setHabitScore(this, mList.get(parentPos).getStudent_list().get(pos).getId() + "", mList.get(parentPos).getHid() + "", score + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                // The local score changes only after success, so a failed request leaves the shown
                // score as it was.
                mList.get(parentPos).getStudent_list().get(pos).setScore(score);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("学霸养成");
        mAdapter = new HabitDetailsAdapter(this, mList, R.layout.item_habit_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // With both switches off the user cannot pull to refresh or page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Starts the details screen with the id stored under the "id" extra that getData reads.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, GoodsStudentHabitDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
