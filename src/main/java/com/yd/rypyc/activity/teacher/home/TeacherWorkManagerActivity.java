/*
 * Lets a teacher compose a homework assignment (title, content, subject and target students) and
 * send it. Chosen students appear in a five-column grid whose last cell is an empty
 * SelStudentModel placeholder. Tapping any cell opens SelStudentActivity with the full selection
 * list, and its result rebuilds the grid from the entries flagged as selected. selList keeps
 * everything the picker returned, together with its flags, while mList holds only the flagged
 * entries plus the placeholder. With an "st_id" extra, the student row is hidden and that id is
 * sent instead. Subjects load once at start for the picker, and a successful send posts
 * TeacherTaskNewBean and closes the screen.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.task.SelStudentActivity;
import com.yd.rypyc.adapter.TaskStudentHeaderAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.KmListBean;
import com.yd.rypyc.bean.TeacherTaskNewBean;
import com.yd.rypyc.event.DelSelStudentEvent;
import com.yd.rypyc.model.SelStudentModel;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TeacherWorkManagerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.et_task_title)
    EditText etTaskTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.choice_st_ll)
    LinearLayout choice_st_ll;

    @BindView(R.id.class_type_tv)
    TextView class_type_tv;

    private TaskStudentHeaderAdapter mAdapter;

    /**
     * Backing list for the grid: the selected students followed by one placeholder cell. The
     * rebuilds in initAdapter, onActivityResult, the reset button and Success each end with that
     * placeholder.
     */
    List<SelStudentModel> mList = new ArrayList<>();
    /**
     * Full list returned by the picker, flagged and unflagged entries alike. It is sent back to
     * the picker so earlier choices reappear, and listToString reads the flags.
     */
    List<SelStudentModel> selList = new ArrayList<>();
    /**
     * Taken from the "class_id" extra and forwarded to the picker as "id".
     */
    String classId = "";
    /**
     * Empty until a subject is picked; sent with the task as it stands.
     */
    private String subjectName = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher_work_manager;
    }

    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this).statusBarDarkFont(true,.2f).init();
        EventBus.getDefault().register(this);
        tvTitle.setText("作业管理");
        tvRight.setText("完成");
        classId = getIntent().getStringExtra("class_id");
        initAdapter();
        getSubject();
        // A non-null st_id means the task targets a single student, so the picker row is hidden.
        if (getIntent().getStringExtra("st_id")!=null){//单独作业
            choice_st_ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example: with the grid [A, B, placeholder] and event.pos 0, A's entry in selList is
     * unflagged and mList becomes [B, placeholder]. The loop must run before the remove, because
     * event.pos indexes mList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelSelStudentEvent(DelSelStudentEvent event) {
        //要删除的学员修改
        for (SelStudentModel sld : selList){
            if (sld.getId().equals(mList.get(event.pos).getId())){
                sld.setSel(false);
            }
        }
        mList.remove(event.pos);
        // A size of 1 or less means only the placeholder is left, so the whole selection is
        // dropped.
        if (mList.size()<=1){
            selList.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    void initAdapter(){
        // The placeholder is added before the adapter is built, so the grid always shows a cell
        // that opens the picker.
        mList.add(new SelStudentModel());
        mAdapter = new TaskStudentHeaderAdapter(this,mList,R.layout.item_student_header);
        GridLayoutManager manager = new GridLayoutManager(this,5);
        rvStudent.setLayoutManager(manager);
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                    Intent intent = new Intent(TeacherWorkManagerActivity.this, SelStudentActivity.class);
                    // selList is created as an ArrayList, so the cast holds. Sending it lets the
                    // picker show the earlier choices.
                    intent.putParcelableArrayListExtra("studentList", (ArrayList<? extends Parcelable>) selList);
                    intent.putExtra("id",classId);
                    // Request code 10; onActivityResult acts only when both the request code and
                    // the result code are 10.
                    startActivityForResult(intent,10);
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code leaves both lists untouched.
        if(requestCode == 10 && resultCode == 10){
            if(data != null){
                // Example: the picker returns [A flagged, B not, C flagged]. selList then holds
                // all three entries, and mList becomes [A, C, placeholder].
                mList.clear();
                ArrayList<SelStudentModel> ml = data.getParcelableArrayListExtra("mList");
                selList.clear();
                selList.addAll(ml);
                for (SelStudentModel sst : selList){
                    if (sst.isSel()){
                        mList.add(sst);
                    }
                }
                mList.add(new SelStudentModel());
                mAdapter.notifyDataSetChanged();
                // If nothing was flagged, mList is only the placeholder and selList is cleared, so
                // the next time the picker opens it starts empty.
                if (mList.size()<=1){
                    selList.clear();
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_cz,R.id.choice_subjects_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.choice_subjects_ll:
                showList();
                break;
            case R.id.tv_cz:
                // Clears the chosen students and restores the lone placeholder; title, content and
                // subject are kept.
                selList.clear();
                mList.clear();
                mList.add(new SelStudentModel());
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_right://完成
                addStudentTask();
                break;
        }
    }
    void addStudentTask(){
        String listidstr = "";
        // The st_id extra takes precedence over any selection in the grid.
        if (getIntent().getStringExtra("st_id")!=null){//单独作业
            listidstr = getIntent().getStringExtra("st_id");
        }else {
            listidstr = listToString();
        }
        showBlackLoading();
        // Title and content are sent as typed, without trimming.
        APIManager.getInstance().addStudentTask(this,listidstr,etTaskTitle.getText().toString(),etContent.getText().toString(),subjectName,
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context,"布置作业成功");
                        // The form is emptied and TeacherTaskNewBean is posted for subscribers
                        // before the screen closes.
                        selList.clear();
                        mList.clear();
                        mList.add(new SelStudentModel());
                        mAdapter.notifyDataSetChanged();
                        etContent.setText("");
                        etTaskTitle.setText("");
                        EventBus.getDefault().post(new TeacherTaskNewBean());
                        finish();
                    }
                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                    }
        });
    }

    /**
     * Joins the ids of flagged entries with commas, e.g. [A id 3 flagged, B id 5 not, C id 8
     * flagged] gives "3,8," and then "3,8" once the trailing comma is cut. With no flagged entries
     * it returns an empty string.
     */
    String listToString(){
        String str = "";
        for (SelStudentModel sl : selList){
            if (sl.isSel()){
                str+=sl.getId()+",";
            }
        }
        if (!str.equals("")){
            str = str.substring(0,str.length()-1);
        }
        return str;
    }

    void getSubject(){
        showBlackLoading();
        // The subject names in the response are appended to subjectInfoModelList, which showList
        // reads. This method is called only from initView, so the list is filled once.
        APIManager.getInstance().getSubjectNew(this, "3", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                KmListBean model = new Gson().fromJson(data, KmListBean.class);
                subjectInfoModelList.addAll(model.getData());
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

   // 科目列表
    private List<String> subjectInfoModelList = new ArrayList<>();

    /**
     * Builds a fresh picker over the current subject list on each tap; if the load has not
     * finished yet, the list may be empty.
     */
    void showList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Drops a selection whose index lies outside the loaded list, such as any
                // selection while the list is still empty.
                if (options1 >= subjectInfoModelList.size()) {
                    return;
                }
                subjectName = "" + subjectInfoModelList.get(options1);
                // Shows the chosen subject in the row; the same value is what addStudentTask
                // sends.
                class_type_tv.setText(subjectName);
            }
        }).setSubCalSize(15).setTitleText("请选择科目").setContentTextSize(18).setTextColorCenter(Color.parseColor("#FFF36A1E")).setCancelColor(Color.parseColor("#FF666666")).setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(subjectInfoModelList);
        pvOptions.show();
    }

}
