/*
 * Binds contact records to a vertical timeline in a RecyclerView, with the CommonAdapter base
 * calling convert once per bound row. Each row shows a month and a year, one combined text block,
 * and a dot with connector lines above and below it. The dot's colour and which lines show depend
 * only on the row's position in the list.
 */
package com.yd.rypyc.model;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;

import java.util.List;

public class DetailsContactsAdapter extends CommonAdapter<ContactRecordModel> {

    public DetailsContactsAdapter(Context context, List<ContactRecordModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ContactRecordModel item) {


        holder.setText(R.id.yuefen, item.getDate());
        holder.setText(R.id.tv_nianfen, item.getYear());
        // Builds three lines: type, content, then the localized cjr string resource followed by
        // the username; a null field appears as the text null.
        holder.setText(R.id.tv_qt, "联系类型：" + item.getType_title() +
                "\n联系内容：" + item.getContent() + "\n" + mContext.getResources().getString(R.string.cjr) + item.getUsername());


        View viewShang = holder.getView(R.id.view_shang);
        View viewXia = holder.getView(R.id.view_xia);


        // The first row gets the orange dot and hides the upper line so the timeline starts at it;
        // this is checked before the last-row case, so a one-item list keeps its lower line
        // visible.
        if (holder.getLayoutPosition() == 0) {

            holder.setImageResource(R.id.iv_yuandian, R.mipmap.schedule_orange);
            viewShang.setVisibility(View.INVISIBLE);
            viewXia.setVisibility(View.VISIBLE);

        } else if (holder.getLayoutPosition() == getDatas().size() - 1) {
            // The last row hides its lower line so the timeline ends there.
            holder.setImageResource(R.id.iv_yuandian, R.mipmap.schedule_gray);
            viewShang.setVisibility(View.VISIBLE);
            viewXia.setVisibility(View.INVISIBLE);
        } else {

            holder.setImageResource(R.id.iv_yuandian, R.mipmap.schedule_gray);
            viewShang.setVisibility(View.VISIBLE);
            viewXia.setVisibility(View.VISIBLE);

        }
    }
}
