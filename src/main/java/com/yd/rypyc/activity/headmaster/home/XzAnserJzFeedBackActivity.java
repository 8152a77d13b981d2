/*
 * Shows one parent feedback item to the headmaster and lets them submit a written reply. initView
 * reads the "id" extra, binds the views and wires the clicks, then getFeedBackDetail loads the
 * item. The loaded is_submit and status values, plus the stored user type, decide whether the
 * commit button, the processed-time row and the result row are shown. Pressing commit checks and
 * trims the reply, then xzResultCommit sends it under the same id. On success it posts a
 * FeedBackDetailEvent carrying that id on the default EventBus and closes the screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.FeedBackDetail;
import com.yd.rypyc.bean.FeedBackDetailEvent;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 *  校长端，回复家长反馈信息
 */
public class XzAnserJzFeedBackActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_tv,content_tv,class_tv,update_time_tv,create_time_tv,tv_commit;
    private EditText xz_anwser_et;
    private FeedBackDetail feedBackDetail;
    private LinearLayout update_ll,result_ll;
    /**
     * Feedback id taken from the "id" extra. The detail request and the reply request both use it,
     * and it is parsed as an int for the event after a successful reply.
     */
    private String feed_back_id = "";

    private String status = "";


    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_anser_jz_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run before getFeedBackDetail, because that request reads feed_back_id.
        feed_back_id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        // initV_ binds the fields that the detail callback writes to, so it has to come before the
        // request is started.
        initV_();
        click();
        getFeedBackDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("意见反馈");
        title_tv = (TextView) findViewById(R.id.title_tv);
        content_tv = (TextView) findViewById(R.id.content_tv);
        class_tv = (TextView) findViewById(R.id.class_tv);
        xz_anwser_et = (EditText) findViewById(R.id.xz_anwser_et);
        update_ll = (LinearLayout) findViewById(R.id.update_ll);
        update_time_tv = (TextView) findViewById(R.id.update_time_tv);
        create_time_tv = (TextView) findViewById(R.id.create_time_tv);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        result_ll = (LinearLayout) findViewById(R.id.result_ll);


    }

    private void click(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    /**
     * 获取反馈详情
     */
    private void getFeedBackDetail() {
        APIManager.getInstance().getFeedBaclDetail(this, feed_back_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                // The whole response body is parsed into FeedBackDetail, and every displayed value
                // is read through getData().
                feedBackDetail = new Gson().fromJson(object,FeedBackDetail.class);

                title_tv.setText(feedBackDetail.getData().getTitle());
                content_tv.setText(feedBackDetail.getData().getContent());
                class_tv.setText("所在班级: "+feedBackDetail.getData().getClass_name());
                update_time_tv.setText("处理时间: "+feedBackDetail.getData().getUpdate_time());
                create_time_tv.setText("反馈时间: "+feedBackDetail.getData().getCreate_time());
                // Any earlier reply is prefilled into the edit box, so a repeated submit starts
                // from that text instead of an empty box.
                xz_anwser_et.setText(feedBackDetail.getData().getResult());
                // is_submit 1 means a reply can be sent: commit is shown, and the processed-time
                // row appears only when status is 1. Otherwise commit is hidden, and the result
                // row appears only when the result text is non-empty. In the first branch
                // result_ll keeps the visibility it already had.
                if (feedBackDetail.getData().getIs_submit() == 1){
                    tv_commit.setVisibility(View.VISIBLE);
                    if (feedBackDetail.getData().getStatus() == 1){  //已处理
                        update_ll.setVisibility(View.VISIBLE);
                    }else {
                        update_ll.setVisibility(View.GONE);
                    }
                }else {
                    tv_commit.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(feedBackDetail.getData().getResult())){
                        result_ll.setVisibility(View.GONE);
                    }else {
                        result_ll.setVisibility(View.VISIBLE);
                    }

                }
                //type 为 4 的用户不显示提交按钮
                if ("4".equals(PrefsUtil.getString(XzAnserJzFeedBackActivity.this,"type"))){
                    tv_commit.setVisibility(View.GONE);
                }

            }

            // On a load failure the submit button is hidden; the request has already shown its
            // error message.
            @Override
            public void Failure(Context context, JSONObject object) {
                tv_commit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // The trimmed text is what gets checked, so whitespace-only input gives the toast
                // and sends nothing. The same trimmed text is what gets submitted.
                if (TextUtils.isEmpty(xz_anwser_et.getText().toString().trim())) {
                    ToastUtil.getInstance()._short(this, "内容不能为空");
                    return;
                }
                //保存操作
                xzResultCommit(xz_anwser_et.getText().toString().trim());
                break;
        }
    }

    private void xzResultCommit(String reslut){
        // The loading dialog stays up until one of the two callbacks calls hideProgressDialog.
        showBlackLoading();
        APIManager.getInstance().XzFeedBackResult(this, feed_back_id, reslut, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                // The server's msg field from the response is shown as a short toast before the
                // event is posted.
                RequestBean requestBean = new Gson().fromJson(object,RequestBean.class);
                ToastUtil.getInstance()._short(XzAnserJzFeedBackActivity.this, requestBean.getMsg());
                FeedBackDetailEvent feedBackDetailEvent = new FeedBackDetailEvent();
                // Subscribers receive the numeric id of the answered item, and this screen
                // finishes right after posting it.
                feedBackDetailEvent.setId(Integer.parseInt(feed_back_id));
                EventBus.getDefault().post(feedBackDetailEvent);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                // The failure body is parsed again from the JSONObject's string form. If that
                // parse throws, the exception is only printed and no toast appears.
                try {
                    RequestBean requestBean = new Gson().fromJson(object.toString(),RequestBean.class);
                    ToastUtil.getInstance()._short(XzAnserJzFeedBackActivity.this, requestBean.getMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
