/*
 * Shows habit categories as a list in which one entry, tracked by position in selPos, is selected.
 * The selected entry has a visible underline view and hint-coloured text on white. The other
 * entries hide the line and use grey text on a light grey background.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.HabitCategoryModel;

import java.util.List;

/**
 * Describe: 习惯分类适配器
 */

public class HabitCategoryAdapter extends CommonAdapter<HabitCategoryModel> {

    /**
     * Starts at 0, so the first category is highlighted until setSelPos is called.
     */
    int selPos = 0;

    public HabitCategoryAdapter(Context context, List<HabitCategoryModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final HabitCategoryModel model) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        View viewLine = viewHolder.getView(R.id.view);
        tvName.setText(model.getCatname());
        if (viewHolder.getLayoutPosition() == selPos) {
            viewLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewLine.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
        }

    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
        // Rebinding every row clears the old highlight and draws the new one, because each row
        // picks its look by comparing its position with selPos.
        notifyDataSetChanged();
    }
}
