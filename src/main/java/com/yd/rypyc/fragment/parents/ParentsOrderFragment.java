/*
 * Paged list of the parent's orders; a tapped row opens a details screen that carries that order.
 * getData requests one page, replacing the shared list on page 1 and appending to it otherwise.
 * The adapter holds the same list and is notified after each change.
 */
package com.yd.rypyc.fragment.parents;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.parents.ParentsOrderDetailsActivity;
import com.yd.rypyc.adapter.ParentsOrderAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.OrderListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The parent's orders, paged; a row opens its details. The list reloads from page 1 when the page
 * shows again, so an order deleted there leaves it.
 */
public class ParentsOrderFragment extends BaseListFragment {
    List<OrderListModel> mList = new ArrayList<>();
    private ParentsOrderAdapter mAdapter;

    @Override
    protected void getData() {
        // Both callbacks call finishGetData, so any response ends this loading state.
        showBlackLoading();
        // Status 2 asks for orders of every status (0 unpaid, 1 paid, -1 closed).
        APIManager.getInstance().getOrderList(getContext(), pageIndex + "", 2, new APIManager.APIManagerInterface.common_list<OrderListModel>() {
            @Override
            public void Success(Context context, List<OrderListModel> list) {
                finishGetData();
                // Page 1 starts a fresh list. Later pages add to it: with pageIndex 3, the new
                // rows go after the rows of pages 1 and 2.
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
        mAdapter = new ParentsOrderAdapter(getContext(), mList, R.layout.item_parents_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Row positions index mList directly. This holds because the adapter was built on this
        // same list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent = new Intent(getContext(), ParentsOrderDetailsActivity.class);
                // The whole order object travels as an extra, so putExtra requires the model to be
                // Serializable or Parcelable.
                intent.putExtra("OrderListModel", mList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
}
