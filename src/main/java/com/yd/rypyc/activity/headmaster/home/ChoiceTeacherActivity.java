/*
 * Lets the user pick one or more teachers of the current school and hands the choices to
 * subscribers of the default EventBus. initView finds the views, wires the back, select-all and
 * confirm controls, and creates an empty adapter. It then requests the teacher list, which arrives
 * as a JSON string and is parsed with Gson into the adapter. Selection is stored in each
 * DataBean's select flag. After every row tap or select-all tap, the isClickAll field, the
 * select-all icon and the count label are recomputed from those flags. Confirming posts the
 * selected beans and closes the screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.TeacherListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChoiceTeacherActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The last parsed server response. The adapter holds the data list that is actually displayed.
     */
    private TeacherListBean teacherListBean;
    private TeacherAdapter teacherAdapter;
    private RecyclerView rv_teacher;
    private ImageView select_ll_img;
    private TextView tv_all_count;
    /**
     * Tracks whether every row is selected. Select-all flips it, and each row tap recomputes it.
     */
    private boolean isClickAll = false;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_choice_teacher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initV_();
        click();
        // The adapter is created before the request so that the success callback has something to
        // fill.
        initAdepter();

        getTeacherList();
    }

    @Override
    protected void initEvent() {

    }

    private void initV_() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("选择老师");
        rv_teacher = (RecyclerView) findViewById(R.id.rv_teacher);
        select_ll_img = (ImageView) findViewById(R.id.select_ll_img);
        tv_all_count = (TextView) findViewById(R.id.tv_all_count);
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_all).setOnClickListener(this);
        findViewById(R.id.tv_qr).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // Flips the select-all state, then setAllTrue applies it to every row.
                if (isClickAll) {
                    isClickAll = false;
                } else {
                    isClickAll = true;
                }
                setAllTrue();
                break;
            case R.id.tv_qr:
                int count = 0;
                // Confirming needs loaded data and at least one selected row. Otherwise a toast
                // says which is missing and the screen stays open.
                if (teacherAdapter.getDatas().size() > 0) {
                    for (TeacherListBean.DataBean dataBean : teacherAdapter.getDatas()) {
                        if (dataBean.isSelect()) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        List<TeacherListBean.DataBean> dataBeanList = new ArrayList<>();
                        for (TeacherListBean.DataBean dataBean : teacherAdapter.getDatas()) {
                            if (dataBean.isSelect()) {
                                dataBeanList.add(dataBean);
                            }
                        }
                        // The event is an ArrayList of the selected beans in adapter order. For
                        // example, with rows 1 and 3 of three selected, it holds those two beans.
                        // The screen finishes right after posting.
                        EventBus.getDefault().post(dataBeanList);
                        finish();
                    } else {
                        ToastUtil.getInstance()._short(this, "请选择老师");
                    }
                } else {
                    ToastUtil.getInstance()._short(this, "暂无数据");
                }
                break;
        }
    }

    /**
     * Changes only the select-all icon; it does not touch row data.
     */
    private void isAllSelect(boolean isSelect) {
        if (isSelect) {
            select_ll_img.setImageResource(R.mipmap.questionnaire_selected);
        } else {
            select_ll_img.setImageResource(R.mipmap.questionnaire_choose);
        }
    }

    private void getTeacherList() {
        // The school id comes from PrefsUtil. The response arrives as a raw string and is parsed
        // in the callback.
        APIManager.getInstance().getTeacherList(this, PrefsUtil.getSchoolId(this), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String model) {
                teacherListBean = new Gson().fromJson(model, TeacherListBean.class);
                teacherAdapter.setDatas(teacherListBean.getData());
            }

            // Failure does nothing, so the list stays empty and confirming shows the no-data
            // toast.
            @Override
            public void Failure(Context mContext, JSONObject ret) {

            }
        });
    }

    /**
     * Sets every row's flag to the current isClickAll value, refreshes the list and the icon, then
     * recounts.
     */
    private void setAllTrue() {
        if (isClickAll) {
            for (TeacherListBean.DataBean dataBean : teacherAdapter.getDatas()) {
                dataBean.setSelect(true);
            }
            teacherAdapter.notifyDataSetChanged();
            isAllSelect(true);
        } else {
            for (TeacherListBean.DataBean dataBean : teacherAdapter.getDatas()) {
                dataBean.setSelect(false);
            }
            teacherAdapter.notifyDataSetChanged();
            isAllSelect(false);
        }
        jussageCount();
    }

    private void initAdepter() {
        teacherAdapter = new TeacherAdapter(this, new ArrayList<TeacherListBean.DataBean>(), R.layout.item_choice_teacher);
        rv_teacher.setLayoutManager(new LinearLayoutManager(this));
        rv_teacher.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Only the tapped row is flipped; the other rows keep their state.
                for (int i = 0; i < teacherAdapter.getDatas().size(); i++) {
                    TeacherListBean.DataBean dataBean = teacherAdapter.getDatas().get(position);
                    if (i == position) {
                        if (dataBean.isSelect()) {
                            dataBean.setSelect(false);
                        } else {
                            dataBean.setSelect(true);
                        }
                    }
                }
                // After the flip, the select-all state is derived from the data rather than
                // toggled.
                teacherAdapter.notifyDataSetChanged();
                // Holds one entry per selected row; only its size is used.
                List<String> numlist = new ArrayList<>();
                for (TeacherListBean.DataBean bean : teacherAdapter.getDatas()) {
                    if (bean.isSelect()) {
                        numlist.add("1");
                    }
                }
                // With 4 rows all selected, the sizes match (4 = 4) and select-all turns on.
                // Deselecting one row gives 3 against 4, which turns it off.
                if (numlist.size() == teacherAdapter.getDatas().size()) {
                    isAllSelect(true);
                    isClickAll = true;
                } else {
                    isAllSelect(false);
                    isClickAll = false;
                }
                jussageCount();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Counts the selected rows for the label. For example, 3 selected shows "3人".
     */
    private void jussageCount() {
        int count = 0;
        for (TeacherListBean.DataBean dataBean : teacherAdapter.getDatas()) {
            if (dataBean.isSelect()) {
                count++;
            }
        }
        tv_all_count.setText(count + "人");
    }

    /**
     * An inner class, so convert can pass the enclosing activity as the context for loading
     * images.
     */
    public class TeacherAdapter extends CommonAdapter<TeacherListBean.DataBean> {

        public TeacherAdapter(Context context, List<TeacherListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, TeacherListBean.DataBean dataBean) {
            ImageView select_mg = holder.getView(R.id.select_mg);
            CircleImageView teacher_head_img = holder.getView(R.id.teacher_head_img);
            // The row icon is redrawn from the bean's flag on every bind, so notifyDataSetChanged
            // is enough to show flag changes.
            if (dataBean.isSelect()) {
                select_mg.setImageResource(R.mipmap.questionnaire_selected);
            } else {
                select_mg.setImageResource(R.mipmap.questionnaire_choose);
            }
            holder.setText(R.id.position_tv, dataBean.getPosition_name());
            holder.setText(R.id.teacher_name_tv, dataBean.getUsername());
            ImageUtils.setHeaderImage(ChoiceTeacherActivity.this, teacher_head_img, dataBean.getAvatar());
        }
    }
}
