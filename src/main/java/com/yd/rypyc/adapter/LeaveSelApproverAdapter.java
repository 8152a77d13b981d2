/*
 * Binds each PrincipalListModel to a row with the name, the job prefixed by a dash, and the avatar
 * loaded through ImageUtils.setHeaderImage into a CircleImageView.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.custom.CircleImageView;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.PrincipalListModel;

import java.util.List;

public class LeaveSelApproverAdapter extends CommonAdapter<PrincipalListModel> {

    public LeaveSelApproverAdapter(Context context, List<PrincipalListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PrincipalListModel item) {
        holder.setText(R.id.tv_name, item.getUsername());
        // Plain concatenation, so a job "X" shows as "-X" next to the name.
        holder.setText(R.id.tv_job, "-" + item.getJob());
        CircleImageView circleImageView = holder.getView(R.id.civ_header);
        ImageUtils.setHeaderImage(mContext, circleImageView, item.getAvatar());
    }
}
