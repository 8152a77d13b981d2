/*
 * Sales dashboard page that loads four counters in one request and shows them as text. The request
 * runs whenever the page becomes visible and on pull-to-refresh, and both callbacks end the
 * refresh animation. A response can arrive after the views are unbound, so the callbacks check for
 * null views first. Each tile either switches the host activity's tab or opens another screen.
 */
package com.yd.rypyc.fragment.sales;

import android.content.Context;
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
import com.yd.rypyc.activity.RoleMainActivity;
import com.yd.rypyc.activity.sales.home.AddPotentialCustomerActivity;
import com.yd.rypyc.activity.sales.home.ContractReviewActivity;
import com.yd.rypyc.activity.sales.home.DropAuditActivity;
import com.yd.rypyc.activity.sales.home.WorkReportListActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SalesHomeModel;

import org.json.JSONObject;

/**
 * Sales dashboard: counters of leads, today's appointments, door visits and signings, with tiles
 * that open the salesperson's screens.
 */
public class SalesHomeFragment extends BaseLazyFragment {

    @BindView(R.id.tv_xs)
    TextView tvXs;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_sales_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserVisible() {
        // Runs on the first showing too, and again each time the page comes back.
        super.onUserVisible();
        // Loading here rather than in initData means figures changed on another screen show when
        // the user comes back.
        getSalesHomedata();
    }

    @Override
    protected void initEvent() {
        // The pull gesture reuses the same load; its callbacks stop the animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSalesHomedata();
            }
        });
    }

    void getSalesHomedata() {
        APIManager.getInstance().getSalesHomedata(getContext(), new APIManager.APIManagerInterface.common_object<SalesHomeModel>() {
            @Override
            public void Success(Context context, SalesHomeModel model) {
                // The view may already be unbound when the response lands, leaving these fields
                // null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // All four counters are bound and cleared together, so checking tvXs covers them
                // all.
                if (tvXs == null) {
                    return;
                }
                // Concatenating with "" makes each value text; setText given a bare int would read
                // it as a string resource id.
                tvXs.setText(""+model.getLeads());
                tvYy.setText(""+model.getAppointment());
                tvSm.setText(""+model.getDoor());
                tvQy.setText(""+model.getSigning());
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // Failure only stops the refresh; the counters keep their last values.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.ll_xs, R.id.ll_sm, R.id.ll_qy, R.id.ll_xzkh, R.id.ll_gzhb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast below requires that this fragment is hosted by RoleMainActivity; any other
            // host throws ClassCastException.
            case R.id.ll_xs:
                // The leads page is the main screen's second tab.
                ((RoleMainActivity) getActivity()).setCurrentTab(1);
                break;
            case R.id.ll_sm:
                IntentUtil.get().goActivity(getContext(), DropAuditActivity.class);
                break;
            case R.id.ll_qy:
                IntentUtil.get().goActivity(getContext(), ContractReviewActivity.class);
                break;
            case R.id.ll_xzkh:
                IntentUtil.get().goActivity(getContext(), AddPotentialCustomerActivity.class);
                break;
            case R.id.ll_gzhb:
                IntentUtil.get().goActivity(getContext(), WorkReportListActivity.class);
                break;
        }
    }
}
