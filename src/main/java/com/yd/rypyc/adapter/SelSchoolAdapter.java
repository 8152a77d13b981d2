/*
 * Binds SchoolModel items to rows showing the name and a joined address, and shows a fixed label
 * only on the row whose id matches the school id read through PrefsUtil.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SchoolModel;

import java.util.List;

public class SelSchoolAdapter extends CommonAdapter<SchoolModel> {

    public SelSchoolAdapter(Context context, List<SchoolModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SchoolModel courseModel) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        // Other positions reset the margin to 0 because recycled holders keep the params from an
        // earlier bind.
        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        ll_teacher.setLayoutParams(lp);
        holder.setText(R.id.tv_name, courseModel.getSchool_name());
        // The four parts are joined with no separator, so "A", "B", "C" and "D" show as "ABCD".
        holder.setText(R.id.tv_rj, courseModel.getProvince() + courseModel.getCity() + courseModel.getDistrict() + courseModel.getAddress());
        // getId() must not be null here, as equals is called on it.
        if (courseModel.getId().equals(PrefsUtil.getSchoolId(mContext))) {
            holder.setText(R.id.tv_type, "当前校区");
            holder.setVisible(R.id.tv_type, true);
        } else {
            holder.setVisible(R.id.tv_type, false);
        }
        holder.setVisible(R.id.iv_bj, false);

    }

}
