/*
 * Lists user source entries by title and opens AddUserSourceActivity with the tapped entry. The
 * first row gets a 12dp top margin and every other row zero, so recycled holders keep consistent
 * spacing.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddUserSourceActivity;
import com.yd.rypyc.model.UserSourceModel;

import java.util.List;

public class UserSourceAdapter extends CommonAdapter<UserSourceModel> {

    public UserSourceAdapter(Context context, List<UserSourceModel> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void convert(ViewHolder viewHolder, final UserSourceModel userSourceModel) {

        RelativeLayout ll_teacher = viewHolder.getView(R.id.ll_teacher);

        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();

        // Both branches set the margin because a reused holder keeps the layout params from its
        // earlier position; without the else the 12dp gap would show on other rows.
        if (viewHolder.getLayoutPosition() == 0) {
            param.topMargin = DeviceUtil.dip2px(mContext, 12);
        }else {
            param.topMargin = 0;
        }
        ll_teacher.setLayoutParams(param);

        viewHolder.setText(R.id.tv_title, userSourceModel.getTitle());

        viewHolder.setOnClickListener(R.id.ll_teacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts mContext to Activity, so the adapter has to be built with an Activity
                // context.
                AddUserSourceActivity.newInstance((Activity)mContext,userSourceModel);
            }
        });

    }


}
