/*
 * Shows classes, each with its title and count and a nested list of teachers. The type given at
 * construction decides what tapping a teacher row does: "1" returns the class to the caller and
 * closes the activity, while "2" and "3" open ClassManageActivity with the class and type. The
 * edit icon opens AddClassActivity for the class and is hidden when the stored "type" preference
 * is "2". The context must be an Activity, since every click handler casts it.
 */
package com.yd.rypyc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.PrefsUtil;
import com.yd.common.utils.DeviceUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.AddClassActivity;
import com.yd.rypyc.activity.headmaster.home.ClassManageActivity;
import com.yd.rypyc.model.ClassModel;

import java.util.List;

public class ClassListAdapter extends CommonAdapter<ClassModel> {
    /**
     * Any value other than "1", "2" or "3", including this empty default, makes teacher-row taps
     * do nothing.
     */
    String type = "";

    public ClassListAdapter(Context context, List<ClassModel> datas, int layoutId, String type) {
        super(context, datas, layoutId);
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, final ClassModel classModel) {
        RelativeLayout ll_teacher = holder.getView(R.id.ll_teacher);
        RecyclerView rv_teacher = holder.getView(R.id.rv_teacher);
        RecyclerView.LayoutParams l = (RecyclerView.LayoutParams) ll_teacher.getLayoutParams();
        // Reads the saved "type" preference, which is separate from the type field set in the
        // constructor.
        if (PrefsUtil.getString(mContext, "type").equals("2")) {
            holder.setVisible(R.id.iv_bj, false);
        } else {
            holder.setVisible(R.id.iv_bj, true);
        }
        // Only the first row gets the 12dp top margin, and the reset to 0 clears it from recycled
        // views.
        if (holder.getLayoutPosition() == 0) {
            l.topMargin = DeviceUtil.dip2px(mContext, 12);
        } else {
            l.topMargin = 0;
        }
        ll_teacher.setLayoutParams(l);

        // For example, a class titled "A" with count 30 shows as "A(30)".
        holder.setText(R.id.tv_class_name, classModel.getTitle() + "(" + classModel.getCount() + ")");
        // A fresh TeacherAdapter and layout manager are made on every bind, so a recycled row
        // always lists this class's teachers.
        TeacherAdapter adapter = new TeacherAdapter(mContext, classModel.getTeacher(), R.layout.item_class_teacher);
        rv_teacher.setLayoutManager(new LinearLayoutManager(mContext));
        rv_teacher.setAdapter(adapter);
        holder.setOnClickListener(R.id.iv_bj, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddClassActivity.newInstance((Activity) mContext, classModel);

            }
        });
        // The listener sits on the nested teacher list, so only taps on teacher rows trigger the
        // type-based action.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (type.equals("1")) {
                    Intent intent = new Intent();
                    // The caller gets result code 10 with the class under the "ClassModel" key, so
                    // its result handler has to check for 10.
                    intent.putExtra("ClassModel", classModel);
                    ((Activity) mContext).setResult(10, intent);
                    ((Activity) mContext).finish();
                } else if (type.equals("2")) {
                    ClassManageActivity.newInstance((Activity) mContext, classModel, type);
                } else if (type.equals("3")) {
                    ClassManageActivity.newInstance((Activity) mContext, classModel, type);

                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    /**
     * Shows each teacher as the position, a full-width colon, then the name.
     */
    class TeacherAdapter extends CommonAdapter<ClassModel.TeacherBean> {
        public TeacherAdapter(Context context, List<ClassModel.TeacherBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, ClassModel.TeacherBean item) {
            holder.setText(R.id.tv_teacher, item.getTeacher_position() + "：" + item.getUsername());
        }
    }
}
