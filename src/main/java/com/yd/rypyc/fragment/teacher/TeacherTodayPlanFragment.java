/*
 * Shows the teacher's plans for today in a vertical RecyclerView and lets each unfinished plan be
 * edited or marked done. initView registers with EventBus, sets up the title bar, builds the
 * adapter, loads the list and shows a banner ad. The list is fetched again each time the fragment
 * becomes visible to the user and whenever a ToDayPlanEvent arrives. Tapping a plan with status 0
 * opens AddTodayPlanActivity with its id and text, while the add icon opens it empty. The adapter
 * reports taps on a row's state label through SureFinishCallBack, and setFinish posts the
 * completion and redraws only that row.
 */
package com.yd.rypyc.fragment.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.AddTodayPlanActivity;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.ToDayPlanEvent;
import com.yd.rypyc.bean.TodayListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TeacherTodayPlanFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Returns a new fragment on each call; no arguments bundle is set.
     */
    public static TeacherTodayPlanFragment getInstence() {
        TeacherTodayPlanFragment fragment = new TeacherTodayPlanFragment();
        return fragment;
    }
    @Override
    protected int getContentLayout() {
        return R.layout.teacher_todayplan_fragment;
    }
    @Override
    protected void initEvent() {

    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroy, and onMoonEvent receives
        // events only while registered.
        EventBus.getDefault().register(this);
        initV_();
        click();
        // The adapter has to exist before getList runs, because the request's Success callback
        // writes into planAdapter.
        initAdepter();
        getList();
        // Loads a banner ad into banner_container under the given slot name.
        TTAdManagerHolder.adShow(getContext(), 1, banner_container , null,"kstm_banner_ad");
    }
    private void initV_() {

        // Only the title and the right-hand add icon stay visible in the title bar.
        ivBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        tvTitle.setText("今日计划");
    }
    private void click() {
        iv_right.setOnClickListener(this);
    }
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloading on every return means a plan added or edited in AddTodayPlanActivity shows up
        // without a manual refresh.
        getList();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // No extras are passed here, so the screen opens for a new plan; the item click
                // passes id and content instead.
                startActivity(new Intent(getActivity(), AddTodayPlanActivity.class));
                break;
        }
    }

    private void initAdepter() {
        // Starts empty; getList fills it later through setDatas.
        planAdapter = new PlanAdapter(getActivity(), new ArrayList(), R.layout.item_plan);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Reads from the adapter's own list by position, so the item comes from the latest
                // setDatas result.
                TodayListBean.DataBean s = (TodayListBean.DataBean) planAdapter.getDatas().get(i);
                //点击
                if(s.getStatus() == 0){
                    // Only status 0, shown as not yet done, can be edited; the id is turned into a
                    // string by concatenating it with an empty string.
                    startActivity(new Intent(getActivity(),AddTodayPlanActivity.class).putExtra("id",""+s.getId()).putExtra("content",s.getPlan()));
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        planAdapter.setSureFinishCallBack(new SureFinishCallBack() {
            @Override
            public void callBack(TodayListBean.DataBean scoreStatisticsModel, int position) {
                // Checking status here means a tap on an already finished label sends no request.
                if(scoreStatisticsModel.getStatus() == 0){
                    setFinish(scoreStatisticsModel,position);
                }
            }
        });
    }

    /**
     * Binds each DataBean to item_plan: the plan text goes into plan_content_tv, and state_tv is
     * styled by the item's status.
     */
    public class PlanAdapter extends CommonAdapter<TodayListBean.DataBean> {
        SureFinishCallBack sureFinishCallBack;

        public void setSureFinishCallBack(SureFinishCallBack sureFinishCallBack) {
            this.sureFinishCallBack = sureFinishCallBack;
        }


        public PlanAdapter(Context context, List<TodayListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, TodayListBean.DataBean scoreStatisticsModel) {
            holder.setText(R.id.plan_content_tv, scoreStatisticsModel.getPlan());
            // Status 0 gives the "确认完成" label with its highlight colour and bg_plan_true; any
            // other status gives "已完成" in grey with bg_plan_false.
            if (scoreStatisticsModel.getStatus() == 0) {
                holder.setTextColor(R.id.state_tv, Color.parseColor("#F36A1E"));
                holder.setText(R.id.state_tv, "确认完成");
                holder.setBackgroundRes(R.id.state_tv, R.drawable.bg_plan_true);
            } else {
                holder.setTextColor(R.id.state_tv, Color.parseColor("#999999"));

                holder.setText(R.id.state_tv, "已完成");
                holder.setBackgroundRes(R.id.state_tv, R.drawable.bg_plan_false);
            }
            // holder.getLayoutPosition() is read when the click happens, so the position passed on
            // matches the row's current place, not its place at bind time.
            holder.setOnClickListener(R.id.state_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no callback was set, tapping the label does nothing.
                    if (sureFinishCallBack != null)
                        sureFinishCallBack.callBack(scoreStatisticsModel, holder.getLayoutPosition());
                }
            });


        }
    }

    /**
     * Reports a tap on a row's state label with the bound item and its layout position.
     */
    public interface SureFinishCallBack {
        void callBack(TodayListBean.DataBean scoreStatisticsModel, int position);
    }

    private void getList() {
        // The loading overlay is hidden in both Success and Failure.
        showBlackLoading();
        APIManager.getInstance().getTodayPlanList(getActivity(), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                TodayListBean todayListBean = new Gson().fromJson(data, TodayListBean.class);
                // Gson gives null for an empty body, and the current list is then left as it is.
                if (null == todayListBean) {
                    return;
                }
                // Replaces the whole list rather than merging into it.
                planAdapter.setDatas(todayListBean.getData());
            }

            @Override
            public void Failure(Context context, JSONObject data) {
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because getList shows a dialog and updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(ToDayPlanEvent event) {
        //列表刷新
        getList();
    }

    /**
     * Sends the completion for the item's id. On success it shows the server's message, sets the
     * status to 1 locally and redraws only that row, so no new list request is needed.
     */
    private void setFinish(TodayListBean.DataBean scoreStatisticsModel, int position) {
        showBlackLoading();
        APIManager.getInstance().SetTodayPlanFinish(getActivity(), "" + scoreStatisticsModel.getId(), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                try {
                    RequestBean requestBean = new Gson().fromJson(data, RequestBean.class);
                    ToastUtil.getInstance()._short(getActivity(), requestBean.getMsg());
                    scoreStatisticsModel.setStatus(1);
                    planAdapter.notifyItemChanged(position);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void Failure(Context context, JSONObject data) {
                hideProgressDialog();
                try {
                    // The failure body is read into the same RequestBean shape to show the
                    // server's message; parse errors are only printed.
                    RequestBean requestBean = new Gson().fromJson(data.toString(), RequestBean.class);
                    ToastUtil.getInstance()._short(getActivity(), requestBean.getMsg());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }





    /**
     * ButterKnife fills these fields from the layout through TeacherTodayPlanFragment_ViewBinding.
     */
    @BindView(R.id.banner_container)
    FrameLayout banner_container;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private PlanAdapter planAdapter;
}
