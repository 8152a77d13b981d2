/*
 * Lists the semesters of the school whose id is stored under "school_id" in PrefsUtil. It opens
 * AddSemesterActivity in two ways: empty from the add button, or with a tapped semester's title
 * and id. When that screen returns request code 10 and result code 10, getData reloads and
 * replaces the whole list.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.SemesterListAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SemesterListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SemesterListActivity extends BaseListActivity {
    /**
     * This class binds its own ivRight field, which hides any field of the same name in
     * BaseListActivity. The calls in initAdapter therefore act on this field.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;

    private SemesterListAdapter mAdapter;
    private List<SemesterListModel> mList=new ArrayList<>();

    @Override
    protected void getData() {
        showBlackLoading();
        // The school id is read from preferences on every call, so a changed stored value takes
        // effect at the next reload.
        APIManager.getInstance().getSemesterList(this, PrefsUtil.getString(this,"school_id"), new APIManager.APIManagerInterface.common_list<SemesterListModel>() {
            @Override
            public void Success(Context context, List<SemesterListModel> list) {
                finishGetData();
                // Always replaces the list, ignoring pageIndex, because load-more is off and each
                // response is the complete set.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        refreshLayout.setEnableLoadMore(false);
        setTitle("学期列表");
        ivRight.setVisibility(View.VISIBLE);
        // Sets the add icon explicitly instead of relying on the image in the layout.
        ivRight.setImageResource(R.mipmap.add);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes empty strings for both title and id. A tap on a row passes the real
                // values instead.
                AddSemesterActivity.newInstance(SemesterListActivity.this,"","");
            }
        });

        mAdapter=new SemesterListAdapter(this,mList,R.layout.item_semester);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The numeric id becomes a string by concatenation with "", matching the String
                // parameter the add button fills with "".
                AddSemesterActivity.newInstance(SemesterListActivity.this,mList.get(position).getTitle(),mList.get(position).getId()+"");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No pageIndex reset is needed before reloading, because the success branch here always
        // clears the list.
        if (requestCode==10&&resultCode==10)getData();
    }
}
