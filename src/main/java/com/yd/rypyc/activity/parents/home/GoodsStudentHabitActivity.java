/*
 * Form for setting study habits. The user picks habits in SelHabitActivity (request 11), and
 * chooses start and end dates with two DatePickerDialogs. Tapping save sends the stored "st_id",
 * the etClass text, the selected habit ids and both dates to the server. The class also keeps a
 * student selection: mStudentList, selStudentList and classId are rebuilt from request 10 results
 * and trimmed by DelSelStudentEvent from the event bus. Event bus registration starts in initView
 * and ends in onDestroy.
 */
package com.yd.rypyc.activity.parents.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.IntentUtil;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.SelHabitActivity;
import com.yd.rypyc.adapter.AddHabitAdapter;
import com.yd.rypyc.adapter.TaskStudentHeaderAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.DelSelStudentEvent;
import com.yd.rypyc.model.HabitListModel;
import com.yd.rypyc.model.SelStudentModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GoodsStudentHabitActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;//选中的习惯
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    private TaskStudentHeaderAdapter mAdapter;
    /**
     * Holds the selected students followed by one empty SelStudentModel appended last. A size of 1
     * or less therefore means no real student remains.
     */
    List<SelStudentModel> mStudentList = new ArrayList<>();
    /**
     * Full student list returned by the picker. Each entry's sel flag marks whether it is chosen.
     */
    List<SelStudentModel> selStudentList = new ArrayList<>();
    /**
     * This same list instance is shared with addHabitAdapter and sent to SelHabitActivity. It is
     * always refilled in place, so the adapter sees new contents after notifyDataSetChanged.
     */
    List<HabitListModel> selHabitLList = new ArrayList<>();
    private AddHabitAdapter addHabitAdapter;
    /**
     * Holds the start date as year-MM-dd, set only by the start picker. It stays null until a date
     * is picked and is sent to the server as is.
     */
    private String staTime;
    private String endTime;
    /**
     * Stays "" whenever no student is selected, and is reset whenever the selection empties.
     */
    String classId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_parents_add_goods_habit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBusUtil.register(this);
        tvTitle.setText("学霸养成");
        tvRight.setText("· · ·");
        initAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelSelStudentEvent(DelSelStudentEvent event) {
        if (event.pos < 0 || event.pos >= mStudentList.size()) {
            return;
        }
        // Finds every entry in the full list whose id equals the removed student's and clears its
        // sel flag. The lookup must happen before remove(), because it reads mStudentList at
        // event.pos. An event.pos outside the list is ignored above; ids must be non-null.
        for (SelStudentModel bean : selStudentList) {
            if (bean.getId().equals(mStudentList.get(event.pos).getId())) {
                bean.setSel(false);
            }
        }
        mStudentList.remove(event.pos);
        // Only the trailing placeholder is left, so the whole selection and classId are reset.
        if (mStudentList.size() <= 1) {
            selStudentList.clear();
            classId = "";
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    void initAdapter() {

        addHabitAdapter = new AddHabitAdapter(this, selHabitLList, R.layout.item_class_add_teacher);
        rvTeacher.setLayoutManager(new LinearLayoutManager(this));
        rvTeacher.setAdapter(addHabitAdapter);
    }


    public void setHabitBeans(List<HabitListModel> habitBeans) {
        this.selHabitLList = habitBeans;
    }

    void setStudentHabit() {
        showBlackLoading();
        // Argument order: stored "st_id", the entered text, comma-joined habit ids, start date,
        // end date. Unpicked dates go out as null.
        APIManager.getInstance().setStudentHabit(this, PrefsUtil.getString(this, "st_id"), etClass.getText().toString(),
                habitListToString(), staTime, endTime, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object json) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context, "添加成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject json) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Joins the ids of students whose sel flag is set, each followed by a comma, then strips the
     * last comma. For ids 3 and 7 this builds "3,7," and returns "3,7". With nothing selected it
     * returns "".
     */
    String studentListToString() {
        String str = "";
        for (SelStudentModel model : selStudentList) {
            if (model.isSel()) {
                str += model.getId() + ",";
            }
        }
        if (!str.equals("")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Same joining as studentListToString, applied to the selected habits. This string is what
     * setStudentHabit sends.
     */
    String habitListToString() {
        String str = "";
        for (HabitListModel model : selHabitLList) {
            if (model.isSel()) {
                str += model.getId() + ",";
            }
        }
        if (!str.equals("")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    void selStaDate() {
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        // month is 1-based and only used for the title. The picker itself is given the 0-based
        // Calendar.MONTH.
        int month = 1 + date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        setTitle(year + "-" + month + "-" + day);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String mounth = "";
                String day = "";
                // monthOfYear is 0-based, so values below 9 are months 1 to 9 and get a leading
                // zero. For example, monthOfYear 2 becomes "03" and 11 becomes "12". Days below 10
                // are padded the same way, so 5 becomes "05".
                if (monthOfYear < 9) {
                    mounth = "0" + (monthOfYear + 1);
                } else {
                    mounth += monthOfYear + 1;
                }

                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day += dayOfMonth;
                }

                staTime = year + "-" + mounth + "-" + day;
                tvKssj.setText(staTime + "");
            }
        }, year, date.get(Calendar.MONTH), day);
        dialog.show();
    }

    //选择结束时间
    void selEndDate() {
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = 1 + date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        setTitle(year + "-" + month + "-" + day);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String mounth = "";
                String day = "";
                if (monthOfYear < 9) {
                    mounth = "0" + (monthOfYear + 1);
                } else {
                    mounth += monthOfYear + 1;
                }

                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day += dayOfMonth;
                }

                // Built with the same zero padding as the start date, but stored in endTime and
                // shown in tvJssj.
                endTime = year + "-" + mounth + "-" + day;
                tvJssj.setText(endTime + "");
            }
        }, year, date.get(Calendar.MONTH), day);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_add_teacher, R.id.tv_kssj, R.id.tv_jssj, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                IntentUtil.get().goActivity(this, GoodsStudentHabitListActivity.class);
                break;
            case R.id.tv_add_teacher:
                Intent intent = new Intent(this, SelHabitActivity.class);
                // The cast works because selHabitLList is always an ArrayList. The result comes
                // back through request and result code 11.
                intent.putParcelableArrayListExtra("selHabitLList", (ArrayList<? extends Parcelable>) selHabitLList);
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_kssj:
                //选择开始时间
                selStaDate();
                break;
            case R.id.tv_jssj:
                //选择结束时间
                selEndDate();
                break;
            case R.id.tv_save:
                //提交
                setStudentHabit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 10 both have to match. mStudentList is rebuilt from the selected
        // entries plus one empty placeholder at the end.
        if (requestCode == 10 && resultCode == 10) {
            if (data != null) {
                mStudentList.clear();
                ArrayList<SelStudentModel> mList = data.getParcelableArrayListExtra("mList");
                selStudentList.clear();
                selStudentList.addAll(mList);
                for (SelStudentModel model : selStudentList) {
                    if (model.isSel()) {
                        mStudentList.add(model);
                    }
                }
                mStudentList.add(new SelStudentModel());
                mAdapter.notifyDataSetChanged();
                // With no real student chosen, the selection and classId are reset. Otherwise
                // classId comes from the "id" extra.
                if (mStudentList.size() <= 1) {
                    classId = "";
                    selStudentList.clear();
                } else {
                    classId = data.getStringExtra("id");
                }
            }
        } else if (requestCode == 11 && resultCode == 11) {
            // Replaces the habit selection with the returned "list" extra, keeping the same list
            // instance the adapter uses.
            ArrayList<HabitListModel> mList = data.getParcelableArrayListExtra("list");
            selHabitLList.clear();
            selHabitLList.addAll(mList);
            addHabitAdapter.notifyDataSetChanged();
        }
    }
}
