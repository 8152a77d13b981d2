/*
 * Renders records as cards with title, content, source, handler, entry time and handling time. The
 * status label is chosen from status: 1 gives the handled text and any other value gives the
 * unhandled text. The rl_cl block appears only for unhandled records whose source name is empty.
 * Tapping tv_qrcl calls setCommunicateHandle on the hosting FacultyListActivity with the row's
 * current layout position. The adapter must therefore be created with that activity as its
 * context.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FacultyListActivity;
import com.yd.rypyc.model.FacultyModel;

import java.util.List;

public class FacultyAdapter extends CommonAdapter<FacultyModel> {

    public FacultyAdapter(Context context, List<FacultyModel> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void convert(final ViewHolder viewHolder, final FacultyModel model) {
        LinearLayout llTeacher = (LinearLayout) viewHolder.getView(R.id.ll_teacher);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llTeacher.getLayoutParams();
        // Only position 0 gets a 12 dp top margin. Other positions are reset to 0 so a recycled
        // card drops the margin.
        if (viewHolder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            layoutParams.topMargin = 0;
        }
        llTeacher.setLayoutParams(layoutParams);
        // rl_cl visibility is set for every record, so a recycled view does not keep the
        // value the previous row left.
        if (model.getStatus() == 1) {
            viewHolder.setText(R.id.tv_status, "已处理");
            viewHolder.setVisible(R.id.rl_cl, false);
        } else {
            viewHolder.setText(R.id.tv_status, "未处理");
            // TextUtils.isEmpty counts both null and zero-length names as empty, so a record with
            // no source name at all still shows rl_cl.
            if (TextUtils.isEmpty(model.getSource_name())) {
                viewHolder.setVisible(R.id.rl_cl, true);
            } else {
                viewHolder.setVisible(R.id.rl_cl, false);
            }
        }
        viewHolder.setText(R.id.tv_title, model.getTitle());
        viewHolder.setText(R.id.tv_content, model.getContent());
        // Labels are joined with the raw getter values, so a null field appears as the text null.
        viewHolder.setText(R.id.tv_laiyuan, "来源：" + model.getSource_name());
        viewHolder.setText(R.id.tv_clr, "处理人：" + model.getHandle_name());
        viewHolder.setText(R.id.tv_lrsj, "录入时间：" + model.getCreate_time());
        viewHolder.setText(R.id.tv_clsj, "处理时间：" + model.getHandle_time());
        viewHolder.setOnClickListener(R.id.tv_qrcl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FacultyListActivity) mContext).setCommunicateHandle(viewHolder.getLayoutPosition());
            }
        });
    }
}
