/*
 * Shows a paged list of questionnaires whose source and row behavior depend on the "type" string
 * stored in preferences. When it is "4", rows load by the stored st_id, and tapping a row opens
 * the index page with that st_id. Otherwise rows load by the "cid" intent extra, tapping opens the
 * info page, and a right-hand button opens AddQuestionnaireActivity for that cid. BaseListActivity
 * drives paging through pageIndex and getData, and finishGetData ends each load. Returning from
 * the add screen with result code 10 reloads from page 1.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.adapter.QuestionnaireAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.QuestionnaireModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionnaireListActivity extends BaseListActivity {

    private QuestionnaireAdapter mAdapter;
    List<QuestionnaireModel> mList = new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        if (PrefsUtil.getString(this, "type").equals("4")) {

            APIManager.getInstance().getQuestionList(this, PrefsUtil.getString(this, "st_id"), pageIndex + "", new APIManager.APIManagerInterface.common_list<QuestionnaireModel>() {
                @Override
                public void Success(Context context, List<QuestionnaireModel> data) {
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

        } else {

            APIManager.getInstance().getSendQuestionnaireList(this, getIntent().getStringExtra("cid"), pageIndex + "", new APIManager.APIManagerInterface.common_list<QuestionnaireModel>() {
                @Override
                public void Success(Context context, List<QuestionnaireModel> data) {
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
    }

    @Override
    protected void initAdapter() {
        setTitle("问卷调查");
        // The add button appears only for types other than "4". Its request code 10 is matched in
        // onActivityResult.
        if (!PrefsUtil.getString(this, "type").equals("4")) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionnaireListActivity.this, AddQuestionnaireActivity.class);
                    intent.putExtra("cid", getIntent().getStringExtra("cid"));
                    startActivityForResult(intent, 10);
                }
            });
        }

        // The adapter choice reads the same type value as getData, so the row layout and click
        // target match the data source.
        if (PrefsUtil.getString(this, "type").equals("4")) {
            parentsAdapter();
        } else {
            teacherAdapter();
        }

    }


    void parentsAdapter() {
        mAdapter = new QuestionnaireAdapter(this, mList,
                R.layout.item_questionnaire_list_parents);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The page URL is built from Global.HeaderHOST, the row's questionnaire id and the
                // stored st_id.
                BannerWebViewActivity.newInstance(QuestionnaireListActivity.this, mList.get(position).getTitle(), Global.HeaderHOST + "/home/Questionnaire/index?id=" + mList.get(position).getId() + "&st_id=" + PrefsUtil.getString(QuestionnaireListActivity.this, "st_id"));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }


    void teacherAdapter() {
        mAdapter = new QuestionnaireAdapter(this, mList,
                R.layout.item_questionnaire_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                BannerWebViewActivity.newInstance(QuestionnaireListActivity.this, mList.get(position).getTitle(), Global.HeaderHOST + "/home/Questionnaire/info?id=" + mList.get(position).getId());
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
        // Both the request code and the result code must be 10. Any other return, such as backing
        // out, leaves the list untouched.
        if (requestCode == 10 && resultCode == 10) {
            // Resets to page 1 so the reload replaces the list instead of appending to it.
            pageIndex = 1;
            getData();
        }
    }
}
