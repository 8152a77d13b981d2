/*
 * Shows a paged list of signing records for one status, taken from the "stutas" argument, and
 * sends each tapped row to an audit or a detail screen. getData asks APIManager.getSigningList for
 * the page in pageIndex. Page 1 replaces mList and later pages append to it, and the adapter draws
 * that same list. When the audit screen returns result 10 for request 10, the list reloads from
 * page 1.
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
import com.yd.rypyc.activity.sales.home.ContracReviewDetailActivity;
import com.yd.rypyc.adapter.ContracReviewAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SigningListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContracReviewFragment extends BaseListFragment {
    /**
     * Backing list handed to the adapter in initAdapter. It is changed in place rather than
     * replaced, so the adapter keeps drawing the current rows.
     */
    List<SigningListModel> mList = new ArrayList<>();
    private ContracReviewAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        // The status filter comes from the "stutas" int that newInstance stores in the arguments.
        APIManager.getInstance().getSigningList(getContext(), pageIndex + "", getArguments().getInt("stutas"), new APIManager.APIManagerInterface.common_list<SigningListModel>() {
            @Override
            public void Success(Context context, List<SigningListModel> common_list) {
                // Called on both success and failure, so the loading state set by showBlackLoading
                // ends either way.
                finishGetData();
                // Page 1 means a fresh load, either the first one or a reload after an audit, so
                // old rows are dropped. For page 2, the new rows are added after page 1's rows.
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
        mAdapter = new ContracReviewAdapter(getContext(), mList, R.layout.item_contrac_review);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Only users whose stored "type" is "1" or "5" can open the audit screen, and only
                // for records with status 0. Every other tap opens ContracReviewDetailActivity
                // with the row id.
                if (PrefsUtil.getString(getContext(), "type").equals("1") || PrefsUtil.getString(getContext(), "type").equals("5")) {
                    if (mList.get(position).getStatus() == 0) {
                        Intent intent = new Intent(getContext(), SignAuditActivity.class);
                        intent.putExtra("id", mList.get(position).getId() + "");
                        intent.putExtra("st_id", mList.get(position).getSt_id() + "");
                        // This list passes "2" as "type". The drop audit list passes "1" to the
                        // same activity.
                        intent.putExtra("type", "2");
                        startActivityForResult(intent,10);
                    } else {
                        ContracReviewDetailActivity.newInstance(getActivity(), mList.get(position).getId() + "");
                    }

                } else {
                    ContracReviewDetailActivity.newInstance(getActivity(), mList.get(position).getId() + "");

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
        // Only result 10 for request 10 resets to page 1 and reloads. Any other result leaves the
        // list as it is.
        if(requestCode==10&&resultCode==10){
            pageIndex=1;
            getData();
        }
    }

    /**
     * Stores the status under "stutas", the key getData reads back.
     */
    public static ContracReviewFragment newInstance(int i) {
        ContracReviewFragment fragment = new ContracReviewFragment();
        Bundle args = new Bundle();
        args.putInt("stutas", i);
        fragment.setArguments(args);

        return fragment;
    }
}
