/*
 * Screen for creating or editing a student's exam-score record, and for viewing one read-only when
 * the stored user type is "4". initView picks the mode from the intent's "id" extra and the stored
 * type, then starts network loads. Their callbacks fill the shared lists infoModels, semesterList
 * and spinList and set the selected semester id se_id. In editable mode the semester list must
 * arrive before the record details, so getSemesterList calls getAchievementInfo from its success
 * callback. Saving posts the form through setAchievement and closes the screen on success.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SubjectKsAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ScoreStatisticsDetailsModel;
import com.yd.rypyc.model.SemesterListModel;
import com.yd.rypyc.model.SubjectInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddScoreStatisticsActivity extends BaseActivity {


    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_csmc)
    EditText etCsmc;
    @BindView(R.id.rv_xueke)
    RecyclerView rvXueke;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.sp_xqqk)
    Spinner spXqqk;
    @BindView(R.id.tv_xqqk)
    TextView tvXqqk;
    /**
     * Adapter over infoModels; initAdapter builds it before any load starts, because every success
     * callback calls notifyDataSetChanged on it.
     */
    private SubjectKsAdapter mAdapter;
    /**
     * Subject rows shown in the list and submitted by setAchievement; callbacks clear and refill
     * this same instance rather than replacing it, so the adapter always sees current data.
     */
    private List<SubjectInfoModel> infoModels = new ArrayList<>();
    /**
     * Student id from the "st_id" extra, sent with the save and passed to the list screen opened
     * from tv_right.
     */
    private String sId;
    /**
     * Semester id sent with the save; it stays unset or empty until a default, a matching record
     * semester or a spinner choice sets it.
     */
    private String se_id;
    /**
     * Record id from the "id" extra; empty or null means a new record is being created.
     */
    private String id;
    /**
     * Spinner titles, kept in the same order as semesterList so one spinner position indexes both.
     */
    private List<String> spinList=new ArrayList<>();
    private List<SemesterListModel> semesterList=new ArrayList<>();



    @Override
    protected void initView(Bundle savedInstanceState) {
        sId = getIntent().getStringExtra("st_id");
        id=getIntent().getStringExtra("id");
        tvRight.setText("· · ·");
        tvTitle.setText("考试成绩");
        initAdapter();
        // A new record starts from the blank subject template of kind "2"; an existing one gets
        // its subjects from getAchievementInfo instead, and the list-screen link is hidden.
        if (TextUtils.isEmpty(id)) {
            getSubject();
        } else {
            tvRight.setVisibility(View.GONE);

        }
        // Type "4" is read-only: save and link are hidden and the semester shows as plain text.
        // Details are fetched at once because no spinner position has to be matched.
        if(PrefsUtil.getString(this,"type").equals("4")){
            tvSave.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            spXqqk.setVisibility(View.GONE);
            tvXqqk.setVisibility(View.VISIBLE);
            getAchievementInfo();
        }else {
            spXqqk.setVisibility(View.VISIBLE);
            tvXqqk.setVisibility(View.GONE);
            getSemesterList();
        }



    }
      void getSubject(){
        APIManager.getInstance().getSubject(this, "2", new APIManager.APIManagerInterface.common_list<SubjectInfoModel>() {
            @Override
            public void Success(Context context, List<SubjectInfoModel> socreStatisticsModelList) {
                infoModels.clear();
                infoModels.addAll(socreStatisticsModelList);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {

            }
        });
    }
    void getSemesterList(){
        showBlackLoading();
        APIManager.getInstance().getSemesterList(this, "", new APIManager.APIManagerInterface.common_list<SemesterListModel>() {
            @Override
            public void Success(Context context, List<SemesterListModel> list) {
                hideProgressDialog();
                // Kept so getAchievementInfo can look up the record's semester position after this
                // callback.
                semesterList=list;
                // Defaults to the first semester only when creating. For example, a new record
                // with semesters of ids 5 and 7 starts with se_id "5", while an edit starts empty
                // until the record's semester is matched.
                if (list.size()!=0&&TextUtils.isEmpty(id)){
                    se_id=list.get(0).getId()+"";
                }else {
                    se_id="";
                }
                for (SemesterListModel semesterModel:list){
                    spinList.add(semesterModel.getTitle());
                }
                ArrayAdapter<String> aa = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, spinList);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spXqqk.setAdapter(aa);
                spXqqk.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The callback's list is the same object stored in semesterList, so a
                        // spinner position maps directly to a semester.
                        se_id=list.get(position).getId()+"";
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Runs only now, and only for an existing record, so semesterList is filled and
                // the record's semester can be matched.
                if (!TextUtils.isEmpty(id)) {
                    getAchievementInfo();
                }
             }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {
                hideProgressDialog();
            }
        });
    }
    void setAchievement(){
        showBlackLoading();
        // Sends the record id (empty for a new record), student id, chosen semester, title text
        // and the subject list as the adapter holds it. On failure only the loader is dismissed
        // and the screen stays open.
        APIManager.getInstance().setAchievement(this, id, sId, se_id, etCsmc.getText().toString(), infoModels, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                MyToast.showToast(context, "提交成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {
                hideProgressDialog();
            }
        });
    }
    void getAchievementInfo(){
        showBlackLoading();
     APIManager.getInstance().getAchievementInfo(this, id, new APIManager.APIManagerInterface.common_object<ScoreStatisticsDetailsModel>() {
         @Override
         public void Success(Context context, ScoreStatisticsDetailsModel object) {
             hideProgressDialog();
             etCsmc.setText(object.getTitle());
             infoModels.clear();
             infoModels.addAll(object.getSubject());
             mAdapter.notifyDataSetChanged();
             tvXqqk.setText(object.getSemester_title());
             // Walks semesterList to find the record's semester. With three semesters where the
             // second matches, i reaches 1, the spinner selects index 1 and se_id takes that id.
             // With no match, se_id and the spinner keep their values; in read-only mode
             // semesterList is empty, so only the text label is set.
             int i=0;
             for (SemesterListModel semesterListModel:semesterList){
                 if (semesterListModel.getId()==object.getSe_id()){
                     spXqqk.setSelection(i);
                     se_id=object.getSe_id()+"";
                     return;
                 }
                 i++;
             }
         }

         @Override
         public void Failure(Context context, JSONObject rawJsonObject) {
             hideProgressDialog();
         }
     });
    }

    void initAdapter() {
        mAdapter = new SubjectKsAdapter(this, infoModels, R.layout.item_ks_subject);
        rvXueke.setLayoutManager(new LinearLayoutManager(this));
        rvXueke.setAdapter(mAdapter);
    }


    /**
     * The extra keys "st_id" and "id" must match the reads in initView; pass a null or empty id to
     * create a new record.
     */
    public static void newInstance(Activity activity, String st_id,String id) {
        Intent intent = new Intent(activity, AddScoreStatisticsActivity.class);
        intent.putExtra("st_id", st_id);
        intent.putExtra("id", id);
        activity.startActivity(intent);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_score_statistics;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:
                // Opens the list of score records for the same student.
                ScoreStatisticsListActivity.newInstance(this, sId);

                break;
            case R.id.tv_save:
                 setAchievement();
                break;

        }
    }
}
