/*
 * Shows one student's details and lets the user assign that student to a class. newInstance
 * parcels a StudentModel into the intent and starts this screen with request code 10. initView
 * reads the student back and fills the read-only views. Tapping tv_fb opens ClassListActivity, and
 * its result stores the chosen class id in id and shows the class title. Tapping tv_save needs a
 * chosen class, then studentGrouping submits the student and class ids and finishes with result
 * code 10, which the caller uses to reload its list.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.StudentModel;

import org.json.JSONObject;

public class GroupingStudentDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.et_xyxm)
    TextView etXyxm;
    @BindView(R.id.tv_xysr)
    TextView tvXysr;
    @BindView(R.id.tv_xyxb)
    TextView tvXyxb;
    @BindView(R.id.tv_jdxx)
    TextView tvJdxx;
    @BindView(R.id.tv_nj)
    TextView tvNj;
    @BindView(R.id.et_jzxx)
    TextView etJzxx;
    @BindView(R.id.tv_jzsf)
    TextView tvJzsf;
    @BindView(R.id.et_dhhm)
    TextView etDhhm;
    @BindView(R.id.et_tcxx)
    TextView etTcxx;
    @BindView(R.id.tv_fb)
    TextView tvFb;

    /**
     * Set once from the intent in initView and read by setData and studentGrouping without null
     * checks, so the screen must be opened with a "studentModel" extra.
     */
    private StudentModel studentModel;
    private ClassModel classModel;

    /**
     * Selected class id as a string; the empty string means no class has been picked yet, which
     * the tv_save handler checks.
     */
    private String id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_grouping_student;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra key must match the one written in newInstance.
        studentModel = getIntent().getParcelableExtra("studentModel");
        setData();
    }

    @Override
    protected void initEvent() {

    }

    void setData() {
        tvTitle.setText("学员信息");
        ImageUtils.setHeaderImage(this,civHeader,studentModel.getAvatar());
        etXyxm.setText(studentModel.getUsername());
        tvXysr.setText(studentModel.getBirthday());
        tvNj.setText(studentModel.getGrade());
        // Only the value 1 is shown as male; every other value, including 0 or unknown, is shown
        // as female.
        tvXyxb.setText(studentModel.getSex() == 1 ? "男" : "女");
        tvJdxx.setText(studentModel.getAttend_school());
        etJzxx.setText(studentModel.getParent_name());
        tvJzsf.setText(studentModel.getRole());
        etDhhm.setText(studentModel.getMobile());
        etTcxx.setText(studentModel.getMeal_title());
    }

    void studentGrouping() {
        showBlackLoading();
        // Sends the student id and the chosen class id as strings; the loading overlay stays up
        // until one of the callbacks hides it.
        APIManager.getInstance().studentGrouping(this, studentModel.getId() + "", id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object s) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "分班成功");
                // Result code 10 is what GroupingStudentListActivity checks before it reloads page
                // 1.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure only the loading overlay is hidden, so the screen stays open with the
                // same selection and the user can save again.
                hideProgressDialog();
            }
        });
    }

    public static void newInstance(Activity parent, StudentModel studentModel) {
        Intent intent = new Intent(parent, GroupingStudentDetailActivity.class);
        intent.putExtra("studentModel", studentModel);
        // Request code 10 is matched, together with result code 10, in the parent's
        // onActivityResult.
        parent.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_fb, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fb:
                // The class picker uses the same request code 10 that onActivityResult below
                // checks for.
                Intent intent = new Intent(this, ClassListActivity.class);
                intent.putExtra("type","1");
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_save:
                if (id.equals("")) {
                    ToastUtil.ToastInfo(this, "请选择班级");
                    return;
                }
                studentGrouping();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10 and data present, so a cancelled picker leaves any earlier
        // selection unchanged.
        if (requestCode == 10 && resultCode == 10 && data != null) {
            // The result intent must carry a "ClassModel" extra; it is dereferenced without a null
            // check.
            classModel = data.getParcelableExtra("ClassModel");
            id = classModel.getId() + "";
            tvFb.setText(classModel.getTitle());
        }
    }
}
