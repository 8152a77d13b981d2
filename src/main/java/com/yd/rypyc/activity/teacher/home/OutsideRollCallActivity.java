/*
 * Shows a searchable list of students for an off-campus roll call, lets the user tick students one
 * at a time or all at once, and submits the ticked ids. The sel flag on each CallListModel in
 * mList is the only selection state. Item clicks, the all-toggle and reloads change it, then
 * refresh the adapter and the "人" count label. A search runs when Enter is pressed in the search
 * box. A successful submission shows a toast and closes the screen. A phone-call helper asks for
 * CALL_PHONE at runtime before dialing.
 */
package com.yd.rypyc.activity.teacher.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.OutsideRollCallAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.CallListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OutsideRollCallActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.tv_all)
    TextView  tvAll;
    @BindView(R.id.tv_all_count)
    TextView  tvAllCount;

    private OutsideRollCallAdapter mAdapter;
    @BindView(R.id.et_search)
    EditText  etSearch;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sel_student;
    }

    /**
     * initAdapter must run before getCallList, because the load's success callback calls
     * notifyDataSetChanged on mAdapter. The first load uses whatever text the search box holds at
     * that point.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("校外点名");
        initAdapter();
        getCallList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {

        // The listener reacts only to Enter on key down, so one press starts one load. Returning
        // false lets the EditText still handle the key itself.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getCallList();
                }
                return false;
            }
        });
    }

    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place
     * rather than replaced; a new list object would leave the adapter showing the old rows.
     */
    List<CallListModel> mList = new ArrayList<>();


    void initAdapter() {

        mAdapter = new OutsideRollCallAdapter(this, mList,
                R.layout.item_sel_call_student);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Flips the tapped row's flag, then redraws and recounts so the all-toggle and
                // count label follow the change.
                mList.get(position).setSel(!mList.get(position).isSel());
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * Counts the selected rows and marks the all-toggle selected only when every row is selected.
     * For example, 3 of 5 selected shows "3人" with the toggle off. With an empty list the count 0
     * equals the size, so the toggle shows as selected.
     */
    void setSelCount() {
        int i = 0;
        for (CallListModel callListModel : mList) {
            if (callListModel.isSel()) {
                i++;
            }
        }
        if(i == mList.size()){
            tvAll.setSelected(true);
        }else{
            tvAll.setSelected(false);
        }
        tvAllCount.setText(i + "人");
    }


    void getCallList() {
        showBlackLoading();
        // The search box text is sent as the query. On failure only the loading indicator is
        // hidden, and the current list and selections stay as they were.
        APIManager.getInstance().getCallList(this, etSearch.getText().toString(), new APIManager.APIManagerInterface.common_list<CallListModel>() {
            @Override
            public void Success(Context context, List<CallListModel> data) {
                hideProgressDialog();
                // A new search replaces the whole list, which drops earlier selections; the count
                // label is recomputed for the new list.
                mList.clear();
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                setSelCount();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void setSchoolSignIn() {
        showBlackLoading();
        // Sends the comma-joined ids of the selected rows. The screen finishes only on success, so
        // a failure leaves the selections in place for another try.
        APIManager.getInstance().setSchoolSignIn(this, studentListToString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "点名成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }


    private static final int CALL_CODE = 1;//打电话
    /**
     * Holds the number between call() and the permission callback, because when permission has to
     * be requested the dial happens later in doNext.
     */
    String phone = "";

    public void call(final String s
    ) {
        phone = s;
        // From API 23 on, CALL_PHONE must be granted at runtime. Below that it is granted at
        // install, so dialing goes straight ahead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
            } else {
                callPhone(phone);
            }
        } else {
            callPhone(phone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //提示是否允许权限
        doNext(requestCode, grantResults);
    }

    /**
     * Dials only when the first result is granted. An empty results array, which the platform
     * returns when the request is interrupted, counts as a refusal and shows the toast.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            //如果授权了
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {//如果拒绝授权
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }

    /**
     * Appends each selected id followed by a comma, then strips the last comma: selected ids 3 and
     * 7 give "3,7," and then "3,7". With no selection the result is an empty string.
     */
    String studentListToString() {
        String s = "";
        for (CallListModel model : mList) {
            if (model.isSel()) {
                s = s + model.getId() + ",";
            }
        }
        if (!s.equals("")) {
            return s.substring(0, s.length() - 1);
        } else {
            return "";
        }

    }


    @OnClick({R.id.iv_back,  R.id.tv_all,R.id.tv_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_all:
                // The toggle flips first, and its new state decides whether every row is selected
                // or cleared. The count label is set directly to the list size or to 0 instead of
                // being recounted.
                tvAll.setSelected(!tvAll.isSelected());

                if(tvAll.isSelected()){
                    for (CallListModel callListModel : mList) {
                        callListModel.setSel(true);
                    }
                    tvAllCount.setText(mList.size() + "人");
                }else{
                    for (CallListModel callListModel : mList) {
                        callListModel.setSel(false);
                    }
                    tvAllCount.setText("0人");
                }

                mAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_qr:
                setSchoolSignIn();
                break;
        }
    }
}
