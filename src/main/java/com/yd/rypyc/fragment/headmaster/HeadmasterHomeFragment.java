/*
 * Headmaster home dashboard showing the selected school name, counts of pending items fetched
 * through APIManager, and a red dot for unread messages; tapping a tile opens the matching
 * activity. initView and onUserVisible both reload the counts and the unread state, while
 * pull-to-refresh reloads only the counts. A school picked in SelectSchoolActivity comes back
 * through onActivityResult and is saved in PrefsUtil, and the displayed name is read back from
 * there. The "type" preference decides whether the school-management row is shown and whether the
 * school tiles respond.
 */
package com.yd.rypyc.fragment.headmaster;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.MessageListActivity;
import com.yd.rypyc.activity.headmaster.home.AddStudentActivity;
import com.yd.rypyc.activity.headmaster.home.AttendanceSetActivity;
import com.yd.rypyc.activity.headmaster.home.ClassListActivity;
import com.yd.rypyc.activity.headmaster.home.FeedBackListActivity;
import com.yd.rypyc.activity.headmaster.home.GroupingStudentListActivity;
import com.yd.rypyc.activity.headmaster.home.NotPayOrderActivity;
import com.yd.rypyc.activity.headmaster.home.SalesListActivity;
import com.yd.rypyc.activity.headmaster.home.SchoolListActivity;
import com.yd.rypyc.activity.headmaster.home.SelectSchoolActivity;
import com.yd.rypyc.activity.headmaster.home.SemesterListActivity;
import com.yd.rypyc.activity.headmaster.home.SetMealListActivity;
import com.yd.rypyc.activity.headmaster.home.TaskAllocationActivity;
import com.yd.rypyc.activity.headmaster.home.TeacherListActivity;
import com.yd.rypyc.activity.headmaster.home.UserSourceListActivity;
import com.yd.rypyc.activity.headmaster.home.XzHomeSchoolCommuListActivity;
import com.yd.rypyc.activity.headmaster.home.XzSalesResultsActivity;
import com.yd.rypyc.activity.parents.home.StudyActivity;
import com.yd.rypyc.activity.sales.home.ContractReviewActivity;
import com.yd.rypyc.activity.sales.home.DropAuditActivity;
import com.yd.rypyc.activity.teacher.home.AskForLeaveListActivity;
import com.yd.rypyc.activity.teacher.home.WorkLogListActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.NoRead;
import com.yd.rypyc.model.HeadmasterHomeModel;
import com.yd.rypyc.model.SchoolModel;

import org.json.JSONObject;

public class HeadmasterHomeFragment extends BaseLazyFragment {

    @BindView(R.id.tv_sel_school)
    TextView tvSelSchool;
    /**
     * These count labels are filled only by getHeadmasterHomedata, each from its own model getter.
     */
    @BindView(R.id.tv_dfbxy)
    TextView tvDfbxy;
    @BindView(R.id.tv_dzfdd)
    TextView tvDzfdd;
    @BindView(R.id.tv_smsh)
    TextView tvSmsh;
    @BindView(R.id.tv_qysh)
    TextView tvQysh;
    @BindView(R.id.tv_qjsp)
    TextView tvQjsp;
    @BindView(R.id.tv_tfsh)
    TextView tvTfsh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_xqgl)
    LinearLayout llXqgl;
    /**
     * getMessage sets this dot's visibility from the unread-message count.
     */
    @BindView(R.id.red_point_view)
    View red_point_view;
    @BindView(R.id.message_click)
    RelativeLayout message_click;
    @BindView(R.id.tv_jzfk_count)
    TextView tv_jzfk_count;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // A type of "1" or "5" shows the school-management row. Any other type hides it with
        // INVISIBLE, which still keeps its space in the layout.
        if (PrefsUtil.getString(getContext(), "type").equals("1")||PrefsUtil.getString(getContext(), "type").equals("5")) {
            llXqgl.setVisibility(View.VISIBLE);
        } else {
            llXqgl.setVisibility(View.INVISIBLE);
        }
        message_click.setVisibility(View.VISIBLE);
        // The name comes from preferences, which onActivityResult updates when a new school is
        // chosen.
        tvSelSchool.setText(PrefsUtil.getString(getContext(),"school_name"));
        getHeadmasterHomedata();
        getMessage();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Both requests run again and the name is re-read each time the fragment becomes visible,
        // so changes saved elsewhere appear when the user comes back.
        getHeadmasterHomedata();
        getMessage();
        tvSelSchool.setText(PrefsUtil.getString(getContext(),"school_name"));
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh reloads the counts only; the unread dot keeps its state until the next
        // initView or onUserVisible.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHeadmasterHomedata();
            }
        });
    }

    void getHeadmasterHomedata() {
        APIManager.getInstance().getHeadmasterHomedata(getContext(), new APIManager.APIManagerInterface.common_object<HeadmasterHomeModel>() {
            @Override
            public void Success(Context context, HeadmasterHomeModel model) {
                // finishRefresh runs on both success and failure, so the refresh spinner always
                // stops. The null checks let a late response return without touching views whose
                // bound fields are null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (tvDfbxy == null) {
                    return;
                }
                // Adding "" turns each count into a String, so setText gets text. If the getter
                // returns an int, this keeps the int overload from treating the count as a
                // resource id.
                tvDfbxy.setText(""+model.getNotClassCount());
                tvDzfdd.setText(""+model.getNotOrderCount());
                tvSmsh.setText(""+model.getNotDoorCount());
                tvQysh.setText(""+model.getNotSigningCount());
                tvQjsp.setText(""+model.getLeave());
                tv_jzfk_count.setText(""+model.getFeedbackCount());

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 56 with result code 10 is handled. Any other pair, including a cancel,
        // leaves the school unchanged.
        if (requestCode == 56 && resultCode == 10) {
            if (data != null) {
                // The chosen school's name goes to both the label and preferences, and its id goes
                // to setSchoolId. This lets later screens and the next onUserVisible use the new
                // school.
                SchoolModel selSchool = data.getParcelableExtra("selSchool");
                tvSelSchool.setText(selSchool.getSchool_name());
                PrefsUtil.setString(getContext(),"school_name",selSchool.getSchool_name());
                PrefsUtil.setSchoolId(getContext(),selSchool.getId());
            }
        }
    }

    /**
     * ButterKnife sends a click on every listed id to this one handler, which switches on
     * view.getId(). An id with no matching case does nothing.
     */
    @OnClick({R.id.add_st_ll, R.id.czkt_ll, R.id.ll_jsgl, R.id.ll_bjgl, R.id.ll_ssgl, R.id.ll_qjsp, R.id.sale_ll, R.id.ll_dfbxy, R.id.ll_dzfdd, R.id.ll_smsh, R.id.jzfk_ll, R.id.ll_qysh, R.id.ll_tcgl, R.id.ll_khly, R.id.gzrz_ll, R.id.ll_kqsz, R.id.ll_xuequ, R.id.tv_sel_school, R.id.ll_xqgl, R.id.task_ll, R.id.message_click, R.id.gt_ll,R.id.jzfk_count_ll, 2131231064, 2131231092})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jsgl:
                IntentUtil.get().goActivity(getContext(), TeacherListActivity.class);
                break;
            case R.id.ll_bjgl:
                // Starts the class list with the extra type "2", for a result under request code
                // 10. onActivityResult acts only on request code 56.
                Intent intent1= new Intent(getContext(), ClassListActivity.class);
                intent1.putExtra("type","2");
                startActivityForResult(intent1,10);
                break;
            case R.id.ll_ssgl:
                IntentUtil.get().goActivity(getContext(), SalesListActivity.class);
                break;
            case R.id.ll_qjsp:
                IntentUtil.get().goActivity(getContext(), AskForLeaveListActivity.class);
                break;
            case R.id.ll_dfbxy:
                IntentUtil.get().goActivity(getContext(), GroupingStudentListActivity.class);
                break;
            case R.id.ll_dzfdd:
                IntentUtil.get().goActivity(getContext(), NotPayOrderActivity.class);
                break;
            case R.id.ll_smsh:
                IntentUtil.get().goActivity(getContext(), DropAuditActivity.class);
                break;
            // Both the feedback tile and its count area fall through to the same feedback list.
            case R.id.jzfk_count_ll:
            case R.id.jzfk_ll:
                IntentUtil.get().goActivity(getContext(), FeedBackListActivity.class);
                break;
            case R.id.ll_qysh:
                IntentUtil.get().goActivity(getContext(), ContractReviewActivity.class);
                break;
            case R.id.ll_tcgl:
                IntentUtil.get().goActivity(getContext(), SetMealListActivity.class);
                break;
            case R.id.ll_khly:
                IntentUtil.get().goActivity(getContext(), UserSourceListActivity.class);
                break;
            case R.id.gzrz_ll:
                startActivity(new Intent(getActivity(), WorkLogListActivity.class));
                break;
            case R.id.ll_kqsz:
                IntentUtil.get().goActivity(getContext(), AttendanceSetActivity.class);
                break;
            case R.id.ll_xuequ:
                IntentUtil.get().goActivity(getContext(), SemesterListActivity.class);
                break;
            case R.id.tv_sel_school:
                // Only type "1" may change the school. For example, a type "5" user sees the
                // school name, but tapping it does nothing.
                if (PrefsUtil.getString(getContext(), "type").equals("1")) {
                    startActivityForResult(new Intent(getContext(), SelectSchoolActivity.class), 56);
                }
                break;
            case R.id.ll_xqgl:
                // Type "5" users see this row because of initView, but only type "1" opens the
                // school list from it.
                if (PrefsUtil.getString(getContext(), "type").equals("1")) {
                    IntentUtil.get().goActivity(getContext(), SchoolListActivity.class);
                }
                break;
            case R.id.message_click:
                startActivity(new Intent(getContext(),MessageListActivity.class));
                break;
            case R.id.task_ll:
                IntentUtil.get().goActivity(getContext(), TaskAllocationActivity.class);
                break;
            case R.id.gt_ll:
                Intent intent2 = new Intent(getContext(),  XzHomeSchoolCommuListActivity.class);
                startActivity(intent2);
                break;
            case R.id.add_st_ll:
                IntentUtil.get().goActivity(getContext(),AddStudentActivity.class);
                break;
            case R.id.sale_ll:
                startActivity(new Intent(getActivity(),XzSalesResultsActivity.class));
                break;
            case R.id.czkt_ll:
                IntentUtil.get().goActivity(getActivity(), StudyActivity.class);
                break;
        }
    }


    /**
     * The unread count comes back as a raw JSON string and is parsed here with Gson into NoRead,
     * not by APIManager.
     */
    private void getMessage() {
        APIManager.getInstance().getNoReadCount(getActivity() , new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String model) {
                try {
                    NoRead noRead = new Gson().fromJson(model, NoRead.class);
                    // A count of 3 shows the dot, and 0 hides it with GONE so it takes no space. A
                    // parse error or a null data object is caught and printed, and the dot keeps
                    // its previous state.
                    if (noRead.getData().getNo_read_count() > 0){
                        red_point_view.setVisibility(View.VISIBLE);
                    }else {
                        red_point_view.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The failure callback is empty, so a failed request also leaves the dot as it was.
            @Override
            public void Failure(Context context, JSONObject object) {
            }
        });
    }

}
