/*
 * Binds students into rows showing the username, a labelled package title and an avatar that
 * ImageUtils.setHeaderImage loads into civ_header. The rows have no click handling.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentModel;

import java.util.List;

public class GroupingStudentAdapter extends CommonAdapter<StudentModel> {

    public GroupingStudentAdapter(Context context, List<StudentModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final StudentModel model) {
        ImageView ivHeader = viewHolder.getView(R.id.civ_header);
        viewHolder.setText(R.id.tv_name, model.getUsername());
        // The package title is prefixed with a fixed label, and a null title would be appended as
        // the text null.
        viewHolder.setText(R.id.tv_tc, "套餐名称："+model.getMeal_title());
        ImageUtils.setHeaderImage(mContext, ivHeader, model.getAvatar());
    }
}
