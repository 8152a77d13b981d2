/*
 * Shows one position's teachers as a paged vertical list. newInstance puts the position id in the
 * arguments bundle, and getData reads it back for each page request. A response replaces mList on
 * page 1 and is appended on later pages. The adapter holds this same list and is told to redraw
 * after each change.
 */
package com.yd.rypyc.fragment.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.yd.common.ui.BaseListFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.TeacherListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.TeacherModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One page of TeacherListActivity: the paged teachers of the position passed to newInstance. A
 * tapped row opens AddTeacherActivity to edit that teacher.
 */
public class TeacherFragment extends BaseListFragment {
    /**
     * The adapter is given this list object, so it is changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<TeacherModel> mList = new ArrayList<>();
    private TeacherListAdapter mAdapter;

    /**
     * Create the fragment through this method: getData reads "positionId" from the arguments, and
     * without them getArguments() has nothing to read.
     */
    public static Fragment newInstance(String positionId) {
        TeacherFragment fragment = new TeacherFragment();
        Bundle args = new Bundle();
        args.putString("positionId", positionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData() {
        showBlackLoading();
        // pageIndex comes from the base list class and is sent as a string along with the stored
        // position id.
        APIManager.getInstance().getTeacherList(getContext(), pageIndex + "", getArguments().getString("positionId"), new APIManager.APIManagerInterface.common_list<TeacherModel>() {
            @Override
            public void Success(Context context, List<TeacherModel> list) {
                // Ends the loading state before the list is touched. Failure does the same and
                // leaves the rows already shown unchanged.
                finishGetData();
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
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
        // The adapter casts its context to an Activity to open the edit screen.
        mAdapter = new TeacherListAdapter(getActivity(), mList, R.layout.item_teacher);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }
}
