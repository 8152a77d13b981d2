/*
 * Shows work reports as rows of content and creation time, with no click handling; the first row
 * is pushed down by a top margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.WorkReportModel;

import java.util.List;

public class WorkReportListAdapter extends CommonAdapter<WorkReportModel> {

    public WorkReportListAdapter(Context context, List<WorkReportModel> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final WorkReportModel workReportModel) {

        LinearLayout ll_teacher = viewHolder.getView(R.id.ll_teacher);

        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        // Position 0 gets a 12dp top margin, converted to pixels by DeviceUtil.dip2px. Every other
        // position resets it to zero, since a recycled holder would otherwise keep the margin from
        // its earlier position.
        if (viewHolder.getLayoutPosition() == 0) {
            param.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            param.topMargin = 0;
        }
        ll_teacher.setLayoutParams(param);

        viewHolder.setText(R.id.tv_content, workReportModel.getContent());
        viewHolder.setText(R.id.tv_time, workReportModel.getCreate_time());
    }


}
