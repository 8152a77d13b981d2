/*
 * Lists SetMealModel items with their title and price, and opens AddSetMealActivity for the tapped
 * item, passing that model. The first row gets a 12-dip top margin.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddSetMealActivity;
import com.yd.rypyc.model.SetMealModel;

import java.util.List;

public class SetMealListAdapter extends CommonAdapter<SetMealModel> {

    public SetMealListAdapter(Context context, List<SetMealModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SetMealModel setMealModel) {
        RelativeLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        ll_teacher.setLayoutParams(lp);

        holder.setText(R.id.tv_title, setMealModel.getTitle());
        // The price is prefixed with a yen sign and otherwise shown exactly as getPrice() returns
        // it.
        holder.setText(R.id.tv_price, "¥" + setMealModel.getPrice());
        holder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity for this cast.
                AddSetMealActivity.newInstance((Activity) mContext,setMealModel);
            }
        });
    }

}
