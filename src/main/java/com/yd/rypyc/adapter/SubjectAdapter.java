/*
 * Binds SubjectInfoModel items to rows with a name and an editable field, writing each edit back
 * into the model's info. A TextWatcher is attached on each bind and stored as a view tag so the
 * next bind of the same view can detach it.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SubjectInfoModel;

import java.util.List;

public class SubjectAdapter extends CommonAdapter<SubjectInfoModel> {

    public SubjectAdapter(Context context, List<SubjectInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, SubjectInfoModel courseModel) {
        viewHolder.setText(R.id.tv_name, courseModel.getName());
        final EditText et_model = viewHolder.getView(R.id.et_content);
        TextWatcher oldWatcher = (TextWatcher) et_model.getTag(R.id.et_content);
        if (oldWatcher != null) {
            et_model.removeTextChangedListener(oldWatcher);
        }
        // The text is set before the new watcher is attached, so filling the field from the model
        // does not write back through a watcher.
        et_model.setText(courseModel.getInfo());
        // The watcher from the previous bind is removed above, so each view keeps only one
        // watcher.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not at bind time, so the edit lands
                // on the item the holder shows now.
                mDatas.get(viewHolder.getLayoutPosition()).setInfo(et_model.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_model.addTextChangedListener(watcher);
        et_model.setTag(R.id.et_content, watcher);
    }

}
