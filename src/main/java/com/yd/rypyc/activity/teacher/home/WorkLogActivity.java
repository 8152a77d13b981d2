/*
 * Lets the user write a new work log, or edit an existing one, with separate text for today and
 * for tomorrow. If the screen is started with a "data" extra holding a WorkListBean.DataBean, the
 * two fields are prefilled and the right title action is hidden. Without that extra the right
 * action, shown as dots, opens WorkLogListActivity instead. On commit the trimmed texts and an id
 * go to APIManager.AddOrModifyWorkLog, where an empty id adds an entry and a real id modifies that
 * entry. On success the server message is toasted, a WorkFinishEvent is posted and the screen
 * closes; on failure only the message is toasted.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.WorkFinishEvent;
import com.yd.rypyc.bean.WorkListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WorkLogActivity extends BaseActivity implements View.OnClickListener {

    private EditText today_work_et, tomorrow_work_et;
    /**
     * Rewritten on every commit: it stays empty when adding and holds the entry's id when editing.
     */
    private String workId = "";

    /**
     * Stays null when the screen is opened without the "data" extra, and that null is what selects
     * add mode.
     */
    private WorkListBean.DataBean workData = null;

    private FrameLayout banner_container;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_work_log;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initV_();
        click();
        // Read after initV_ has found the edit texts, because initData_ writes into them right
        // away.
        workData = (WorkListBean.DataBean) getIntent().getSerializableExtra("data");
        initData_();
        // The link to the list is offered only when adding, so editing an entry opened from the
        // list does not open a second list on top of it.
        if (workData == null) {
            TextView tv_right = findViewById(R.id.tv_right);
            tv_right.setVisibility(View.VISIBLE);
        } else {
            TextView tv_right = findViewById(R.id.tv_right);
            tv_right.setVisibility(View.GONE);
        }

        if (PrefsUtil.getString(this, "type").equals("1")) {

        } else if (PrefsUtil.getString(this, "type").equals("5")) {

        }
    }

    private void initData_() {
        if (workData!=null){
            today_work_et.setText(workData.getContent());
            tomorrow_work_et.setText(workData.getTomorrow_content());

        }
    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        TextView tv_right = findViewById(R.id.tv_right);
        tv_right.setText("· · ·");
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("工作日志");

        today_work_et = findViewById(R.id.today_work_et);
        tomorrow_work_et = findViewById(R.id.tomorrow_work_et);

        banner_container = findViewById(R.id.banner_container);

        // Loads a banner ad into banner_container.
        TTAdManagerHolder.adShow(this, 1, banner_container, null, "my_banner_ad");
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, WorkLogListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                addOrModify();
                break;
        }
    }

    private void addOrModify() {
        showBlackLoading();
        // Recomputed on each tap, so the request always matches the entry this screen was opened
        // with.
        if (workData==null){
            workId="";
        }else {
            // The numeric id is turned into text, so an id of 42 is sent as "42".
            workId=workData.getId()+"";
        }
        APIManager.getInstance().AddOrModifyWorkLog(this,
                today_work_et.getText().toString().trim(),
                tomorrow_work_et.getText().toString().trim(),
                workId,
                new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                // Any exception in this block, from parsing the body or from a null result, is
                // only printed; the screen then stays open and no event is posted.
                try {
                    RequestBean requestBean = new Gson().fromJson(object, RequestBean.class);
                    ToastUtil.getInstance()._short(WorkLogActivity.this, requestBean.getMsg());
                    // Posted before finishing so that a subscribed WorkLogListActivity reloads its
                    // first page and shows the change.
                    EventBus.getDefault().post(new WorkFinishEvent());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                try {
                    // The error body arrives as JSON, so it is turned back into a string to parse
                    // it with the same RequestBean shape.
                    RequestBean requestBean = new Gson().fromJson(jsonObject.toString(), RequestBean.class);
                    ToastUtil.getInstance()._short(WorkLogActivity.this, requestBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
