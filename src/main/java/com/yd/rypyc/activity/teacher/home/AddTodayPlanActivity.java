/*
 * Form for adding a plan for today or editing an existing one; when the intent carries an "id",
 * the "content" extra prefills the text box. Commit sends the trimmed text through AddTodayPlan. A
 * success reply that parses shows its message, posts a ToDayPlanEvent so listeners can refresh,
 * and closes the screen. A failure reply only shows its message.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.ToDayPlanEvent;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AddTodayPlanActivity extends BaseActivity implements View.OnClickListener {
    private EditText input_plan_content;  //计划内容
    private String planId;  //计划id，不为空时为编辑已有计划
    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_today_plan;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        planId = getIntent().getStringExtra("id");
        initV_();
        click();
        // Content is read only when an id was passed, so a new plan starts with an empty box.
        if(planId != null){
            String content = getIntent().getStringExtra("content");
            input_plan_content.setText(content);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initV_() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("添加计划");
        input_plan_content = (EditText)findViewById(R.id.input_plan_content);
    }

    private void click()
    {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                add();
                break;
        }
    }

    private void add(){

        showBlackLoading();
        //planId  具体的id
        //判断是编辑还是添加计划
        boolean isadd = false;
        if(planId != null){
            isadd = true;
        }
        APIManager.getInstance().AddTodayPlan(this,planId,input_plan_content.getText().toString().trim(),isadd, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                try {
                    // Parsing happens before the event is posted and before finish. If the reply
                    // cannot be read as a RequestBean, the exception is printed, no event is
                    // posted and the screen stays open.
                    RequestBean requestBean = new Gson().fromJson(object,RequestBean.class);
                    cc.shinichi.library.tool.ui.ToastUtil.getInstance()._short(AddTodayPlanActivity.this,requestBean.getMsg());
                    //添加成功 发送通知更新今日计划列表
                    EventBus.getDefault().post(new ToDayPlanEvent());
                    finish();
                }  catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void Failure(Context context, JSONObject rawJsonObject) {
                hideProgressDialog();
                try {
                    // A failure reply is converted to a string and parsed the same way to show the
                    // server's message; if parsing fails, the error is printed and nothing is
                    // shown.
                    RequestBean requestBean = new Gson().fromJson(rawJsonObject.toString(),RequestBean.class);
                    cc.shinichi.library.tool.ui.ToastUtil.getInstance()._short(AddTodayPlanActivity.this,requestBean.getMsg());
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
