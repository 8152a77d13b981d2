/*
 * Form for creating or editing a student's file record for the id given in the "id" extra. Without
 * a "type" extra it loads subject rows from getSubject into a list shown by SubjectAdapter. With a
 * "type" extra, getDetial fetches the existing record as JSON, parses it with Gson into
 * FileDetailBean, and fills the text fields and subject rows. Tapping tv_bc sends every text field
 * and the subject list to setStudentFiles, along with a flag that says whether this is an edit; on
 * success it sets result 10 and finishes. Both newInstance overloads use request code 10, so the
 * caller can tell when a save has happened.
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

public class FirstStudentFilesActivity extends BaseActivity {


    /**
     * These view fields are assigned by the constructor of FirstStudentFilesActivity_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.et_youdian)
    EditText etYoudian;
    @BindView(R.id.et_dgs)
    EditText etDgs;
    @BindView(R.id.et_fdyj)
    EditText etFdyj;
    @BindView(R.id.et_zysx)
    EditText etZysx;
    @BindView(R.id.rv_kemu)
    RecyclerView rvKemu;
    /**
     * Holds the last parsed detail response; only getDetial assigns it.
     */
    private FileDetailBean fileDetailBean;
    private SubjectAdapter mAdapter;

    /**
     * The adapter shares this list object. getSubject replaces its contents, getDetial appends to
     * it, and setStudentFiles sends it as it stands.
     */
    List<SubjectInfoModel> subjectInfoModels = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_first_first_student_files;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("初次建档");
        // The adapter must exist before either load starts, because both success callbacks use
        // mAdapter.
        initAdapter();
        // Only the presence of "type" matters; its value is never read.
        if (this.getIntent().getStringExtra("type") != null) {
            getDetial();
        } else {
            getSubject();
        }


    }

    void initAdapter() {
        mAdapter = new SubjectAdapter(this, subjectInfoModels, R.layout.item_subject);
        rvKemu.setLayoutManager(new LinearLayoutManager(this));
        rvKemu.setAdapter(mAdapter);
    }

    void getSubject() {
        APIManager.getInstance().getSubject(this, "1", new APIManager.APIManagerInterface.common_list<SubjectInfoModel>() {
            @Override
            public void Success(Context context, List<SubjectInfoModel> list) {
                subjectInfoModels.clear();
                subjectInfoModels.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            // On failure the subject list stays as it was, which on first load means empty.
            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });

    }

    /**
     * Every field is read at the moment of the tap; an empty field is sent as an empty string.
     */
    void setStudentFiles() {
        showBlackLoading();
        // a "type" extra means an existing file is being edited
        boolean isModifi = false;
        if (this.getIntent().getStringExtra("type") != null)
            isModifi = true;
        APIManager.getInstance().setStudentFiles(this,
                getIntent().getStringExtra("id"),
                etJtbj.getText().toString(),
                etCqah.getText().toString(),
                etSj.getText().toString(),
                etZs.getText().toString(),
                etZqs.getText().toString(),
                etZql.getText().toString(),
                etHxsj.getText().toString(),
                etHxlh.getText().toString(),
                etHxch.getText().toString(),
                etZysp.getText().toString(),
                etTjgd.getText().toString(),
                etChjy.getText().toString(),
                etTjbb.getText().toString(),
                etYoudian.getText().toString(),
                etDgs.getText().toString(),
                etFdyj.getText().toString(),
                etZysx.getText().toString(),
                subjectInfoModels,
                isModifi,
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object o) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context, "建档成功");
                        // Result code 10, together with the request code 10 from newInstance, is
                        // what a caller checks to reload.
                        setResult(10);
                        finish();

                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Opens the form in create mode, because no "type" extra is set.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, FirstStudentFilesActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Any non-null type value opens the form in edit mode.
     */
    public static void newInstance(Activity activity, String id, String type) {
        Intent intent = new Intent(activity, FirstStudentFilesActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 10);
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_right is bound for clicks but does nothing.
            case R.id.tv_right:
                break;
            case R.id.tv_bc:
                setStudentFiles();
                break;
        }
    }

    /**
     * Turns any value into text for an EditText: null gives "", 3 gives "3", 0.5 gives "0.5".
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : value + "";
    }

    private void getDetial() {
        showBlackLoading();
        APIManager.getInstance().getStudentFileDetail(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String o) {
                hideProgressDialog();
                fileDetailBean = new Gson().fromJson(o, FileDetailBean.class);
                // If parsing yields null, the form is left unfilled.
                if (fileDetailBean == null) return;
                etJtbj.setText(fileDetailBean.getData().getFamily());
                etCqah.setText(fileDetailBean.getData().getLike());
                // Each subject from the server becomes a SubjectInfoModel with blank target and
                // number. In edit mode getSubject is never called, so these rows fill a list that
                // starts empty.
                for (FileDetailBean.DataBean.SubjectBean bean : fileDetailBean.getData().getSubject()) {
                    SubjectInfoModel subjectInfoModel = new SubjectInfoModel();
                    subjectInfoModel.setTarget("");
                    subjectInfoModel.setNumber("");
                    subjectInfoModel.setName(bean.getName());
                    subjectInfoModel.setInfo(bean.getInfo());
                    subjectInfoModels.add(subjectInfoModel);
                }
                mAdapter.setDatas(subjectInfoModels);
                // orEmpty turns numeric values into text; a null value shows as an empty field.
                etSj.setText(orEmpty(fileDetailBean.getData().getSketch_time()));
                etZs.setText(orEmpty(fileDetailBean.getData().getSketch_count()));
                etZqs.setText(orEmpty(fileDetailBean.getData().getSketch_correct_sum()));
                etZql.setText(orEmpty(fileDetailBean.getData().getSketch_correct_rate()));
                etHxsj.setText(orEmpty(fileDetailBean.getData().getDeleting_time()));
                etHxlh.setText(orEmpty(fileDetailBean.getData().getMissing_strokes()));
                etHxch.setText(orEmpty(fileDetailBean.getData().getDislocation()));
                etZysp.setText(orEmpty(fileDetailBean.getData().getAttention_level()));
                etTjgd.setText(orEmpty(fileDetailBean.getData().getRecording_span()));
                etChjy.setText(orEmpty(fileDetailBean.getData().getLong_term_memory()));
                etTjbb.setText(orEmpty(fileDetailBean.getData().getHearing()));
                etYoudian.setText(orEmpty(fileDetailBean.getData().getMerit()));
                etDgs.setText(orEmpty(fileDetailBean.getData().getPromoted()));
                etFdyj.setText(orEmpty(fileDetailBean.getData().getCounselling_advice()));
                etZysx.setText(orEmpty(fileDetailBean.getData().getCareful_matter()));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the fields and the subject list stay empty.
                hideProgressDialog();
            }
        });
    }
}
