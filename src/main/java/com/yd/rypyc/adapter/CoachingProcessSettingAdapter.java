/*
 * Binds each coaching-process record to a row that shows its title and time. The title view's
 * selected state comes from the record's is_select value. Tapping the time view passes the row's
 * current layout position and its record to a SetTimeCallBack registered through the setter. The
 * adapter changes nothing itself on that tap.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.CoachingProcessModel;

import java.util.List;

public class CoachingProcessSettingAdapter extends CommonAdapter<CoachingProcessModel> {

    /**
     * Stays null until setSetTimeCallBack is called, and taps on the time view are dropped while
     * it is null.
     */
    private SetTimeCallBack setTimeCallBack;

    public void setSetTimeCallBack(SetTimeCallBack setTimeCallBack) {
        this.setTimeCallBack = setTimeCallBack;
    }

    public CoachingProcessSettingAdapter(Context context, List<CoachingProcessModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    public interface SetTimeCallBack {
        void callBack(int parentPos, CoachingProcessModel model);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final CoachingProcessModel coachingProcessModel) {
        // Only 0 means unselected, and any other value, such as 1 or -1, selects the title. Both
        // branches set the state so a recycled row does not keep the previous record's selection.
        if (coachingProcessModel.getIs_select() == 0) {
            viewHolder.setSelected(R.id.tv_name, false);
        } else {
            viewHolder.setSelected(R.id.tv_name, true);

        }
        viewHolder.setText(R.id.tv_name, coachingProcessModel.getTitle());
        viewHolder.setText(R.id.tv_time, coachingProcessModel.getTime());
        viewHolder.setOnClickListener(R.id.tv_time, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setTimeCallBack != null) {
                    setTimeCallBack.callBack(viewHolder.getLayoutPosition(), coachingProcessModel);
                }
            }
        });
    }
}
