/*
 * Binds each QuestionnaireModel to a row with its title and creation time. It then writes either a
 * status label or a submission count, depending on the "type" string stored through PrefsUtil. The
 * first row gets a 12 dp top margin.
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
import com.yd.rypyc.model.QuestionnaireModel;

import java.util.List;

public class QuestionnaireAdapter extends CommonAdapter<QuestionnaireModel> {

    public QuestionnaireAdapter(Context context, List<QuestionnaireModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, QuestionnaireModel item) {
        LinearLayout ll_teacher = holder.getView(R.id.ll_teacher);
        // The cast requires ll_teacher to be the row's root view inside the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Both branches set the margin because views are recycled with their old params.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        ll_teacher.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // The stored type is read on every bind. With "4" only tv_status is written; otherwise
        // only tv_num is, so the row layout must contain the view that the current type needs.
        if (PrefsUtil.getString(mContext, "type").equals("4")){
            // A status of "1" shows "已完成"; any other status string shows "未处理".
            holder.setText(R.id.tv_status, item.getStatus().equals("1")?"已完成":"未处理");
        }else {
            // A submit count of 5 gives "提交数量5份".
            holder.setText(R.id.tv_num, "提交数量" + item.getSubmitCount() + "份");
        }
    }
}
