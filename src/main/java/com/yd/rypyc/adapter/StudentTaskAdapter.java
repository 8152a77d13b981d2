/*
 * Lists ZyListBean.DataBean entries with title, a fixed label followed by the content, and
 * creation time, giving the first row a 12-dip top margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.bean.ZyListBean;

import java.util.List;

public class StudentTaskAdapter extends CommonAdapter<ZyListBean.DataBean> {

    public StudentTaskAdapter(Context context, List<ZyListBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ZyListBean.DataBean zyListModel) {
        RelativeLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast holds only if ll_teacher is the row root, whose params RecyclerView supplies.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            // The reset is required because a holder recycled from position 0 would keep its
            // margin.
            lp.topMargin = 0;
        }
        ll_teacher.setLayoutParams(lp);
        holder.setText(R.id.tv_name, zyListModel.getTitle());
        // The label is joined directly to getContent()'s text with no separator.
        holder.setText(R.id.tv_content, "今日课后作业：" + zyListModel.getContent());
        holder.setText(R.id.tv_time, zyListModel.getCreate_time());
    }

}
