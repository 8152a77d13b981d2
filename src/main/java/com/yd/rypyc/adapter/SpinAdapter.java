/*
 * A RecyclerView adapter over SubjectInfoModel items, built on CommonAdapter, which inflates the
 * layout id given to the constructor for each row.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.model.SubjectInfoModel;

import java.util.List;

public class SpinAdapter extends CommonAdapter<SubjectInfoModel> {

    public SpinAdapter(Context context, List<SubjectInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SubjectInfoModel courseModel) {


    }

}
