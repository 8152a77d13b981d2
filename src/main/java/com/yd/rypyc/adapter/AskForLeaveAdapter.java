/*
 * Renders leave requests: title, start, end and creation times, and a status label chosen from the
 * status code. The rejection reason is visible only for rejected items. The first row gets a 12dp
 * top margin that every other row resets to 0.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.AskForLeaveModel;

import java.util.List;

public class AskForLeaveAdapter extends CommonAdapter<AskForLeaveModel> {
    public AskForLeaveAdapter(Context context, List<AskForLeaveModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    @Override
    public void convert(ViewHolder holder, AskForLeaveModel item) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams l = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Only the first row gets a 12dp top margin; the params are set back so the change
        // shows at once.
        if (holder.getLayoutPosition() == 0) {
            l.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            // Needed because a view recycled from row 0 would otherwise keep its 12dp margin.
            l.topMargin = 0;
        }
        ll_teacher.setLayoutParams(l);
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_kssj, item.getStart_time());
        holder.setText(R.id.tv_jssj, item.getEnd_time());
        holder.setText(R.id.tv_dqsj, item.getCreate_time());
        //      0待审核，1通过，2拒绝
        holder.setText(R.id.tv_jjyy,"拒绝原因："+item.getReason());
        // A status other than 0, 1 or 2 matches no branch, so tv_status and tv_jjyy keep whatever
        // a recycled view last showed.
        if (item.getStatus() == 0) {
            holder.setText(R.id.tv_status,"未审核");
            holder.setVisible(R.id.tv_jjyy,false);
        } else if (item.getStatus() == 1) {
            holder.setText(R.id.tv_status,"通过");
            holder.setVisible(R.id.tv_jjyy,false);
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tv_status,"拒绝");
            holder.setVisible(R.id.tv_jjyy,true);
        }
    }


}
