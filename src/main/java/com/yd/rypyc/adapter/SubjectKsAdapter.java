/*
 * Binds each SubjectInfoModel row to a name label and two editable fields, number and target, and
 * copies user edits back into the adapter's data list. Rows are recycled, so the same EditText
 * views come back with the watcher from their last bind still attached. Each watcher is therefore
 * stored as a tag on its own view, and the old one is removed before new text is set. This stops
 * setText from firing it and stops watchers from piling up on each rebind.
 */
package com.yd.rypyc.adapter;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.rypyc.R;
import com.yd.rypyc.model.SubjectInfoModel;

import java.util.List;

public class SubjectKsAdapter extends CommonAdapter<SubjectInfoModel> {
    public SubjectKsAdapter(Context context, List<SubjectInfoModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, SubjectInfoModel noteModel) {
        viewHolder.setText(R.id.tv_name, noteModel.getName()+"：");

        final EditText et_model = viewHolder.getView(R.id.et_content);
        EditText et_target_content = viewHolder.getView(R.id.et_target_content);
        // The tag key is the field's own view id, matching the setTag call below, so this lookup
        // only finds a watcher this adapter put there.
        Object oldTargetWatcher = et_target_content.getTag(R.id.et_target_content);
        if (oldTargetWatcher instanceof android.text.TextWatcher) {
            et_target_content.removeTextChangedListener((android.text.TextWatcher) oldTargetWatcher);
        }
        // Runs after the old target watcher is detached, so filling in this item's target does not
        // trigger a write back into the data list.
        et_target_content.setText(noteModel.getTarget());

        Object oldModelWatcher = et_model.getTag(R.id.et_content);
        if (oldModelWatcher instanceof android.text.TextWatcher) {
            et_model.removeTextChangedListener((android.text.TextWatcher) oldModelWatcher);
        }
        viewHolder.setText(R.id.et_content, noteModel.getNumber());

        android.text.TextWatcher modelWatcher = new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Finds the item by the holder's layout position at edit time rather than by the
                // bound noteModel, so the text goes to whichever item this row shows when the user
                // types.
                mDatas.get(viewHolder.getLayoutPosition()).setNumber(et_model.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_model.addTextChangedListener(modelWatcher);
        // Kept as a tag so the next convert on this holder can find and detach exactly this
        // watcher before reusing the field.
        et_model.setTag(R.id.et_content, modelWatcher);
        android.text.TextWatcher targetWatcher = new android.text.TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mDatas.get(viewHolder.getLayoutPosition()).setTarget(et_target_content.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_target_content.addTextChangedListener(targetWatcher);
        et_target_content.setTag(R.id.et_target_content, targetWatcher);

    }
}
