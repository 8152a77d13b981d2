/*
 * Lays out AttendanceSetModel.WeekBean entries as square day cells sized so seven fit across the
 * screen, filled when getIs_select() is 1 and outlined otherwise.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.AttendanceSetModel;

import java.util.List;

public class SelWeekAdapter extends CommonAdapter<AttendanceSetModel.WeekBean> {

    public SelWeekAdapter(Context context, List<AttendanceSetModel.WeekBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AttendanceSetModel.WeekBean courseModel) {
        TextView tv_phone = holder.getView(R.id.tv_week);
        tv_phone.setText(courseModel.getDate());
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv_phone.getLayoutParams();
        // Example: screen width 1080, with dip2px giving 198 for 66 and 36 for 12, yields (1080 -
        // 198) / 7 - 36 = 126 - 36 = 90, with integer division truncating. mContext must be an
        // Activity or the cast throws.
        lp.width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 66)) / 7 - DeviceUtil.dip2px(mContext, 12);
        lp.height = lp.width;
        tv_phone.setLayoutParams(lp);
        // Any value other than 1 counts as unselected.
        if (courseModel.getIs_select() == 1) {
            tv_phone.setBackgroundResource(R.drawable.bg_main255);
            tv_phone.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_phone.setBackgroundResource(R.drawable.bg_main_bian255);
            tv_phone.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

}
