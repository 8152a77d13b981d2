/*
 * Binds each SchoolModel to a row with the school name, a main-or-branch label and a full address.
 * The first row gets a 12 dp top margin. Tapping the row calls AddSchoolActivity.newInstance with
 * that model, which requires the adapter's context to be an Activity.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddSchoolActivity;
import com.yd.rypyc.model.SchoolModel;

import java.util.List;

public class SchoolListAdapter extends CommonAdapter<SchoolModel> {

    public SchoolListAdapter(Context context, List<SchoolModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SchoolModel schoolModel) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast requires ll_teacher to be the row's root inside the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // The margin is set in both branches because recycled views keep their previous params.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, schoolModel.getSchool_name());
        // A sid of 0 shows "总校"; any other sid, not only 1, shows "分校".
        holder.setText(R.id.tv_type, schoolModel.getSid() == 0 ? "总校" : "分校");
        // Province, city, district and address are joined with no separators between them.
        holder.setText(R.id.tv_rj, schoolModel.getProvince() + schoolModel.getCity() + schoolModel.getDistrict() + schoolModel.getAddress());

        // A fresh listener is set on each bind, so the click always opens the school currently
        // bound to the row.
        holder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSchoolActivity.newInstance((Activity) mContext, schoolModel);
            }
        });
    }
}
