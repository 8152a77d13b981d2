/*
 * Shows a paged list of drop audit records filtered by the "stutas" argument, and lets permitted
 * users open pending ones in SignAuditActivity. getData loads the page in pageIndex. Page 1
 * replaces mList and later pages are appended to it. A result of 10 from the audit screen reloads
 * the list from page 1. Unlike the signing list, a tap that doesn't lead to an audit does nothing.
 */
package com.yd.rypyc.fragment.sales.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.SignAuditActivity;
import com.yd.rypyc.adapter.DropAuditAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.DropAuditModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DropAuditFragment extends BaseListFragment {
    List<DropAuditModel> mList = new ArrayList<>();
    private DropAuditAdapter mAdapter;

    /**
     * The "stutas" key must match the one getData reads with getInt.
     */
    public static DropAuditFragment newInstance(int stutas) {
        DropAuditFragment dropFragment = new DropAuditFragment();
        Bundle args = new Bundle();
        args.putInt("stutas", stutas);
        dropFragment.setArguments(args);
        return dropFragment;
    }
    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getDropAuditList(getContext(), pageIndex + "", getArguments().getInt("stutas"), new APIManager.APIManagerInterface.common_list<DropAuditModel>() {
            @Override
            public void Success(Context context, List<DropAuditModel> common_list) {
                // Called on both outcomes, so the loading state ends even when the request fails.
                finishGetData();
                // A page-1 response replaces the rows. Any other page is appended in the order the
                // responses arrive.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(common_list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        mAdapter = new DropAuditAdapter(getContext(),mList,R.layout.item_drop_audit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // A tap opens the audit only when the stored "type" is "1" or "5" and the row's
                // status is 0. Any other combination ignores the tap.
                if(PrefsUtil.getString(getContext(),"type").equals("1")||PrefsUtil.getString(getContext(),"type").equals("5")) {
                    if(mList.get(position).getStatus()==0) {
                        Intent intent = new Intent(getContext(), SignAuditActivity.class);
                        intent.putExtra("id", mList.get(position).getId()+"");
                        intent.putExtra("st_id", mList.get(position).getSt_id()+"");
                        // "1" is what this list passes as "type". The signing list passes "2" to
                        // the same activity.
                        intent.putExtra("type", "1");
                        startActivityForResult(intent,10);
                    }
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Setting pageIndex to 1 before getData makes the success handler clear mList instead of
        // appending to it.
        if(requestCode==10&&resultCode==10){
            pageIndex=1;
            getData();

        }
    }
}
