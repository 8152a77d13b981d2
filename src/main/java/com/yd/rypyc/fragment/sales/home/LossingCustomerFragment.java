/*
 * Shows the paged lost customer list. It is requested with "-1" as the list kind and no channel or
 * contact filter, and is narrowed only by a search key from SearchCustomerEvent. getData loads the
 * page in pageIndex; page 1 replaces mList and later pages append. The detail screen returning
 * result 10 for request 11 reloads page 1. EventBus registration starts in initAdapter and then
 * follows visibility through onUserVisible and the invisible callbacks.
 */
package com.yd.rypyc.fragment.sales.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.CustomerLeadsDetailActivity;
import com.yd.rypyc.adapter.LoseCustomerAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.SearchCustomerEvent;
import com.yd.rypyc.model.CustomerManageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LossingCustomerFragment extends BaseListFragment {
    List<CustomerManageModel> mList = new ArrayList<>();
    private LoseCustomerAdapter mAdapter;
    /**
     * Null until the first SearchCustomerEvent sets it, and sent as the key argument of every
     * request.
     */
    private String key;

    @Override
    protected void getData() {
        showBlackLoading();
        // Same API call as the leads list, but with "-1" in place of "0" and empty channel and
        // contact filters.
        APIManager.getInstance().getCustomerManegeList(getContext(), pageIndex + "", "-1", "", "", key, new APIManager.APIManagerInterface.common_list<CustomerManageModel>() {
            @Override
            public void Success(Context context, List<CustomerManageModel> common_list) {
                hideProgressDialog();
                // Null-checked so a response that arrives without a refresh layout doesn't throw.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Page 1 replaces the rows, and any other page is appended after the existing
                // ones.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(common_list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initAdapter() {
        // Registered here so search events reach this list from the time its adapter is built. The
        // visibility callbacks register and unregister afterwards.
        EventBusUtil.register(this);
        mAdapter = new LoseCustomerAdapter(getContext(), mList, R.layout.item_lose_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent =new Intent(getContext(), CustomerLeadsDetailActivity.class);
                intent.putExtra("id",mList.get(position).getId()+"");
                // Request code 11, not 10, is what onActivityResult matches for this list.
                startActivityForResult(intent,11);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchCustomerEvent(SearchCustomerEvent event) {
        // A new search replaces the key and restarts at page 1, so the previous results are
        // cleared on success.
        key=event.key;
        pageIndex=1;
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10 for request 11 reloads. Other results leave the list as it is.
        if(requestCode==11&&resultCode==10){
            pageIndex=1;
            getData();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        EventBusUtil.register(this);
    }
    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        EventBusUtil.unregister(this);
    }
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);

    }
}
