/*
 * Picks habits for GoodsStudentHabitActivity (request 11, extra "selHabitLList"). The categories
 * from getHabitCategory run down the left (HabitCategoryAdapter); each has a HabitCategoryFragment
 * page (HabitCategoryPageAdapter), which adds tapped habits to and removes them from getSelList().
 * "确定" returns that list as extra "list" with result code 11.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.custom.NoScrollViewPager;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.adapter.HabitCategoryAdapter;
import com.yd.rypyc.adapter.HabitCategoryPageAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.HabitCategoryModel;
import com.yd.rypyc.model.HabitListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择习惯
 */
public class SelHabitActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Pages change only from the category list, through setCurrentItem with smooth scrolling off,
     * so the page jumps without animation.
     */
    private NoScrollViewPager vpHabit;
    /**
     * The same list feeds the category list and the page adapter, so category index i and page i
     * refer to the same category.
     */
    List<HabitCategoryModel> mList = new ArrayList<>();
    private HabitCategoryAdapter mAdapter;
    /**
     * Habits chosen so far, starting with the ones the caller passed in; shared by every page.
     */
    private ArrayList<HabitListModel> selList;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sel_habit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pages see this list through getSelList and change it in place. If the caller leaves out
        // the extra, getParcelableArrayListExtra returns null, and that null is what getSelList
        // and the result carry.
        selList = getIntent().getParcelableArrayListExtra("selHabitLList");
        vpHabit = (NoScrollViewPager) findViewById(R.id.vp_habit);
        RecyclerView rvCategory = (RecyclerView) findViewById(R.id.rv_category);
        mAdapter = new HabitCategoryAdapter(this, mList, R.layout.item_habit_category);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Highlights the tapped category, then shows the page at the same index; both
                // indexes match because both views are built from mList.
                mAdapter.setSelPos(position);
                vpHabit.setCurrentItem(position, false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showBlackLoading();
        APIManager.getInstance().getHabitCategory(this, new APIManager.APIManagerInterface.common_list<HabitCategoryModel>() {
            @Override
            public void Success(Context context, List<HabitCategoryModel> list) {
                hideProgressDialog();
                // The categories are replaced rather than appended, and the list is redrawn before
                // the pages are built from it.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // The pages are built once the categories are known, one per category.
                vpHabit.setAdapter(new HabitCategoryPageAdapter(getSupportFragmentManager(), mList));
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    /**
     * Returns the live list rather than a copy, so a change a page makes is what "确定" sends back.
     */
    public List<HabitListModel> getSelList() {
        return selList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back sets no result, so the caller discards whatever was picked here.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The list goes back under "list" with code 11, the pair the caller checks for.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("list", selList);
                setResult(11, intent);
                finish();
                break;
        }
    }
}
