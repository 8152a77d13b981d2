/*
 * Binds each QuestionnaireModel to a list row through CommonAdapter, showing its title and marking
 * the text view selected when isSel() is true, with a 12-dip top margin on the first row only.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.model.QuestionnaireModel;

import java.util.List;

public class SelQuestionnaireAdapter extends CommonAdapter<QuestionnaireModel> {

    public SelQuestionnaireAdapter(Context context, List<QuestionnaireModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, QuestionnaireModel courseModel) {
        TextView tv_name = holder.getView(R.id.tv_name);
        // The cast holds only while tv_name is the row root, since only a RecyclerView's direct
        // children carry RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tv_name.getLayoutParams();

        // The else branch resets the margin because a holder recycled from position 0 would
        // otherwise keep it.
        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        tv_name.setLayoutParams(lp);
        holder.setText(R.id.tv_name, courseModel.getTitle());
        if (courseModel.isSel()) {
            Log.e("TAG", "convert: ");
            tv_name.setSelected(true);
        } else {
            tv_name.setSelected(false);
        }
    }

}
