/*
 * Teacher home page that fetches five daily counters in one request and shows them as text.
 * Loading runs each time the page becomes visible and on pull-to-refresh. Both callbacks end the
 * refresh, and success returns early if the views were already unbound. Ten click targets are
 * dispatched by id in onViewClicked: the counter rows open their list or action screens, and the
 * other tiles open class management, leave, clock-in, tasks and work logs.
 */
package com.yd.rypyc.fragment.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.ClassListActivity;
import com.yd.rypyc.activity.headmaster.home.NoFaceListActivity;
import com.yd.rypyc.activity.headmaster.home.XzHomeSchoolCommuListActivity;
import com.yd.rypyc.activity.teacher.home.AskForLeaveActivity;
import com.yd.rypyc.activity.teacher.home.CallSelClassListActivity;
import com.yd.rypyc.activity.teacher.home.ClockInActivity;
import com.yd.rypyc.activity.teacher.home.OutsideRollCallActivity;
import com.yd.rypyc.activity.teacher.home.SignOutActivity;
import com.yd.rypyc.activity.teacher.home.TeacherTaskListActivity;
import com.yd.rypyc.activity.teacher.home.WorkLogListActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.TeacherHomeModel;

import org.json.JSONObject;

/**
 * Teacher home page: today's counters (faces to take, roll call, signed in, signed out, messages),
 * each opening its screen, and tiles for the teacher's other screens.
 */
public class TeacherHomeFragment extends BaseLazyFragment {

    /**
     * Also serves as the refresh target; the null checks in the callbacks cover responses that
     * arrive after unbind.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_face)
    TextView tvNoFace;
    @BindView(R.id.tv_roll_call)
    TextView tvRollCall;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_communicate)
    TextView tvCommunicate;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        // Called on the first showing too, so the counters are loaded each time the page shows.
        super.onUserVisible();
        getTeacherHomeData();
    }

    @Override
    protected void initEvent() {
        // Registered once here; the pull gesture runs the same load as the visibility hook.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTeacherHomeData();
            }
        });
    }

    /**
     * Both callbacks stop the refresh first, so a finished request ends the spinner whether or not
     * the counter views still exist.
     */
    void getTeacherHomeData() {
        APIManager.getInstance().getTeacherHomeData(getContext(), new APIManager.APIManagerInterface.common_object<TeacherHomeModel>() {
            @Override
            public void Success(Context context, TeacherHomeModel model) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // The five counters are bound and cleared together, so one null check covers them
                // all.
                if (tvNoFace == null) {
                    return;
                }
                // Prefixing "" turns each value into text, so setText does not treat a number as a
                // resource id.
                tvNoFace.setText("" + model.getNo_face_num());
                tvRollCall.setText("" + model.getRoll_call_num());
                tvSignIn.setText("" + model.getSign_in_num());
                tvSignOut.setText("" + model.getSign_out_num());
                tvCommunicate.setText("" + model.getCommunicate_num());
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // On failure the previous counter values stay on screen.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.ll_no_face, R.id.ll_roll_call, R.id.ll_sign_in, R.id.ll_sign_out, R.id.ll_communicate, R.id.ll_bjgl, R.id.ll_qj, R.id.ll_dk, R.id.ll_rw, R.id.gzrz_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_face:
                // Most targets start their screen with no extras through IntentUtil.
                IntentUtil.get().goActivity(getContext(), NoFaceListActivity.class);
                break;
            case R.id.ll_roll_call:
                // The counters reload when the page shows again, after the roll call.
                IntentUtil.get().goActivity(getContext(), CallSelClassListActivity.class);
                break;
            case R.id.ll_sign_in:
                IntentUtil.get().goActivity(getContext(), OutsideRollCallActivity.class);
                break;
            case R.id.ll_sign_out:
                IntentUtil.get().goActivity(getContext(), SignOutActivity.class);
                break;
            case R.id.ll_communicate:
                IntentUtil.get().goActivity(getContext(), XzHomeSchoolCommuListActivity.class);
                break;
            // Only this tile builds its own Intent, because it adds the "type" extra.
            case R.id.ll_bjgl:
                // Type "3" opens the class with the teacher's student rows.
                startActivity(new Intent(getContext(), ClassListActivity.class).putExtra("type", "3"));
                break;
            case R.id.ll_qj:
                IntentUtil.get().goActivity(getContext(), AskForLeaveActivity.class);
                break;
            case R.id.ll_dk:
                IntentUtil.get().goActivity(getContext(), ClockInActivity.class);
                break;
            case R.id.ll_rw:
                IntentUtil.get().goActivity(getContext(), TeacherTaskListActivity.class);
                break;
            case R.id.gzrz_ll:
                IntentUtil.get().goActivity(getContext(), WorkLogListActivity.class);
                break;
        }
    }
}
