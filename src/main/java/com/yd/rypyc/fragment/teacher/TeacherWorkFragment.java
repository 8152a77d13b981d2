/*
 * Lets a teacher enter a homework title and content, pick students and submit the assignment.
 * mList feeds a five-column grid and holds the chosen students followed by a blank SelStudentModel
 * that serves as the add cell. Tapping a cell opens class selection while no class is chosen, or
 * student selection for classId, and passes selList along. Picks come back in onActivityResult,
 * and a DelSelStudentEvent removes one student. The "完成" button sends the selected ids as a comma
 * list to addStudentTask and then resets everything through the tv_cz branch.
 */
package com.yd.rypyc.fragment.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.task.SelClassListActivity;
import com.yd.rypyc.activity.teacher.task.SelStudentActivity;
import com.yd.rypyc.adapter.TaskStudentHeaderAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.DelSelStudentEvent;
import com.yd.rypyc.model.SelStudentModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TeacherWorkFragment extends BaseLazyFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_task_title)
    EditText etTaskTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;

    private TaskStudentHeaderAdapter mAdapter;
    /**
     * What the grid shows: the chosen students plus the trailing blank entry, so a size of 1 means
     * nobody is chosen.
     */
    List<SelStudentModel> mList = new ArrayList<>();
    /**
     * The full list returned by the selection screen, including entries that are not picked; isSel
     * marks the chosen ones.
     */
    List<SelStudentModel> selList = new ArrayList<>();
    /**
     * An empty string means no class is chosen yet, and this decides which selection screen a tap
     * opens.
     */
    String classId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_teacher_work;
    }

    @Override
    protected void initView() {
        // Registration is also toggled in onUserVisible and onUserInvisible, so delete events are
        // handled only while the fragment is shown.
        EventBusUtil.register(this);
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("作业管理");
        tvRight.setText("完成");
        initAdapter();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // This check avoids a second registration when initView has already registered.
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelSelStudentEvent(DelSelStudentEvent event) {
        // Clears the flag on the matching selList entry so the selection screen no longer shows
        // that student as picked. It has to run before the remove because it reads mList at
        // event.pos.
        for (SelStudentModel selStudentModel : selList) {
            if (selStudentModel.getId().equals(mList.get(event.pos).getId())) {
                selStudentModel.setSel(false);
            }
        }
        mList.remove(event.pos);
        // A size of 1 or less means only the add cell is left, so the class is reset and the next
        // tap starts again at class selection.
        if (mList.size() <= 1) {
            selList.clear();
            classId = "";
        }
        mAdapter.notifyDataSetChanged();
    }

    void initAdapter() {
        mList.add(new SelStudentModel());
        mAdapter = new TaskStudentHeaderAdapter(getContext(), mList, R.layout.item_student_header);
        rvStudent.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                if (classId.equals("")) {
                    Intent intent = new Intent(getContext(), SelClassListActivity.class);
                    // selList is created as an ArrayList, which makes this cast hold, and the
                    // selection screen receives the current picks.
                    intent.putParcelableArrayListExtra("studentList", (ArrayList<? extends Parcelable>) selList);
                    // Request code 10 is matched in onActivityResult together with result code 10.
                    startActivityForResult(intent, 10);
                } else {
                    Intent intent = new Intent(getContext(), SelStudentActivity.class);
                    intent.putParcelableArrayListExtra("studentList", (ArrayList<? extends Parcelable>) selList);
                    intent.putExtra("id", classId);
                    startActivityForResult(intent, 10);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 10) {
            if (data != null) {
                // mList is rebuilt from scratch: the selected entries in the order they were
                // returned, then the blank add cell. For example, 3 returned entries with 2 picked
                // give an mList of size 3.
                mList.clear();
                ArrayList<SelStudentModel> ll = data.getParcelableArrayListExtra("mList");
                selList.clear();
                selList.addAll(ll);

                for (SelStudentModel selStudentModel : selList) {
                    if (selStudentModel.isSel()) {
                        mList.add(selStudentModel);
                    }
                }
                mList.add(new SelStudentModel());
                mAdapter.notifyDataSetChanged();
                // If nothing was picked, the class and selection are reset; otherwise the class id
                // from the result is kept for the next tap.
                if (mList.size() <= 1) {
                    classId = "";
                    selList.clear();
                } else {
                    classId = data.getStringExtra("id");
                }
            }
        }
    }
    /**
     * Joins the ids of the picked selList entries with commas and cuts the trailing comma, so ids
     * 3 and 7 give "3,7". With no picks it returns an empty string.
     */
    String listToString(){
        String hs = "";
        for (SelStudentModel selStudentModel : selList) {
            if (selStudentModel.isSel()) {
                hs = hs+selStudentModel.getId() + ",";
            }
        }
        if (!hs.equals("")){
            hs = hs.substring(0, hs.length() - 1);
            return hs;
        }
        return "";
    }

    @OnClick({R.id.tv_right, R.id.tv_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://完成
                showBlackLoading();
                APIManager.getInstance().addStudentTask(getContext(), listToString(), etTaskTitle.getText().toString(), etContent.getText().toString(), "",
                        new APIManager.APIManagerInterface.common_object() {
                            @Override
                            public void Success(Context context, Object data) {
                                hideProgressDialog();
                                ToastUtil.ToastInfo(context, "布置作业成功");
                                // The texts are cleared here and the students by the tv_cz case.
                                etTaskTitle.setText("");
                                etContent.setText("");
                                // Reuses the reset branch by passing in the tv_cz view found in
                                // the fragment's root view.
                                onViewClicked(mContentView.findViewById(R.id.tv_cz));
                            }

                            @Override
                            public void Failure(Context context, JSONObject jsonObject) {
                                // On failure the texts and the selection are kept, so the same
                                // assignment can be sent again.
                                hideProgressDialog();
                            }
                        });
                break;
            // The tv_cz button clears class and students and leaves only the add cell.
            case R.id.tv_cz:
                classId = "";
                selList.clear();
                mList.clear();
                // Putting the add cell back keeps the grid tappable after a reset.
                mList.add(new SelStudentModel());
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
