/*
 * Shows each SemesterListModel title in one text view per row, adding a 12-dip top margin to the
 * first row only.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SemesterListModel;

import java.util.List;

public class SemesterListAdapter extends CommonAdapter<SemesterListModel> {

    public SemesterListAdapter(Context context, List<SemesterListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SemesterListModel courseModel) {
        TextView tv_xq = holder.getView(R.id.tv_xq);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv_xq.getLayoutParams();

        // tv_xq must be the row root for the cast above to hold. The else branch resets the margin
        // because a holder recycled from position 0 would otherwise keep it.
        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        tv_xq.setLayoutParams(lp);
        holder.setText(R.id.tv_xq, courseModel.getTitle());
    }

}
