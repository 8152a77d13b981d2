/*
 * Stage filing form for a student: a subject list plus fifteen free-text fields. initView always
 * loads the subject template of kind "1". When the "type" extra is present, it also loads the
 * existing file to fill the form. Both loads write into the shared list subjectInfoModels, which
 * the adapter shows and setStudentFiles submits along with the field texts and an edit flag taken
 * from the same extra.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SubjectAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.FileDetailBean;
import com.yd.rypyc.model.SubjectInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AgainStudentFilesActivity extends BaseActivity {


    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_kemu)
    RecyclerView rvKemu;
    @BindView(R.id.et_jtbj)
    EditText etJtbj;
    @BindView(R.id.et_cqah)
    EditText etCqah;
    @BindView(R.id.et_sj)
    EditText etSj;
    @BindView(R.id.et_zs)
    EditText etZs;
    @BindView(R.id.et_zqs)
    EditText etZqs;
    @BindView(R.id.et_zql)
    EditText etZql;
    @BindView(R.id.et_hxsj)
    EditText etHxsj;
    @BindView(R.id.et_hxlh)
    EditText etHxlh;
    @BindView(R.id.et_hxch)
    EditText etHxch;
    @BindView(R.id.et_zysp)
    EditText etZysp;
    @BindView(R.id.et_tjgd)
    EditText etTjgd;
    @BindView(R.id.et_chjy)
    EditText etChjy;
    @BindView(R.id.et_tjbb)
    EditText etTjbb;
    @BindView(R.id.et_fdyj)
    EditText etFdyj;
    @BindView(R.id.et_zysx)
    EditText etZysx;
    private SubjectAdapter mAdapter;
    /**
     * Last parsed detail reply; set only in getDetial.
     */
    private FileDetailBean fileDetailBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_first_student_files;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("阶段建档");
        initAdapter();
        // The presence of the "type" extra, whatever its value, marks edit mode; setStudentFiles
        // makes the same check to decide isEdit. Edit mode takes its subjects from the saved file,
        // create mode from the blank template.
        if (getIntent().getStringExtra("type") != null) {
            getDetial();
        } else {
            getSubject();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Shared list that the adapter renders and setStudentFiles sends, so it is changed in place
     * and never replaced.
     */
    List<SubjectInfoModel> subjectInfoModels = new ArrayList<>();

    void initAdapter() {
        mAdapter = new SubjectAdapter(this, subjectInfoModels, R.layout.item_subject);
        rvKemu.setLayoutManager(new LinearLayoutManager(this));
        rvKemu.setAdapter(mAdapter);
    }

    void getSubject() {
        APIManager.getInstance().getSubject(this, "1", new APIManager.APIManagerInterface.common_list<SubjectInfoModel>() {
            @Override
            public void Success(Context context, List<SubjectInfoModel> socreStatisticsModelList) {
                // Clears before filling, so the template replaces whatever rows the list held.
                subjectInfoModels.clear();
                subjectInfoModels.addAll(socreStatisticsModelList);
                mAdapter.notifyDataSetChanged();


            }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {

            }
        });
    }


    void setStudentFiles() {
        showBlackLoading();
        // Edit mode is recomputed from the intent rather than stored, so it always matches what
        // initView saw.
        boolean isEdit = getIntent().getStringExtra("type") != null;
        // The id extra and the fifteen texts are passed in a fixed order that must line up with
        // the parameters of setStudentAgainFiles; reordering them would store values under the
        // wrong fields.
        APIManager.getInstance().setStudentAgainFiles(this, getIntent().getStringExtra("id")
                , etJtbj.getText().toString(), etCqah.getText().toString()
                , etSj.getText().toString(), etZs.getText().toString()
                , etZqs.getText().toString(), etZql.getText().toString()
                , etHxsj.getText().toString(), etHxlh.getText().toString()
                , etHxch.getText().toString(), etZysp.getText().toString()
                , etTjgd.getText().toString(), etChjy.getText().toString()
                , etTjbb.getText().toString(), etFdyj.getText().toString()
                , etZysx.getText().toString(), subjectInfoModels
                , isEdit, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object object) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context, "建档成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject rawJsonObject) {
                        hideProgressDialog();
                    }
                });

    }


    /**
     * Opens for a new file with request code 10, so the caller's onActivityResult receives that
     * code when this screen closes.
     */
    public static void newInstance(Activity activity, String stId) {
        Intent intent = new Intent(activity, AgainStudentFilesActivity.class);
        intent.putExtra("id", stId);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Any non-null types value opens the screen in edit mode.
     */
    public static void newInstance(Activity activity, String stId, String types) {
        Intent intent = new Intent(activity, AgainStudentFilesActivity.class);
        intent.putExtra("id", stId);
        intent.putExtra("type", types);
        activity.startActivityForResult(intent, 10);
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bc:
                setStudentFiles();
                break;
        }
    }

    private void getDetial() {
        showBlackLoading();
        APIManager.getInstance().getStudentFileDetail(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                // The reply arrives as raw JSON text and is parsed here; a null result returns
                // early and leaves the form unchanged.
                fileDetailBean = new Gson().fromJson(object, FileDetailBean.class);
                if (fileDetailBean == null) return;
                etJtbj.setText(fileDetailBean.getData().getEmotion());
                etCqah.setText(fileDetailBean.getData().getClassroom());
                // Each detail subject becomes a SubjectInfoModel with only name and info copied
                // and target and number set empty. These rows are appended to the list, which
                // edit mode leaves empty until now.
                for (FileDetailBean.DataBean.SubjectBean subjectBean : fileDetailBean.getData().getSubject()) {
                    SubjectInfoModel subjectInfoModel = new SubjectInfoModel();
                    subjectInfoModel.setTarget("");
                    subjectInfoModel.setNumber("");
                    subjectInfoModel.setName(subjectBean.getName());
                    subjectInfoModel.setInfo(subjectBean.getInfo());
                    subjectInfoModels.add(subjectInfoModel);
                }
                mAdapter.setDatas(subjectInfoModels);
                // Concatenating with "" turns each value into text; for example, a sketch count of
                // 12 shows as "12".
                etSj.setText("" + fileDetailBean.getData().getSketch_time());
                etZs.setText("" + fileDetailBean.getData().getSketch_count());
                etZqs.setText("" + fileDetailBean.getData().getSketch_correct_sum());
                etZql.setText("" + fileDetailBean.getData().getSketch_correct_rate());
                etHxsj.setText("" + fileDetailBean.getData().getDeleting_time());
                etHxlh.setText("" + fileDetailBean.getData().getMissing_strokes());
                etHxch.setText("" + fileDetailBean.getData().getDislocation());
                etZysp.setText("" + fileDetailBean.getData().getAttention_level());
                etTjgd.setText("" + fileDetailBean.getData().getRecording_span());
                etChjy.setText("" + fileDetailBean.getData().getLong_term_memory());
                etTjbb.setText("" + fileDetailBean.getData().getHearing());
                etFdyj.setText("" + fileDetailBean.getData().getCounselling_advice());
                etZysx.setText("" + fileDetailBean.getData().getCareful_matter());
            }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {
                hideProgressDialog();
            }
        });
    }


}
