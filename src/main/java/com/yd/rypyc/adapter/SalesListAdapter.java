/*
 * Binds each SalesModel to a row with surname, username and mobile. The first row gets a 12 dp top
 * margin. Tapping the row calls AddSalesActivity.newInstance with that row's model. The adapter's
 * context must therefore be an Activity, since the click handler casts mContext to Activity.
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
import com.yd.rypyc.activity.headmaster.home.AddSalesActivity;
import com.yd.rypyc.model.SalesModel;

import java.util.List;

public class SalesListAdapter extends CommonAdapter<SalesModel> {

    public SalesListAdapter(Context context, List<SalesModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SalesModel salesModel) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast holds only while ll_teacher is the row's root, laid out by the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Both branches assign the margin so recycled rows drop the first row's 12 dp gap.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_xing, salesModel.getSurname());
        holder.setText(R.id.tv_name, salesModel.getUsername());
        holder.setText(R.id.tv_rj, salesModel.getMobile());

        // The listener is replaced on every bind, so a tap always passes the model currently bound
        // to this row.
        holder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSalesActivity.newInstance((Activity) mContext, salesModel);
            }
        });
    }
}
