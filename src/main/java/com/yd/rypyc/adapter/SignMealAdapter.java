/*
 * Shows SetMealModel items as selectable cards with title and price, highlighting at most one
 * card: the one whose layout position equals sel.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SetMealModel;

import java.util.List;

public class SignMealAdapter extends CommonAdapter<SetMealModel> {

    /**
     * -1 matches no layout position, so no card is highlighted until setSel is called.
     */
    int sel = -1;

    public SignMealAdapter(Context context, List<SetMealModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SetMealModel setMealModel) {
        holder.setText(R.id.tv_name, setMealModel.getTitle());
        holder.setText(R.id.tv_price, setMealModel.getPrice() + "元");

        if (sel == holder.getLayoutPosition()) {
            holder.setBackgroundRes(R.id.rl_meal, R.drawable.bg_main_bian5);
            holder.setVisible(R.id.iv_sel, true);
        } else {
            holder.setBackgroundRes(R.id.rl_meal, R.drawable.bg_hui_bian5);
            holder.setVisible(R.id.iv_sel, false);
        }

    }

    /**
     * Rebinds every row so the old highlight is cleared and the new one drawn. Pass -1 to clear
     * all highlights.
     */
    public void setSel(int sel) {
        this.sel = sel;
        notifyDataSetChanged();
    }

}
