/*
 * Binds each subject row to three editable text fields, merit, promote and proposal, plus a nested
 * list of homework entries. Edits in each field are copied into the matching SubjectBean at the
 * holder's current position. removeWatcher and addWatcher use one tag key, R.id.et_youdian, on all
 * three fields. convert must therefore detach old watchers before its setText calls, or watchers
 * from the previous bind would fire on the new text. Each bind also creates a fresh SubjectAdepter
 * for the nested RecyclerView.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.app.MyApp;
import com.yd.rypyc.model.TodySummaryDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class TodayWorkAdapter extends CommonAdapter<TodySummaryDetailsModel.SubjectBean> {

    public TodayWorkAdapter(Context context, List<TodySummaryDetailsModel.SubjectBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, TodySummaryDetailsModel.SubjectBean projectModel) {

        // Must run before the setText calls below, so loading this item's values does not reach
        // watchers from an earlier bind and no extra watchers build up on the reused fields.
        removeWatcher(viewHolder, R.id.et_youdian);
        removeWatcher(viewHolder, R.id.et_dts);
        removeWatcher(viewHolder, R.id.et_jy);
        viewHolder.setText(R.id.tv_name, projectModel.getName());
        viewHolder.setText(R.id.et_youdian, projectModel.getMerit());
        viewHolder.setText(R.id.et_dts, projectModel.getPromote());
        viewHolder.setText(R.id.et_jy, projectModel.getProposal());

        final EditText et_youdian = viewHolder.getView(R.id.et_youdian);
        final EditText et_dts = viewHolder.getView(R.id.et_dts);
        final EditText et_jy = viewHolder.getView(R.id.et_jy);
        RecyclerView rv_list = viewHolder.getView(R.id.rv_list);

        addWatcher(et_youdian, new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the layout position at edit time, so the merit text goes to the item this
                // row shows now rather than the one it showed when the watcher was made.
                mDatas.get(viewHolder.getLayoutPosition()).setMerit(et_youdian.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addWatcher(et_dts, new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDatas.get(viewHolder.getLayoutPosition()).setPromote(et_dts.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addWatcher(et_jy, new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDatas.get(viewHolder.getLayoutPosition()).setProposal(et_jy.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The nested adapter starts with an empty list and gets the subject's homework list
        // through setDatas after it is attached; a new adapter and layout manager replace the old
        // ones on every bind.
        SubjectAdepter adepter = new SubjectAdepter(MyApp.getContext(), new ArrayList<TodySummaryDetailsModel.SubjectBean.DataBean>(), R.layout.child_new_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApp.getContext());
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adepter);
        adepter.setDatas(projectModel.getList());

    }

    /**
     * Each EditText holds its watcher on its own view under the same R.id.et_youdian key, so one
     * key serves all three fields. Clearing the tag after removal means a repeat call finds
     * nothing and does nothing.
     */
    private static void removeWatcher(ViewHolder holder, int id) {
        EditText et = holder.getView(id);
        Object old = et.getTag(R.id.et_youdian);
        if (old instanceof android.text.TextWatcher) {
            et.removeTextChangedListener((android.text.TextWatcher) old);
            et.setTag(R.id.et_youdian, null);
        }
    }

    /**
     * Stores the watcher under the shared key before attaching it, so the next removeWatcher on
     * this field finds and detaches it.
     */
    private static void addWatcher(EditText et, android.text.TextWatcher watcher) {
        et.setTag(R.id.et_youdian, watcher);
        et.addTextChangedListener(watcher);
    }

    /**
     * Shows each homework entry as two labelled lines, its content and its completion progress,
     * each with a fixed Chinese prefix.
     */
    public class SubjectAdepter extends CommonAdapter<TodySummaryDetailsModel.SubjectBean.DataBean> {

        public SubjectAdepter(Context context, List<TodySummaryDetailsModel.SubjectBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, TodySummaryDetailsModel.SubjectBean.DataBean dataBean) {
            holder.setText(R.id.work_content_tv, "作业内容: " + dataBean.getContent());
            holder.setText(R.id.finish_progress_tv, "完成进度: " + dataBean.getComment());
        }
    }
}
