/*
 * Shows a paged list of score statistics for the id passed in the "id" intent extra. Page 1
 * replaces the rows, later pages append, and a failure only ends the load. Tapping a row opens
 * AddScoreStatisticsActivity with the list id and the row's id. The right-hand text opens a score
 * web page for the st_id stored in preferences.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.adapter.ScoreStatisticsAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ScoreStatisticsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScoreStatisticsListActivity extends BaseListActivity {
    ScoreStatisticsAdapter mAdapter;
    List<ScoreStatisticsModel>  mList=new ArrayList<>();
    private String id;

    @Override
    protected void getData() {
        showBlackLoading();
        // Sends the extra's id with the current pageIndex. finishGetData runs in both callbacks so
        // the base class can end its loading state either way.
        APIManager.getInstance().getAchievementList(this, id,pageIndex,new APIManager.APIManagerInterface.common_list<ScoreStatisticsModel>() {
            @Override
            public void Success(Context context, List<ScoreStatisticsModel> data) {
                finishGetData();
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(data);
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
        setTitle("历史统计");
        // getData reads this field, so it holds whatever "id" extra the screen was started with,
        // or null when there is none.
        id = getIntent().getStringExtra("id");
        // The label is set only when type is "4", but the click listener below is attached in
        // every case.
        if (PrefsUtil.getString(this, "type").equals("4")) {
            tvRight.setText("分数统计");
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerWebViewActivity.newInstance(ScoreStatisticsListActivity.this, "分数统计", Global.HeaderHOST + "/home/index?st_id=" + PrefsUtil.getString(ScoreStatisticsListActivity.this, "st_id"));
            }
        });
        mAdapter = new ScoreStatisticsAdapter(this, mList,
                R.layout.item_score_statistics);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The row id is turned into a String with + "" to match the String parameter it is
                // passed as.
                AddScoreStatisticsActivity.newInstance(ScoreStatisticsListActivity.this, id, mList.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * Starts the list from the given activity and passes id as the "id" extra that initAdapter
     * reads.
     */
    public static void newInstance(Activity activity,String id) {
        Intent intent = new Intent(activity, ScoreStatisticsListActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
