/*
 * Binds AchievementModel.DataListBean rows in a ranking list, showing the avatar, username, order
 * count and total price. The rank marker comes from the adapter position: rows 0 to 2 show a medal
 * image in iv_jp, and later rows show their number in tv_pm. Because rank is taken from position,
 * the data list must already be in ranking order.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.model.AchievementModel;

import java.util.List;

public class SalesDateCenterAdapter extends CommonAdapter<AchievementModel.DataListBean> {

    public SalesDateCenterAdapter(Context context, List<AchievementModel.DataListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AchievementModel.DataListBean item) {
        ImageView iv_header = holder.getView(R.id.iv_header);
        TextView tv_xm = holder.getView(R.id.tv_xm);
        TextView tv_ds = holder.getView(R.id.tv_ds);
        TextView tv_price = holder.getView(R.id.tv_price);

        ImageUtils.setHeaderImage(mContext, iv_header, item.getAvatar());
        tv_xm.setText(item.getUsername());
        // The count is suffixed with "单", e.g. 8 gives "8单".
        tv_ds.setText(item.getCount() + "单");
        // The total price string is shown exactly as the model returns it.
        tv_price.setText(item.getTotal_price());

        // Every branch sets the visibility of both iv_jp and tv_pm, so a recycled row never shows
        // a medal and a number together.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.iv_jp, true);
            holder.setVisible(R.id.tv_pm, false);
            holder.setImageResource(R.id.iv_jp, R.mipmap.first);
        } else if (holder.getLayoutPosition() == 1) {
            holder.setVisible(R.id.iv_jp, true);
            holder.setVisible(R.id.tv_pm, false);
            holder.setImageResource(R.id.iv_jp, R.mipmap.second);
        } else if (holder.getLayoutPosition() == 2) {
            holder.setVisible(R.id.iv_jp, true);
            holder.setVisible(R.id.tv_pm, false);
            holder.setImageResource(R.id.iv_jp, R.mipmap.third);
        } else {
            holder.setVisible(R.id.iv_jp, false);
            holder.setVisible(R.id.tv_pm, true);
            // Shows a 1-based rank, e.g. position 3 shows "4"; adding the empty string turns the
            // int into a String for setText.
            holder.setText(R.id.tv_pm, (holder.getLayoutPosition() + 1) + "");
        }
    }
}
