/*
 * Lists habits by title and marks tv_name selected when the record's isSel flag is true, so
 * selection is kept in the models and not in the adapter.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.HabitListModel;

import java.util.List;

/**
 * Describe: 习惯
 */

public class HabitAdapter extends CommonAdapter<HabitListModel> {

    public HabitAdapter(Context context, List<HabitListModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final HabitListModel model) {
        viewHolder.setText(R.id.tv_name, model.getTitle());
        // Both branches set the state so a recycled row cannot keep an earlier habit's selection.
        if (model.isSel()) {
            viewHolder.setSelected(R.id.tv_name, true);

        } else {
            viewHolder.setSelected(R.id.tv_name, false);
        }
    }
}
