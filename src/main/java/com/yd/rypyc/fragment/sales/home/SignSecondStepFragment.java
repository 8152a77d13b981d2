/*
 * Second signing step: it lists the meals fetched from the server and records the tapped one on
 * the host CustomerSigningActivity. The user can advance with toNextPage(1) only once the host
 * holds a meal. The adapter and the fetch callback share mList: the callback refills the list in
 * place and then notifies the adapter.
 */
package com.yd.rypyc.fragment.sales.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.CustomerSigningActivity;
import com.yd.rypyc.adapter.SignMealAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SetMealModel;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SignSecondStepFragment extends BaseLazyFragment {


    @BindView(R.id.rv_taocan)
    RecyclerView rvTaocan;
    /**
     * This is the same list instance the adapter is built with, so it has to be changed in place
     * rather than replaced, or the adapter would keep showing the old list.
     */
    List<SetMealModel> mList = new ArrayList<>();
    private SignMealAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_second_step;
    }

    @Override
    protected void initView() {
        initAdapter_();
        // The order matters because the fetch callback calls mAdapter.notifyDataSetChanged, which
        // needs initAdapter_ to have already set mAdapter.
        getMealList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    protected void getMealList() {
        // Both callback paths hide the loading dialog, so it never stays up after a reply.
        showBlackLoading();
        APIManager.getInstance().getMealList(getContext(), new APIManager.APIManagerInterface.common_list<SetMealModel>() {
            @Override
            public void Success(Context context, List<SetMealModel> list) {
                hideProgressDialog();
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure mList keeps what it held before, which is empty on the first load.
                hideProgressDialog();

            }
        });
    }

    void initAdapter_() {
        mAdapter = new SignMealAdapter(getContext(), mList, R.layout.item_sign_sel_meal);
        rvTaocan.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTaocan.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes mList directly, because the adapter was built on that same
                // list; the adapter highlight and the host's stored meal are updated together.
                mAdapter.setSel(position);
                ((CustomerSigningActivity)getActivity()).setMealModel(mList.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    public static SignSecondStepFragment newInstance(StudentModel customerDetailModel) {
        SignSecondStepFragment fragment = new SignSecondStepFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerDetailModel",customerDetailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // The check reads the meal stored on the host, not the adapter's highlight, so a choice
        // only counts once it has gone through setMealModel.
        if (((CustomerSigningActivity)getActivity()).getMealModel()==null){
            ToastUtil.ToastInfo(getContext(),"请选择套餐");
        }else {
            ((CustomerSigningActivity)getActivity()).toNextPage(1);
        }
    }
}
