/*
 * Binds each ScoreStatisticsModel to a row showing its title and creation time, with a 12 dp top
 * margin on the first row only.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.ScoreStatisticsModel;

import java.util.List;

public class ScoreStatisticsAdapter extends CommonAdapter<ScoreStatisticsModel> {

    public ScoreStatisticsAdapter(Context context, List<ScoreStatisticsModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ScoreStatisticsModel item) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast succeeds only while ll_teacher is the row's root view, whose parent is the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Because views are recycled with their old params, each branch sets the margin
        // explicitly; otherwise a reused first-row view would keep the gap.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
