/*
 * Lists StudentIntegralModel records with their type text, creation time and a signed integral
 * amount.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.StudentIntegralModel;

import java.util.List;

public class StudentIntegralAdapter extends CommonAdapter<StudentIntegralModel> {

    public StudentIntegralAdapter(Context context, List<StudentIntegralModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudentIntegralModel courseModel) {
        holder.setText(R.id.tv_name, courseModel.getType_text());
        holder.setText(R.id.tv_time, courseModel.getCreate_time());
        // Type 1 gets "+" and any other type "-", so type 2 with integral 5 shows "-5". The sign
        // comes only from the type, never from the value.
        holder.setText(R.id.tv_jifen,(courseModel.getType()==1?"+":"-")+courseModel.getIntegral());
    }

}
