/*
 * Lists schools from getSchoolManagerList in one list with no paging, drawn by the inner
 * SchoolNewListAdapter. The add button and a tap on a row both open AddSchoolActivity, with null
 * or with the tapped SchoolModel. When that screen returns request code 10 and result code 10,
 * pageIndex goes back to 1 and the list reloads. The request sends no page number, so pageIndex
 * only decides whether the success branch clears the old rows first.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.ui.BaseListActivity;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SchoolModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SchoolListActivity extends BaseListActivity {
    List<SchoolModel> mList=new ArrayList<>();
    private SchoolNewListAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        // There is no page argument, so every call fetches the full list. The pageIndex check in
        // the success branch only decides whether old rows are cleared.
        APIManager.getInstance().getSchoolManagerList(this, new APIManager.APIManagerInterface.common_list<SchoolModel>() {
            @Override
            public void Success(Context context, List<SchoolModel> list) {
                finishGetData();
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
        // Load-more is disabled because the request cannot fetch further pages.
        refreshLayout.setEnableLoadMore(false);
        setTitle("校区列表");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSchoolActivity.newInstance(SchoolListActivity.this, null);
            }
        });
        mAdapter=new SchoolNewListAdapter(this,mList,R.layout.item_school_new_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10&&resultCode==10){
            // Resetting to 1 makes the success branch clear mList, so reloaded schools do not
            // appear twice.
            pageIndex=1;
            getData();
        }
    }

    /**
     * Binds each item_school_new_layout row. It uses the mContext it inherits from CommonAdapter
     * and renders the activity's mList.
     */
    public class SchoolNewListAdapter extends CommonAdapter<SchoolModel>{

        public SchoolNewListAdapter(Context context, List<SchoolModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, final SchoolModel schoolModel) {
            LinearLayout ll_teacher=holder.getView(R.id.ll_teacher);
            // The cast to RecyclerView.LayoutParams holds only while ll_teacher is the row's root,
            // placed directly in the RecyclerView.
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
            // Only the first row gets a 12dp top margin, which dip2px converts to pixels. Every
            // other row is set back to 0 explicitly, because a recycled holder keeps the margin of
            // the row it showed before.
            if (holder.getLayoutPosition()==0){
                params.topMargin= DeviceUtil.dip2px(mContext,12);
            }else {
                params.topMargin=0;
            }
            ll_teacher.setLayoutParams(params);
            holder.setText(R.id.tv_name,schoolModel.getSchool_name());
            holder.setText(R.id.tv_expire_time,"到期时间："+schoolModel.getDue_time());
            // Shows usage as used over total. For example, 30 used out of 100 reads "30/100".
            holder.setText(R.id.tv_face_count,"人脸使用量："+schoolModel.getUse_number()+"/"+schoolModel.getNumber());
            // A sid of 0 selects the first label, and any other sid selects the second.
            holder.setText(R.id.tv_type,schoolModel.getSid()==0?"总校":"分校");
            // Province, city, district and address are joined with no separator between them.
            holder.setText(R.id.tv_rj,schoolModel.getProvince()+schoolModel.getCity()+schoolModel.getDistrict()+schoolModel.getAddress());
            holder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to Activity holds because initAdapter builds this adapter with the
                    // activity as its context.
                    AddSchoolActivity.newInstance((Activity) mContext,schoolModel);
                }
            });
        }
    }
}
