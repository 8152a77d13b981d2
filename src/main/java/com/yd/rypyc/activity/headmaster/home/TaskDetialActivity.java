/*
 * Shows one task's title, content and per-teacher completion state. The task id comes from the
 * "task_id" intent extra. After the views and adapter are set up, getData requests the detail, and
 * its success callback parses an XzTaskDetialBean and feeds the teacher list to TaskAdapter and
 * the text fields. On failure only the loading overlay is hidden, so the list and texts keep their
 * layout defaults.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.XzTaskDetialBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 任务详情
 */
public class TaskDetialActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_recycle;
    private TextView title_tv, content_tv;
    private TaskAdapter taskAdapter;
    private String task_id;
    private XzTaskDetialBean xzTaskDetialBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_detial;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is absent; the value is passed to the request
        // unchanged.
        task_id = getIntent().getStringExtra("task_id");

        // initAdepter must run before getData, because the success callback calls setDatas on
        // taskAdapter.
        initV_();
        click();
        initAdepter();
        getData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("任务详情");

        rv_recycle = findViewById(R.id.rv_recycle);
        title_tv = findViewById(R.id.title_tv);
        content_tv = findViewById(R.id.content_tv);
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    private void initAdepter() {
        taskAdapter = new TaskAdapter(this, new ArrayList<>(), R.layout.item_task_detail);
        rv_recycle.setLayoutManager(new LinearLayoutManager(this));
        rv_recycle.setAdapter(taskAdapter);
        rv_recycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取 任务详情数据
     */
    private void getData() {
        showBlackLoading();
        APIManager.getInstance().XzTaskDetial(this, task_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                // The body must carry a data object; title, content and teacher_list are all read
                // from it.
                xzTaskDetialBean = new Gson().fromJson(object, XzTaskDetialBean.class);
                taskAdapter.setDatas(xzTaskDetialBean.getData().getTeacher_list());
                title_tv.setText(xzTaskDetialBean.getData().getTitle());
                content_tv.setText(xzTaskDetialBean.getData().getContent());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Renders each teacher row with avatar and name, plus a completion state decided by the result
     * field.
     */
    public class TaskAdapter extends CommonAdapter<XzTaskDetialBean.DataBean.TeacherListBean> {
        public TaskAdapter(Context context, List<XzTaskDetialBean.DataBean.TeacherListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(final ViewHolder viewHolder, XzTaskDetialBean.DataBean.TeacherListBean bean) {
            CircleImageView civ_header = viewHolder.getView(R.id.civ_header);
            ImageUtils.setHeaderImage(TaskDetialActivity.this, civ_header, bean.getAvatar());
            viewHolder.setText(R.id.name_tv, bean.getUsername());

            // A non-empty result marks the teacher as done: state_tv shows completed, and
            // finish_tv and commit_time_tv appear, with update_time as the submit time. A null or
            // empty result shows not completed and hides both. Both branches set visibility, so a
            // recycled row never keeps the other state.
            if (!TextUtils.isEmpty(bean.getResult())) {
                viewHolder.setText(R.id.state_tv, "已完成");
                viewHolder.setVisible(R.id.finish_tv, true);
                viewHolder.setVisible(R.id.commit_time_tv, true);
                viewHolder.setText(R.id.finish_tv, "已完成所有任务");
                viewHolder.setText(R.id.commit_time_tv, "提交时间：" + bean.getUpdate_time());
            } else {
                viewHolder.setText(R.id.state_tv, "未完成");
                viewHolder.setVisible(R.id.finish_tv, false);
                viewHolder.setVisible(R.id.commit_time_tv, false);
            }
        }
    }
}
