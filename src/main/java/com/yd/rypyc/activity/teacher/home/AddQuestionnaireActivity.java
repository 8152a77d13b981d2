/*
 * Sends a questionnaire to the class that QuestionnaireListActivity passes as extra "cid" (request
 * 10). The questionnaires to choose from come page by page from getQuestionnaireList and are drawn
 * by SelQuestionnaireAdapter; a tap selects one. "发送" sends it with setQuestionnaire and returns
 * result code 10, so the list of sent questionnaires reloads.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SelQuestionnaireAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.QuestionnaireModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发送问卷
 */
public class AddQuestionnaireActivity extends BaseListActivity {
    List<QuestionnaireModel> mList = new ArrayList<>();
    private SelQuestionnaireAdapter mAdapter;
    /**
     * The questionnaire to send; null until a row is tapped.
     */
    private QuestionnaireModel selModel;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getQuestionnaireList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<QuestionnaireModel>() {
            @Override
            public void Success(Context context, List<QuestionnaireModel> list) {
                finishGetData();
                if (pageIndex == 1) {
                    mList.clear();
                    selModel = null;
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
        setTitle("选择问卷");
        tvRight.setText("发送");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selModel == null) {
                    MyToast.showToast(AddQuestionnaireActivity.this, "请选择问卷");
                } else {
                    setQuestionnaire();
                }
            }
        });
        mAdapter = new SelQuestionnaireAdapter(this, mList, R.layout.item_sel_questionnaire);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Only one questionnaire is sent at a time, so a tap moves the selection.
                for (QuestionnaireModel model : mList) {
                    model.setSel(false);
                }
                selModel = mList.get(position);
                selModel.setSel(true);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    void setQuestionnaire() {
        showBlackLoading();
        APIManager.getInstance().setQuestionnaire(this, selModel.getId() + "", getIntent().getStringExtra("cid"), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "发送成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }
}
