/*
 * Binds each CustomerManageModel to a row with the customer name, a loss-type label chosen from
 * the numeric loss type, and the loss reason, or a fallback text when the reason is empty.
 */
package com.yd.rypyc.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.CustomerManageModel;

import java.util.List;

public class LoseCustomerAdapter extends CommonAdapter<CustomerManageModel> {

    public LoseCustomerAdapter (Context context, List<CustomerManageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CustomerManageModel item) {
        holder.setText(R.id.tv_name, item.getUsername());
        // Only loss types 0, 1 and 2 write tv_lslx; any other value leaves its text as it already
        // was.
        if (item.getLoss_type()==0){
            holder.setText(R.id.tv_lslx, "流失类型：无");
        }else if (item.getLoss_type()==1){
            holder.setText(R.id.tv_lslx, "流失类型：暂无需求");
        }else if (item.getLoss_type()==2){
            holder.setText(R.id.tv_lslx, "流失类型：永无需求");
        }
        // A non-empty reason is shown bare, without the "流失原因：" prefix that the empty-case
        // fallback carries.
        holder.setText(R.id.tv_lsyy, item.getLoss_reason().equals("") ? "流失原因：无" : item.getLoss_reason());
    }
}
