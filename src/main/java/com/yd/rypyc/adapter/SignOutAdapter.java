/*
 * Binds CallListModel entries to rows showing avatar, name, school and class details, teacher and
 * phone, plus a selection marker that follows isSel(). Tapping the call icon hands the entry's
 * mobile number to the hosting SignOutActivity's call method. The first row gets a 12-dip top
 * margin.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.SignOutActivity;
import com.yd.rypyc.model.CallListModel;

import java.util.List;

public class SignOutAdapter extends CommonAdapter<CallListModel> {

    public SignOutAdapter(Context context, List<CallListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final CallListModel courseModel) {
        LinearLayout ll_teacher = holder.getView(R.id.tv_xs);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        if (holder.getLayoutPosition() == 0) {
            lp.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            lp.topMargin = 0;
        }
        ll_teacher.setLayoutParams(lp);
        TextView sel = holder.getView(R.id.tv_sel);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_header = holder.getView(R.id.iv_header);
        // Both branches set the state so a recycled row does not keep an earlier selection.
        if (courseModel.isSel()) {
            sel.setSelected(true);
        } else {
            sel.setSelected(false);
        }
        tv_name.setText(courseModel.getUsername());
        ImageUtils.setHeaderImage(mContext, iv_header, courseModel.getAvatar());
        holder.setText(R.id.tv_ssxy, courseModel.getIn_school() + "  " + courseModel.getIn_class());
        holder.setText(R.id.szjg, courseModel.getSchool_name() + "  " + courseModel.getClassname());
        holder.setText(R.id.tv_ls, courseModel.getTeachername() + "  " + courseModel.getMobile());
        // mContext must be a SignOutActivity, or the cast in the listener throws when the icon is
        // tapped.
        holder.setOnClickListener(R.id.iv_call, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SignOutActivity) mContext).call(courseModel.getMobile());
            }
        });
    }

}
