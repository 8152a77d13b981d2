/*
 * Screen for creating or editing a class together with its list of assigned teachers. initView
 * reads an optional ClassModel extra. With no extra it stays in add mode with an empty id; with
 * one it fills in the title and teachers and shows the right icon, which deletes the class. At the
 * same time getTeacherList fetches teacher groups, and initJsonData turns them into name lists for
 * a two-level picker. Each pick goes into teacherBeans, which the adapter displays. Saving or
 * deleting calls the API, and on success the screen returns result 10 and finishes.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.ClassAddTeacherAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ClassAddTeacherModel;
import com.yd.rypyc.model.ClassModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class AddClassActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.tv_add_teacher)
    TextView tvAddTeacher;
    private ClassModel classModel;
    private ClassAddTeacherAdapter mAdapter;
    /**
     * An empty string means add mode. It is sent unchanged to addClass and delClass and chooses
     * the success toast.
     */
    String id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null when the caller passed no model, which is the add case of newInstance.
        classModel = getIntent().getParcelableExtra("classModel");
        // Must run before the edit branch below, which calls mAdapter.notifyDataSetChanged.
        initAdapter();
        // The request is asynchronous, so options1Items stays empty, and the picker stays closed,
        // until Success runs.
        getTeacherList();
        if (classModel == null) {
            id = "";
            tvTitle.setText("添加班级");
        } else {
            tvTitle.setText("编辑班级");
            id = classModel.getId()+"";
            etClass.setText(classModel.getTitle());
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.del_information);
            // The list is updated in place because it is the same object that initAdapter handed
            // to the adapter.
            this.teacherBeans.clear();
            this.teacherBeans.addAll(classModel.getTeacher());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A copy-on-write list lets showPickerView remove entries while a for-each loop walks it. The
     * iterator reads a snapshot, so it throws no ConcurrentModificationException. The initializer
     * runs at construction, before initView uses the field.
     */
    List<ClassModel.TeacherBean> teacherBeans = new CopyOnWriteArrayList<>();

    /**
     * Top-level teacher groups from the server. Each index matches the same index in options2Items
     * and in both name lists.
     */
    private List<ClassAddTeacherModel> options1Items = new ArrayList<>();
    private List<ArrayList<ClassAddTeacherModel.ChildBean>> options2Items = new ArrayList<>();

    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    /**
     * Fills the parallel lists by appending. For example, groups A with children x and y, and B
     * with none, give names [A, B] and child names [[x, y], []]. It then hides the loading dialog
     * that getTeacherList showed.
     */
    private void initJsonData() {
        //二级联动效果
        for (int i = 0; i < options1Items.size(); i++) {
            options1ItemsName.add(options1Items.get(i).getUsername());
            ArrayList<ClassAddTeacherModel.ChildBean> city = new ArrayList<>();
            ArrayList<String> strings = new ArrayList<>();

            for (int c = 0; c < options1Items.get(i).getChild().size(); c++) {
                city.add(options1Items.get(i).getChild().get(c));
                strings.add(options1Items.get(i).getChild().get(c).getUsername());
            }
            options2Items.add(city);
            options2ItemsName.add(strings);
        }
        hideProgressDialog();
    }

    public void setTeacherBeans(List<ClassModel.TeacherBean> teacherBeans) {
        this.teacherBeans = teacherBeans;
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The new bean takes the chosen child's id and username plus the parent group's
                // username.
                ClassModel.TeacherBean teacherBean = new ClassModel.TeacherBean(options1Items.get(options1).getChild().get(options2).getId(), options1Items.get(options1).getChild().get(options2).getUsername(), options1Items.get(options1).getUsername());
                //返回的分别是三个级别的选中位置
                for (ClassModel.TeacherBean teacherBean1:teacherBeans){
                    if (teacherBean.getId() == teacherBean1.getId()){
                        teacherBeans.remove(teacherBean1);
                        ToastUtil.ToastInfo(AddClassActivity.this,"已添加过当前教师");
                    }
                }
                teacherBeans.add(teacherBean);
                mAdapter.notifyDataSetChanged();
            }
        }).setSubCalSize(15)
                    .setTitleText("请选择老师")
                    .setContentTextSize(18)//设置滚轮文字大小
                    .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                    .setCancelColor(Color.parseColor("#FF666666"))
                    .setSubmitColor(Color.parseColor("#FFF36A1E"))
                    .build();
        // Both name lists are parallel to options1Items, so the indices the picker returns map
        // straight back into it at the selection step.
        pvOptions.setPicker(options1ItemsName, options2ItemsName);//二级选择器
        pvOptions.show();
    }

    void getTeacherList(){
        // On success this loading view is hidden in initJsonData, and on failure in Failure.
        showBlackLoading();
        APIManager.getInstance().getClassAddTeacherList(this, new APIManager.APIManagerInterface.common_list<ClassAddTeacherModel>() {
            @Override
            public void Success(Context context, List<ClassAddTeacherModel> ts) {
                options1Items.clear();
                options1Items.addAll(ts);
                initJsonData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void addClass(){
        showBlackLoading();
        // Sends the id (empty when adding), the typed class name and the comma-joined teacher ids.
        APIManager.getInstance().addClass(this,id,etClass.getText().toString(),listToString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                if (id.equals("")){
                    MyToast.showToast(context,"添加班级成功");
                }else{
                    MyToast.showToast(context,"修改成功");
                }
                // Result code 10 goes back to the caller, which started this screen through
                // newInstance with request code 10.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void delClass(){
        showBlackLoading();
        APIManager.getInstance().delClass(this,id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                MyToast.showToast(context,"删除班级成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Joins the teacher ids with commas and removes the trailing comma. For example, ids 3 and 7
     * build "3,7," and then "3,7". An empty list returns "".
     */
    String listToString(){
        String teacher_id = "";
        for (ClassModel.TeacherBean teacherBean:teacherBeans){
            teacher_id += teacherBean.getId()+",";
        }
        if (!teacher_id.equals("")) {
            teacher_id = teacher_id.substring(0, teacher_id.length() - 1);
        }else{
            teacher_id = "";
        }
        return teacher_id;
    }

    void initAdapter(){
        mAdapter = new ClassAddTeacherAdapter(this,teacherBeans,R.layout.item_class_add_teacher);
        rvTeacher.setLayoutManager(new LinearLayoutManager(this));
        rvTeacher.setAdapter(mAdapter);
    }

    /**
     * Pass null for classModel to open the screen in add mode.
     */
    public static void newInstance(Activity activity,  ClassModel classModel){
        Intent intent = new Intent(activity,AddClassActivity.class);
        intent.putExtra("classModel",classModel);
        activity.startActivityForResult(intent,10);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_save,R.id.tv_add_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                delClass();
                break;
            case R.id.tv_save:
                addClass();
                break;
            case R.id.tv_add_teacher:
                // When no teacher list has loaded (before Success or after a failure), the click
                // does nothing.
                if (options1Items.size() == 0){
                }else{
                    showPickerView();
                }
                break;
        }
    }
}
