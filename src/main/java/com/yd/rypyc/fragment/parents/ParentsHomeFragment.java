/*
 * Parent home page that tracks which child is current. The child's name is read from preferences
 * at startup. Tapping it fetches the student list and shows it in a popup, and the popup's choice
 * comes back as a SelectStuEvent on the event bus. The handler saves that child's id and name and
 * updates the label. Each tile click reads the stored id at that moment, so screens opened after a
 * switch get the new child. Bus registration in initView and unregistration in onDestroyView must
 * stay paired.
 */
package com.yd.rypyc.fragment.parents;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.MessageListActivity;
import com.yd.rypyc.activity.headmaster.home.FeedBackListActivity;
import com.yd.rypyc.activity.parents.home.GoodsStudentHabitActivity;
import com.yd.rypyc.activity.parents.home.HomeSchoolCommunicationActivity;
import com.yd.rypyc.activity.parents.home.StudyActivity;
import com.yd.rypyc.activity.teacher.TaskListActivity;
import com.yd.rypyc.activity.teacher.home.QuestionnaireListActivity;
import com.yd.rypyc.activity.teacher.home.ScoreStatisticsListActivity;
import com.yd.rypyc.activity.teacher.home.StudentNoduleListActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.SelectStuEvent;
import com.yd.rypyc.model.StudentListModel;
import com.yd.rypyc.pop.StudentListPop;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Parents' home: the current child's name (a tap switches child) and tiles for the child's
 * screens, which read the stored "st_id".
 */
public class ParentsHomeFragment extends BaseLazyFragment {

    @BindView(R.id.tv_name)
    TextView tvName;

    /** The list the popup shows; SelectStuEvent carries a position in it. */
    List<StudentListModel> students;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_parents_home;
    }

    @Override
    protected void initView() {
        // Undone in onDestroyView; without that, the bus would keep delivering events to a
        // fragment whose views are gone.
        EventBus.getDefault().register(this);
        // Shows the child last chosen, whose name onMoonEvent keeps in preferences.
        tvName.setText(PrefsUtil.getString(getContext(), "student_name"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Fetches the list again on every name tap. On success it keeps the list for onMoonEvent and
     * drops the popup below the name label; on failure nothing is shown.
     */
    void getStudentList() {
        APIManager.getInstance().getStudentList(getContext(), new APIManager.APIManagerInterface.common_list<StudentListModel>() {
            @Override
            public void Success(Context context, List<StudentListModel> list) {
                // Stored before the popup opens, so a position picked in it indexes this same
                // list.
                students = list;
                // Inflated with no parent because the popup window supplies its own container.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_student_list, null);
                new StudentListPop(view, getContext(), list).showAsDropDown(tvName);
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the label can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(SelectStuEvent event) {
        // event.pos indexes the list last shown. For example, choosing the third row gives pos 2,
        // which reads students.get(2).
        StudentListModel student = students.get(event.pos);
        // Both the id and the name are saved, so the tiles now and the label on the next start
        // follow the new child.
        PrefsUtil.setSId(getContext(), student.getId());
        PrefsUtil.setString(getContext(), "student_name", student.getUsername());
        tvName.setText(student.getUsername());
    }

    @OnClick({R.id.tv_name, R.id.ll_xbyc, R.id.ll_zy, R.id.ll_mrxj, R.id.ll_fstj, R.id.ll_wjdc, R.id.gt_ll, R.id.jzfk_ll, R.id.czkt_ll, R.id.message_click})
    public void onViewClicked(View view) {
        // Read on every click before dispatch. Only the three screens given an "id" extra use it,
        // and they get whichever child was chosen last.
        String stId = PrefsUtil.getSId(getContext());
        switch (view.getId()) {
            // A tap on the name opens the child picker rather than a screen.
            case R.id.tv_name:
                getStudentList();
                break;
            case R.id.ll_xbyc:
                IntentUtil.get().goActivity(getContext(), GoodsStudentHabitActivity.class);
                break;
            case R.id.ll_zy:
                startActivity(new Intent(getContext(), TaskListActivity.class).putExtra("id", stId));
                break;
            case R.id.ll_mrxj:
                startActivity(new Intent(getContext(), StudentNoduleListActivity.class).putExtra("id", stId));
                break;
            case R.id.ll_fstj:
                startActivity(new Intent(getContext(), ScoreStatisticsListActivity.class).putExtra("id", stId));
                break;
            case R.id.ll_wjdc:
                IntentUtil.get().goActivity(getContext(), QuestionnaireListActivity.class);
                break;
            case R.id.gt_ll:
                IntentUtil.get().goActivity(getContext(), HomeSchoolCommunicationActivity.class);
                break;
            case R.id.jzfk_ll:
                IntentUtil.get().goActivity(getContext(), FeedBackListActivity.class);
                break;
            case R.id.czkt_ll:
                IntentUtil.get().goActivity(getContext(), StudyActivity.class);
                break;
            case R.id.message_click:
                IntentUtil.get().goActivity(getContext(), MessageListActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
