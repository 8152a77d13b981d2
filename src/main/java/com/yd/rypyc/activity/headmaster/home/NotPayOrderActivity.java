/*
 * Lists orders from getOrderList one page at a time and opens OrderDetailsActivity for the order
 * the user taps. Each request sends pageIndex, which comes from BaseListActivity. Page 1 clears
 * mList first, and later pages append to it. The adapter and the click handler share mList, so a
 * row's position always matches its list index.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.OrderAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.OrderListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotPayOrderActivity extends BaseListActivity {

    private OrderAdapter mAdapter;
    List<OrderListModel> mList=new ArrayList<>();
    @Override
    protected void getData() {
        showBlackLoading();
        // The page number goes as a string, followed by the fixed int argument 0.
        APIManager.getInstance().getOrderList(this, pageIndex + "",0, new APIManager.APIManagerInterface.common_list<OrderListModel>() {
            @Override
            public void Success(Context context, List<OrderListModel> list) {
                finishGetData();
                // For example, a response for pageIndex 1 replaces whatever was shown. A response
                // for pageIndex 2 keeps page 1's rows and adds the new ones after them.
                if (pageIndex == 1) mList.clear();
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
            setTitle("待支付订单");

            mAdapter=new OrderAdapter(this,mList,R.layout.item_contrac_review);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    Intent intent=new Intent(NotPayOrderActivity.this,OrderDetailsActivity.class);
                    // Passes the whole model under the key "OrderListModel". OrderDetailsActivity
                    // reads it back with getParcelableExtra, so both sides must use the same key.
                    intent.putExtra("OrderListModel",mList.get(position));
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });


    }
}
