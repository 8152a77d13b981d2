/*
 * Shows one student's details for a chosen class and launches related screens, passing each the
 * student's id. The class and student arrive as Parcelable extras from newInstance. initView fills
 * the header from the passed student and lists the class's teachers. onResume then fetches the
 * student again from the API, so changes made on a launched screen show up on return. The phone
 * row opens a confirm dialog that checks the CALL_PHONE runtime permission and continues through
 * onRequestPermissionsResult when it has to ask. The shared studentModel carries the archive flag
 * back to the caller in the result set by onBackPressed.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.home.HomeSchoolCommunicationActivity;
import com.yd.rypyc.activity.teacher.TaskListActivity;
import com.yd.rypyc.activity.teacher.home.AddScoreStatisticsActivity;
import com.yd.rypyc.activity.teacher.home.AgainStudentFilesActivity;
import com.yd.rypyc.activity.teacher.home.EditStudentInfoTeacherActivity;
import com.yd.rypyc.activity.teacher.home.FaceDetectExpActivity;
import com.yd.rypyc.activity.teacher.home.FacultyListActivity;
import com.yd.rypyc.activity.teacher.home.FirstStudentFilesActivity;
import com.yd.rypyc.activity.teacher.home.StudentFileListActivity;
import com.yd.rypyc.activity.teacher.home.StudentIntegralActivity;
import com.yd.rypyc.activity.teacher.home.StudentNoduleListActivity;
import com.yd.rypyc.activity.web.BannerWebViewActivity;
import com.yd.rypyc.adapter.StudentDetailAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.JDBean;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.StudentModel;

import org.json.JSONObject;

/**
 * @des 学生管理
 */
public class StudentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jzxm)
    TextView tvJzxm;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_lrrl)
    TextView tvLrrl;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.tv_bj)
    TextView tvBj;
    @BindView(R.id.tv_fstj)
    TextView tvFstj;
    /**
     * Request code given to requestPermissions and matched in doNext; any other code is ignored
     * there.
     */
    private final static int CALL_CODE = 1;
    /**
     * Starts as the "studentModel" extra and is replaced whole by each successful refresh. Every
     * launched screen reads its id from here, so it must be non-null before any click.
     */
    private StudentModel studentModel;
    /**
     * Read only by initAdapter to fill the teacher list; it is never refreshed from the API.
     */
    private ClassModel classModel;
    /**
     * Number used by the call flow, copied from studentModel's mobile at init and on each refresh.
     * A call placed later, after permission is granted, therefore dials the latest value.
     */
    String phone = "";
    /**
     * Archive-state response last parsed by jussage; null until its first success.
     */
    private JDBean jdBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the "type" preference is "1" or "5", tv_lrrl and tv_jd are hidden and tv_fstj is
        // shown; any other value keeps the layout's own visibility. onViewClicked repeats the same
        // check to pick the target of tv_jxgt.
        if (PrefsUtil.getString(StudentDetailActivity.this, "type").equals("1") || PrefsUtil.getString(StudentDetailActivity.this, "type").equals("5")) {
            tvLrrl.setVisibility(View.GONE);
            tvFstj.setVisibility(View.VISIBLE);
            tvJd.setVisibility(View.GONE);
        }
        classModel = getIntent().getParcelableExtra("classModel");
        studentModel = getIntent().getParcelableExtra("studentModel");
        tvTitle.setText("学生管理");
        // The extra is used with no null check, so starting this screen without "studentModel"
        // fails here.
        phone = studentModel.getMobile();
        // Username and mobile are joined by a single space; the same format is used again on
        // refresh.
        tvName.setText(studentModel.getUsername() + " " + studentModel.getMobile());
        tvJzxm.setText("家长姓名：" + studentModel.getParent_name());
        tvBz.setText("备注：" + studentModel.getRemarks());
        tvBj.setText("编辑资料");
        initAdapter();
        // setCompoundDrawables draws nothing without bounds, so they are set by hand to the
        // drawable's minimum size; the icon then sits to the left of the text.
        Drawable send = getResources().getDrawable(R.mipmap.edit_data);
        send.setBounds(0, 0, send.getMinimumWidth(), send.getMinimumHeight());
        tvBj.setCompoundDrawables(send, null, null, null);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView. Returning from the edit
        // screen or any other launched screen therefore refreshes the header.
        getCustomerLeadsDetailInfo();
    }


    void getCustomerLeadsDetailInfo() {
        // The id is sent as a string. On success the returned model replaces studentModel
        // entirely, including the archive flag that onBackPressed sends back.
        APIManager.getInstance().getCustomerLeadsDetailInfo(StudentDetailActivity.this, studentModel.getId() + "", new APIManager.APIManagerInterface.common_object<StudentModel>() {
            @Override
            public void Success(Context mContext, StudentModel obj) {
                studentModel = obj;
                phone = studentModel.getMobile();
                tvName.setText(studentModel.getUsername() + " " + studentModel.getMobile());
                tvJzxm.setText("家长姓名：" + studentModel.getParent_name());
                tvBz.setText("备注：" + studentModel.getRemarks());
            }

            @Override
            public void Failure(Context mContext, JSONObject obj) {
                // Failure only dismisses the progress dialog, and the header keeps its previous
                // values.
                hideProgressDialog();
            }
        });
    }

    void initAdapter() {
        // Teachers come only from the class extra, so classModel must be non-null here.
        StudentDetailAdapter mAdapter = new StudentDetailAdapter(this, classModel.getTeacher(), R.layout.item_student_teacher);
        rvTeacher.setLayoutManager(new LinearLayoutManager(this));

        rvTeacher.setAdapter(mAdapter);
    }

    void setDialog() {
        // show() runs first so that the window content set below replaces the default AlertDialog
        // layout instead of being overwritten when the dialog builds its views.
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        ad.show();
        Window window = ad.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) window.findViewById(R.id.btn_ok);
        TextView viewTv = (TextView) window.findViewById(R.id.textView55);
        // Shows the current phone field, which is the value a confirmed call will dial.
        viewTv.setText(phone);
        tvTitle.setText("拨打电话");
        tvTitle.setVisibility(View.VISIBLE);
        btnCancel.setText("取消");
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is gone whether the call goes through or a
                // permission request follows.
                ad.dismiss();
                //检查拨打电话权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasCallPhonePermission = ContextCompat.checkSelfPermission(
                            StudentDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is not granted, the call waits. The answer comes
                        // back through onRequestPermissionsResult with CALL_CODE, and doNext dials
                        // the phone value held at that moment.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        return;
                    }
                    callPhone(phone);
                } else {
                    callPhone(phone);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty grantResults array, as when the request is cancelled, counts as a denial
            // and shows a toast asking the user to allow the call permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Starts this screen for a result with request code 10. pos is not used here except to be
     * returned unchanged in the result built by onBackPressed.
     */
    public static void newInstance(Activity context, ClassModel model, StudentModel studentModel, int pos) {
        Intent intent = new Intent(context, StudentDetailActivity.class);
        intent.putExtra("classModel", model);
        intent.putExtra("studentModel", studentModel);
        intent.putExtra("pos", pos);
        context.startActivityForResult(intent, 10);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_student_details;
    }


    /**
     * Most branches pass the student id as a decimal string; an id of 42, for example, is sent as
     * "42".
     */
    @OnClick({R.id.iv_back, R.id.tv_xsda, R.id.tv_kq, R.id.tv_jf, R.id.tv_jxgt, R.id.tv_zyqk, R.id.tv_fstj, R.id.tv_mrxj, R.id.tv_lrrl, R.id.tv_xxxgyc, R.id.tv_phone, R.id.tv_jd, R.id.tv_bj})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_phone:
                setDialog();
                break;
            case R.id.tv_xsda:
                startActivity(new Intent(this, StudentFileListActivity.class).putExtra("id", studentModel.getId() + ""));
                break;
            case R.id.tv_kq:
                // The URL is Global.HeaderHOST plus the path with an st_id query, so id 42 ends in
                // "index?st_id=42".
                BannerWebViewActivity.newInstance(this, "学生考勤", Global.HeaderHOST + "/home/student_sign/index?st_id=" + studentModel.getId());
                break;
            case R.id.tv_jf:
                StudentIntegralActivity.newInstance(this, studentModel.getId() + "");
                break;
            case R.id.tv_jxgt:
                // Same role check as in initView: types "1" and "5" open FacultyListActivity, and
                // any other type opens HomeSchoolCommunicationActivity with the id under "st_id".
                if (PrefsUtil.getString(StudentDetailActivity.this, "type").equals("1") || PrefsUtil.getString(StudentDetailActivity.this, "type").equals("5")) {
                    FacultyListActivity.newInstance(this, studentModel.getId() + "");
                } else {
                    startActivity(new Intent(this, HomeSchoolCommunicationActivity.class).putExtra("st_id", studentModel.getId() + ""));
                }
                break;
            case R.id.tv_zyqk:
                TaskListActivity.newInstance(this, studentModel.getId() + "");
                break;
            case R.id.tv_mrxj:
                StudentNoduleListActivity.newInstance(this, studentModel.getId() + "");
                break;
            case R.id.tv_lrrl:
                FaceDetectExpActivity.newInstance(this, studentModel.getId() + "", "1");
                break;
            case R.id.tv_xxxgyc:
                break;
            case R.id.tv_jd:
                jussage();
                break;
            case R.id.tv_bj:
                // Launched with request code 11, which onActivityResult does not handle; the
                // edited data comes back through the onResume refresh instead.
                intent = new Intent(this, EditStudentInfoTeacherActivity.class);
                intent.putExtra("customerDetailModel", studentModel);
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_fstj:
                AddScoreStatisticsActivity.newInstance(this, studentModel.getId() + "", "");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 10 together with result code 10 sets the local archive flag to "1";
        // every other result is ignored.
        if (requestCode == 10 && resultCode == 10) {
            studentModel.setIs_archives("1");
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set on back press; leaving through iv_back also comes through here.
        Intent intent = new Intent();
        // Sends back the current archive flag and the original pos, or -1 when no pos was passed,
        // under result code 10.
        intent.putExtra("Is_archives", studentModel.getIs_archives());
        intent.putExtra("pos", getIntent().getIntExtra("pos", -1));
        setResult(10, intent);
        // setResult has to come before super.onBackPressed finishes the activity, or the result
        // would be lost.
        super.onBackPressed();
    }


    private void jussage() {
        // The loading view shown here is hidden in both callbacks.
        showBlackLoading();
        APIManager.getInstance().StudentJdType(this, studentModel.getId() + "", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String obj) {
                hideProgressDialog();
                // The raw response string is parsed here, and a null parse result leaves the
                // screen unchanged.
                jdBean = new Gson().fromJson(obj, JDBean.class);
                if (jdBean == null) return;
                // An Is_archives value of 1 opens AgainStudentFilesActivity; any other value opens
                // FirstStudentFilesActivity.
                if (jdBean.getData().getIs_archives() == 1) {
                    AgainStudentFilesActivity.newInstance(StudentDetailActivity.this, studentModel.getId() + "");
                } else {
                    FirstStudentFilesActivity.newInstance(StudentDetailActivity.this, studentModel.getId() + "");
                }
            }

            @Override
            public void Failure(Context mContext, JSONObject obj) {
                hideProgressDialog();
            }
        });
    }


}
