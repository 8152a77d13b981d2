/*
 * Lets the user tick students of one class and returns the ticks to the caller. It starts from the
 * student list in the intent and, if that list is empty, downloads the class roster by class id
 * instead. Row taps toggle single students, and the all button sets every row at once. setSelCount
 * keeps the all button's state and the "N人" label in step with the flags. Confirming returns the
 * id and the whole list, including unticked entries, under result code 10.
 */
package com.yd.rypyc.activity.teacher.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SelStudentAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SelStudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择学生
 */
public class SelStudentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;

    /**
     * The initial empty list is replaced in initView by the intent's list before the adapter is
     * built, so the adapter and the handlers work on that one list.
     */
    List<SelStudentModel> mList = new ArrayList<>();
    private SelStudentAdapter mAdapter;
    /**
     * The class id taken from the intent; it is used for the roster request and sent back in the
     * result.
     */
    private String id;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sel_student;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择学生");
        id = getIntent().getStringExtra("id");
        // This must happen before initAdapter, otherwise the adapter would be built on the
        // discarded empty list.
        mList = getIntent().getParcelableArrayListExtra("studentList");
        initAdapter();
        // A non-empty list means an earlier selection was passed in, so its flags are kept and no
        // request is made.
        if (mList.size() == 0) {
            selClassStudents();
        } else {
            setSelCount();
        }
    }

    @Override
    protected void initEvent() {

    }

    void initAdapter() {
        mAdapter = new SelStudentAdapter(this, mList, R.layout.item_sel_student);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Flips one student's flag, then recounts so the label and the all button reflect
                // the change.
                mList.get(i).setSel(!mList.get(i).isSel());
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }

    /**
     * Counts the ticked students; the all button is selected only when that count equals the list
     * size. For example, 3 ticked out of 5 gives "3人" with the button off. An empty list gives 0
     * == 0, so the button shows selected.
     */
    void setSelCount() {
        int count = 0;
        for (SelStudentModel model : mList) {
            if (model.isSel()) {
                count += 1;
            }
        }
        if (count == mList.size()) {
            tvAll.setSelected(true);
        } else {
            tvAll.setSelected(false);
        }
        tvAllCount.setText(count + "人");
    }

    void selClassStudents() {
        showBlackLoading();
        // Sends the class id and an empty second argument.
        APIManager.getInstance().selClassStudents(this, id + "", "", new APIManager.APIManagerInterface.common_list<SelStudentModel>() {
            @Override
            public void Success(Context context, List<SelStudentModel> list) {
                hideProgressDialog();
                // The list is cleared and refilled rather than replaced, so the adapter and the
                // click handlers keep seeing the same object.
                mList.clear();
                mList.addAll(list);
                // The count label and the all box are refreshed from the loaded roster.
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public void Failure(Context context, JSONObject jsonBeanNet) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Starts with request code 10; the class list screen listens for that code to relay the
     * result.
     */
    public static void newInstance(Activity activity, String id, List<SelStudentModel> mList) {
        Intent intent = new Intent(activity, SelStudentActivity.class);
        intent.putParcelableArrayListExtra("studentList", (ArrayList<? extends Parcelable>) mList);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_qr, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // The button's new state decides the value written to every row. The label is set
                // directly here rather than through setSelCount.
                tvAll.setSelected(!tvAll.isSelected());
                if (tvAll.isSelected()) {
                    for (SelStudentModel model : mList) {
                        model.setSel(true);
                    }
                    tvAllCount.setText(mList.size() + "人");
                } else {
                    for (SelStudentModel model : mList) {
                        model.setSel(false);
                    }
                    tvAllCount.setText("0人");
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_qr:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                // The whole list is returned, so the receiver has to check isSel to find the
                // chosen students.
                intent.putParcelableArrayListExtra("mList", (ArrayList<? extends Parcelable>) mList);
                // Result code 10 marks a confirm; back navigation finishes without setting it.
                setResult(10, intent);
                finish();
                break;
        }
    }
}
