/*
 * Shows one class, passed in as a ClassModel: its teachers in two grids and its students in a
 * searchable, pull-to-refresh list. initView reads the intent extras "classModel" and "type" and
 * fills the header labels. It then builds the adapters, loads the students, and finally picks
 * which card is visible from the stored "type" preference. mList is the one student list shared by
 * the adapter and the callbacks. getClassStudents refills it in place and notifies the adapter
 * that the intent "type" selected, so initAdapter must run before the first load. newInstance
 * starts the screen with request code 10, and onActivityResult applies results with that code to
 * an entry of mList.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.CoachingProcessActivity;
import com.yd.rypyc.activity.teacher.home.QuestionnaireListActivity;
import com.yd.rypyc.activity.teacher.home.TeacherWorkManagerActivity;
import com.yd.rypyc.adapter.ClassManageStudentsAdapter;
import com.yd.rypyc.adapter.ClassManageStudentsTeacherAdapter;
import com.yd.rypyc.adapter.ClassManageTeacherAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ClassModel;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassManageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_new)
    TextView tv_num_new;
    @BindView(R.id.rv_students)
    RecyclerView rvStudents;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_teacher_new)
    RecyclerView rv_teacher_new;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set once in initView from the "classModel" extra and dereferenced straight away, so the
     * extra must be present and non-null.
     */
    private ClassModel classModel;
    /**
     * This same list object is handed to whichever student adapter is built; getClassStudents
     * clears and refills it rather than assigning a new list, then notifies that adapter.
     */
    List<StudentModel> mList = new ArrayList<>();
    /**
     * Overwritten in initView by the "type" intent extra: "2" builds ClassManageStudentsAdapter
     * (mAdapter), "3" builds ClassManageStudentsTeacherAdapter, and any other value builds
     * neither.
     */
    String type = "";
    private ClassManageStudentsAdapter mAdapter;
    private ClassManageStudentsTeacherAdapter classManageStudentsAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_class_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        classModel = getIntent().getParcelableExtra("classModel");
        type = getIntent().getStringExtra("type");

        tvTitle.setText("班级管理");
        etSearch.setHint("请输入学员名称");

        // Both the plain and the "new" name and count labels get identical text; a count of 30
        // shows as 共30人 in each.
        tvClassName.setText(classModel.getTitle());
        tv_class_new_name.setText(classModel.getTitle());
        tvNum.setText("共" + classModel.getCount() + "人");
        tv_num_new.setText("共" + classModel.getCount() + "人");

        // Order matters: the adapters must exist before getClassStudents, whose success callback
        // notifies one of them, and ld needs the bound card views.
        initAdapter();
        getClassStudents();
        ld();

    }

    /**
     * Uses the "type" stored in preferences, which is separate from the intent "type". Values "1"
     * or "5" hide the two entry buttons and lsView and show xz_view. Any other value, including a
     * missing one, shows lsView and hides xz_view.
     */
    private void ld() {
        if ("1".equals(PrefsUtil.getString(ClassManageActivity.this, "type")) ||
                "5".equals(PrefsUtil.getString(ClassManageActivity.this, "type"))) {
            tv_wjdc.setVisibility(View.GONE);
            tv_fdlc.setVisibility(View.GONE);
            lsView.setVisibility(View.GONE);
            xz_view.setVisibility(View.VISIBLE);
        } else {
            lsView.setVisibility(View.VISIBLE);
            xz_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // Send, Done or an Enter key-down re-runs the student query with the current search text.
        // Returning false leaves the editor's default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {
                    getClassStudents();
                }
                return false;
            }
        });
        // Pull-to-refresh repeats the query with whatever text is in the search box, so an active
        // filter stays applied.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getClassStudents();


            }
        });
    }

    /**
     * Shows the loading dialog and queries students by the class id (as a string) and the search
     * text. On success, mList's contents are replaced and the selected adapter is notified. On
     * failure, the list stays as it was. Both paths hide the dialog and end the refresh animation.
     * The refreshLayout check covers the case where the bindings have already nulled that field.
     */
    void getClassStudents() {
        showBlackLoading();
        APIManager.getInstance().getClassStudents(ClassManageActivity.this, classModel.getId() + "", etSearch.getText().toString(), new APIManager.APIManagerInterface.common_list<StudentModel>() {
            @Override
            public void Success(Context context, List<StudentModel> list) {
                hideProgressDialog();
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                mList.clear();
                mList.addAll(list);
                if (type.equals("2")) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    classManageStudentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 10 and that carries data is
        // applied. Its "pos" extra indexes mList, and its "Is_archives" value is stored on that
        // student.
        if (requestCode == 10 && resultCode == 10 && data != null) {
            mList.get(data.getIntExtra("pos", -1)).setIs_archives(data.getStringExtra("Is_archives"));
        }
    }

    /**
     * Both teacher grids use two columns and are fed the same classModel.getTeacher() list. The
     * student list's adapter and item layout depend on the intent "type".
     */
    void initAdapter() {

        ClassManageTeacherAdapter adapter = new ClassManageTeacherAdapter(ClassManageActivity.this, classModel.getTeacher(), R.layout.item_class_manage_teacher);
        rvTeacher.setLayoutManager(new GridLayoutManager(this, 2));
        rvTeacher.setAdapter(adapter);

        ClassManageTeacherAdapter adapter1 = new ClassManageTeacherAdapter(ClassManageActivity.this, classModel.getTeacher(), R.layout.item_class_manage_teacher);
        rv_teacher_new.setLayoutManager(new GridLayoutManager(this, 2));
        rv_teacher_new.setAdapter(adapter1);
        if (type.equals("2")) {


            mAdapter = new ClassManageStudentsAdapter(ClassManageActivity.this, mList, R.layout.item_class_student_list);
            rvStudents.setLayoutManager(new LinearLayoutManager(this));
            rvStudents.setAdapter(mAdapter);

            // A tap opens StudentDetailActivity with the class, the tapped student from mList and
            // its index; long presses are not consumed.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    StudentDetailActivity.newInstance(ClassManageActivity.this, classModel, mList.get(position), position);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        } else if (type.equals("3")) {

            classManageStudentsAdapter = new ClassManageStudentsTeacherAdapter(ClassManageActivity.this, mList, R.layout.item_teacher_class_student_list);
            rvStudents.setLayoutManager(new LinearLayoutManager(this));
            rvStudents.setAdapter(classManageStudentsAdapter);

            classManageStudentsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    StudentDetailActivity.newInstance(ClassManageActivity.this, classModel, mList.get(position), position);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });

        }
    }

    /**
     * iv_right swaps the title and button for the search field. tv_dzwj and tv_wjdc both open the
     * questionnaire list with the class id under "cid". tv_fdlc and tv_fdlc1 both open the
     * coaching process screen. tv_zygl passes the id under "class_id" instead.
     */
    @OnClick({R.id.iv_back, R.id.tv_wjdc, R.id.tv_fdlc, R.id.iv_right, R.id.tv_dzwj, R.id.tv_fdlc1,R.id.tv_zygl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                ivRight.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_zygl:
                startActivity(new Intent(ClassManageActivity.this, TeacherWorkManagerActivity.class).putExtra("class_id",""+classModel.getId()));
                break;
            case R.id.tv_dzwj:
            case R.id.tv_wjdc: //问卷调查
                Intent intent = new Intent(ClassManageActivity.this, QuestionnaireListActivity.class);
                intent.putExtra("cid", classModel.getId() + "");
                startActivity(intent);
                break;
            case R.id.tv_fdlc: //辅导轮次
            case R.id.tv_fdlc1: //辅导轮次
                CoachingProcessActivity.newInstance(ClassManageActivity.this, classModel.getId() + "");
                break;
        }
    }

    /**
     * Starts the screen with startActivityForResult and request code 10, so the calling activity's
     * onActivityResult receives the outcome; f becomes the "type" extra that picks the student
     * adapter.
     */
    public static void newInstance(Activity context, ClassModel classModel, String f) {
        Intent intent = new Intent(context, ClassManageActivity.class);
        intent.putExtra("classModel", classModel);
        intent.putExtra("type", f);
        context.startActivityForResult(intent, 10);
    }

    /**
     * These views are bound like the ones above; ld switches between the two cards and hides
     * tv_wjdc and tv_fdlc.
     */
    @BindView(R.id.lsView)
    CardView lsView;
    @BindView(R.id.xz_view)
    CardView xz_view;
    @BindView(R.id.tv_wjdc)
    TextView tv_wjdc;
    @BindView(R.id.tv_fdlc)
    TextView tv_fdlc;
    @BindView(R.id.tv_class_new_name)
    TextView tv_class_new_name;
}
