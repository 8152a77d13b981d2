/*
 * Shows a popup window that lists students in a RecyclerView and reports which one the user picks.
 * The caller supplies an inflated content view, which must contain a rv_student RecyclerView,
 * together with the student list, and the constructor wires up the adapter at once. Tapping a row
 * posts a SelectStuEvent holding that row's position through EventBusUtil, then closes the popup,
 * so a listener must map the index back to the same list.
 */
package com.yd.rypyc.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.utils.EventBusUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.event.SelectStuEvent;
import com.yd.rypyc.model.StudentListModel;

import java.util.List;

public class StudentListPop extends PopupWindow {

    Context mContext;
    List<StudentListModel> listBean;
    private GroupAdapter groupAdapter;

    public StudentListPop(View contentView, Context context, List<StudentListModel> listBean) {
        super(contentView);
        this.mContext = context;
        this.listBean = listBean;

        init();

    }

    /**
     * Ignores the height passed in and always applies WRAP_CONTENT, so a fixed size cannot be
     * forced through this method; setWidth does the same.
     */
    @Override
    public void setHeight(int height) {
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void init() {
        // Resize mode lets the window shrink when a soft keyboard appears.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RecyclerView rvTrainRecord = (RecyclerView) getContentView().findViewById(R.id.rv_student);
        groupAdapter = new GroupAdapter(mContext, listBean, R.layout.item_stedent_list);

        rvTrainRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvTrainRecord.setAdapter(groupAdapter);

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Sends only the position, not the model: with three students, tapping the second
                // row posts index 1.
                EventBusUtil.post(new SelectStuEvent(i));
                dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    class GroupAdapter extends CommonAdapter<StudentListModel> {

        public GroupAdapter(Context context, List<StudentListModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, StudentListModel item) {
            // Each row shows the username and the school name joined by a hyphen.
            holder.setText(R.id.tv_name,  item.getUsername() + "-" + item.getSchool_name());
        }
    }

}
