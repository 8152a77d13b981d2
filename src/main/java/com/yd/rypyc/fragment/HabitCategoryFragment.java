/*
 * Shows one category's habits as a paged, selectable list inside a SelHabitActivity, whose
 * selection list it reads and edits. newInstance stores the category id in the arguments; initView
 * reads it, builds the adapter and loads page 1. Refresh resets pageIndex to 1 and load-more
 * increments it before calling getHabitList. Its Success either replaces or extends mList and
 * re-marks, by id, the items already in the host's selection. Tapping an item toggles it and adds
 * it to or removes it from that shared list.
 */
package com.yd.rypyc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.SelHabitActivity;
import com.yd.rypyc.adapter.HabitAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.HabitListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HabitCategoryFragment extends BaseLazyFragment {

    /**
     * Passing cid through the arguments bundle lets the framework restore it if it re-creates the
     * fragment.
     */
    public static HabitCategoryFragment newInstance(String cid) {
        HabitCategoryFragment fragment = new HabitCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String id;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_list;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    List<HabitListModel> mList = new ArrayList<>();
    private HabitAdapter mAdapter;

    @Override
    protected void initView() {
        id = getArguments().getString("cid");
        // The adapter is created before the first request, so Success always has an adapter to
        // notify.
        initAdapter();
        getHabitList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                getHabitList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                getHabitList();
            }
        });
    }

    void getHabitList() {
        showBlackLoading();
        APIManager.getInstance().getHabitList(getContext(), id, pageIndex + "", new APIManager.APIManagerInterface.common_list<HabitListModel>() {
            @Override
            public void Success(Context context, List<HabitListModel> list) {
                if (refreshLayout != null) {
                    // Both indicators are stopped, since the same callback serves both refresh and
                    // load-more.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                hideProgressDialog();
                // Page 1 replaces the list and later pages append; for example, page 2 adds its
                // items after those of page 1.
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(list);
                if (((SelHabitActivity) getActivity()).getSelList().size() != 0) {
                    for (HabitListModel listModel : ((SelHabitActivity) getActivity()).getSelList()) {
                        for (HabitListModel habitListModel : mList) {
                            // Matching is by id, not object identity, because a reload yields new
                            // model objects while the host's list keeps the earlier ones; the
                            // host's entry is marked as well.
                            if (listModel.getId() == habitListModel.getId()) {
                                habitListModel.setSel(true);
                                listModel.setSel(true);
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // for example, a failed page 3 leaves pageIndex at 2, and the next load-more
                // requests 3.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                hideProgressDialog();
            }
        });
    }

    void initAdapter() {
        mAdapter = new HabitAdapter(getContext(), mList, R.layout.item_sel_habit);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The flag is flipped first, so the check below sees the new state.
                mList.get(position).setSel(!mList.get(position).isSel());
                mAdapter.notifyDataSetChanged();
                if (mList.get(position).isSel()) {
                    ((SelHabitActivity) getActivity()).getSelList().add(mList.get(position));
                } else {
                    // Finds the position in the host's list of the entry with the same id, since
                    // that entry may be a different object from the one tapped.
                    int index = 0;
                    for (HabitListModel listModel : ((SelHabitActivity) getActivity()).getSelList()) {
                        if (listModel.getId() == mList.get(position).getId()) {
                            break;
                        }
                        index++;
                    }
                    ((SelHabitActivity) getActivity()).getSelList().remove(index);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }
}
