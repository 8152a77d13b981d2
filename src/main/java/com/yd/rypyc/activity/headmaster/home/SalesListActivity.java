/*
 * Pages through sales records from getSalesList. It also shows an add button that opens
 * AddSalesActivity with null as the record argument. When AddSalesActivity returns with request
 * code 10 and result code 10, paging restarts at page 1, so the reload replaces the old rows
 * instead of adding to them.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SalesListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SalesModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//销售列表
public class SalesListActivity extends BaseListActivity {

    private SalesListAdapter mAdapter;
    List<SalesModel> mList=new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().getSalesList(this, pageIndex + "", new APIManager.APIManagerInterface.common_list<SalesModel>() {
            @Override
            public void Success(Context context, List<SalesModel> list) {
                finishGetData();
                // Only page 1 clears the list, and every later page appends to what is already
                // shown.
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
        setTitle("销售列表");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the second argument. This screen never passes an existing record.
                AddSalesActivity.newInstance(SalesListActivity.this,null);
            }
        });

        mAdapter=new SalesListAdapter(this,mList,R.layout.item_sales);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 10. Any other return, including a back press that yields
        // RESULT_CANCELED, leaves the list unchanged.
        if (requestCode==10&&resultCode==10){
                // Reset before getData so that the success branch clears mList. Without it, page
                // 1's rows would be appended after the pages already loaded.
                pageIndex=1;
                getData();
        }
    }

}
