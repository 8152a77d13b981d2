/*
 * Shows one task's title and content, fetched by the id passed in the launching intent, and lets a
 * teacher submit a non-empty progress text for it. initView reads the id, binds the views and
 * wires the clicks, then starts the detail request. When that request succeeds, the edit box is
 * prefilled from the first entry of the task's teacher list. Submitting sends the trimmed text
 * with the same id, toasts the server message, posts a TeacherTaskBean on EventBus so listeners
 * can reload, and closes the screen. Each request shows a loading overlay that both of its
 * callbacks hide.
 */
package com.yd.rypyc.activity.teacher.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.TeacherTaskBean;
import com.yd.rypyc.bean.XzTaskDetialBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TeacherTaskDetialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys both the detail and the submit request. initView overwrites the initial value with the
     * "id" extra, which is null when the extra is absent.
     */
    private String taskId = "";
    private TextView title_tv,content_tv;
    private EditText finish_progress_et;
    /**
     * Holds the parsed detail response after a successful load.
     */
    private XzTaskDetialBean xzTaskDetialBean;private TextView tv_commit;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher_task_detial;
    }
    @Override
    protected void initView(Bundle bundle) {
        // Must be set before getDetialData runs, since that request sends taskId.
        taskId=getIntent().getStringExtra("id");
        initV_();
        click();
        // Runs last so the views it fills are already bound.
        getDetialData();
    }
    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true,.2f).init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("任务详情");
        title_tv=(TextView)findViewById(R.id.title_tv);
        content_tv=(TextView)findViewById(R.id.content_tv);
        finish_progress_et=(EditText)findViewById(R.id.finish_progress_et);
        tv_commit=(TextView)findViewById(R.id.tv_commit);
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Because of trim, whitespace-only input counts as empty; the toast is shown and
                // no request is sent.
                if (TextUtils.isEmpty(finish_progress_et.getText().toString().trim())){
                    ToastUtil.getInstance()._short(this,"内容不能为空");
                    return;
                }
                commit();
                break;
        }
    }
    //获取详情
    private void getDetialData() {
        showBlackLoading();
        APIManager.getInstance().XzTaskDetial(this, taskId , new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                // A parse failure or a missing nested object throws inside this block and is only
                // printed, leaving the views as laid out.
                try {
                    xzTaskDetialBean = new Gson().fromJson(data, XzTaskDetialBean.class);
                    title_tv.setText(xzTaskDetialBean.getData().getTitle());
                    content_tv.setText(xzTaskDetialBean.getData().getContent());
                    // Only the first teacher entry prefills the box; an empty list leaves it
                    // blank.
                    if (xzTaskDetialBean.getData().getTeacher_list().size()>0){
                        finish_progress_et.setText(xzTaskDetialBean.getData().getTeacher_list().get(0).getResult());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the views keep their layout defaults and no message is shown.
                hideProgressDialog();
            }
        });
    }
    //提交任务
    private void commit(){
        showBlackLoading();
        APIManager.getInstance().TeacherCommitTask(this, taskId ,finish_progress_et.getText().toString().trim(), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                hideProgressDialog();
                try {
                    // If the body parses, the message is toasted, the event is posted and the
                    // screen closes, whatever the message says.
                    RequestBean requestBean=new Gson().fromJson(data,RequestBean.class);
                    ToastUtil.getInstance()._short(TeacherTaskDetialActivity.this,requestBean.getMsg());
                    // TeacherTaskListActivity subscribes to this type and reloads from page 1.
                    EventBus.getDefault().post(new TeacherTaskBean());
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                try {
                    // The failure body is parsed the same way to show its msg; the screen stays
                    // open so the user can submit again.
                    RequestBean requestBean=new Gson().fromJson(jsonObject.toString(),RequestBean.class);
                    ToastUtil.getInstance()._short(TeacherTaskDetialActivity.this,requestBean.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
