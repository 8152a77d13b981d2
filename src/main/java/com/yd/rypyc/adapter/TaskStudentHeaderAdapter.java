/*
 * Shows selected students as avatars with names, where an entry with a null id is drawn with a
 * fixed image and no close button. Tapping a close icon posts a DelSelStudentEvent with the row's
 * layout position, and whoever receives the event does the removal.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.EventBusUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.event.DelSelStudentEvent;
import com.yd.rypyc.model.SelStudentModel;

import java.util.List;

public class TaskStudentHeaderAdapter extends CommonAdapter<SelStudentModel> {

    public TaskStudentHeaderAdapter(Context context, List<SelStudentModel> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final SelStudentModel projectModel) {

        ImageView civ_header=viewHolder.getView(R.id.civ_header);

        // A null id gets the fixed mipmap image and a hidden close icon; any other entry shows its
        // avatar and a visible close icon, set in both branches because holders are reused.
        if (projectModel.getId()==null){
            civ_header.setImageResource(R.mipmap.student_sdd);
            viewHolder.setVisible(R.id.iv_close, false);
        }else {
            // An empty avatar string falls back to the default avatar image; equals is called on
            // the avatar, so it must not be null for entries with an id.
            if (projectModel.getAvatar().equals("")){
                civ_header.setImageResource(R.mipmap.studentdefaultavatar);
            }else {
                ImageUtils.setAddImage(mContext, civ_header, projectModel.getAvatar());
            }
            viewHolder.setVisible(R.id.iv_close, true);
        }

        viewHolder.setText(R.id.tv_name, projectModel.getUsername());

        // The position is read when the click happens, not at bind time, so it matches the row
        // even if items have shifted since binding.
        viewHolder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击移除
                EventBusUtil.post(new DelSelStudentEvent(viewHolder.getLayoutPosition()));
            }
        });

    }


}
