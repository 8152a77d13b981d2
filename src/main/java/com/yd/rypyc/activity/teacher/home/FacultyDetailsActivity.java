/*
 * Shows one home-school communication record, fetched by the detail_id extra, and lets the teacher
 * either accept it or mark it handled. initView reads the id and calls getData, whose response
 * decides which views are visible and what label tv_save carries. onViewClicked then reads that
 * label back to choose between teacherSureReceiver and teacherSureChuli. Both actions toast the
 * server's msg, post an AddActionBean on EventBus and close this screen.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.AddActionBean;
import com.yd.rypyc.bean.JXDetialBean;
import com.yd.rypyc.bean.RequestBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * des:家校沟通详情
 */
public class FacultyDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gtlx)
    TextView tvGtlx;
    @BindView(R.id.tv_gtsj)
    TextView tvGtsj;
    @BindView(R.id.tv_gtlr)
    TextView tvGtlr;
    @BindView(R.id.tv_gtly)
    TextView tvGtly;
    @BindView(R.id.tv_lrsj)
    TextView tvLrsj;
    @BindView(R.id.tv_clsj)
    TextView tvClsj;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_gttype)
    TextView tv_gttype;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.tv_txsj)
    TextView tv_txsj;
    @BindView(R.id.tx_ll)
    LinearLayout tx_ll;
    @BindView(R.id.cl_ll)
    LinearLayout cl_ll;


    /**
     * Holds the last parsed detail response; it stays null if the fetch fails or its JSON cannot
     * be parsed.
     */
    private JXDetialBean jxDetialBean;
    /**
     * Record id taken from the intent and sent by every request on this screen; it is null when
     * the activity is opened without the detail_id extra.
     */
    private String detail_id;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_faculty_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("家校沟通详情");
        // The id must be read before getData, because the request sends it.
        detail_id = getIntent().getStringExtra("detail_id");
        getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Opened with plain startActivity, so this screen reports back through the AddActionBean event
     * rather than through a result code.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, FacultyDetailsActivity.class);
        intent.putExtra("detail_id", id);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The button label is the only record of which action is pending: getData sets the
                // accept text for operation_type 1 and the handle text for 2. Any other text goes
                // to the handle call.
                if ("确认接受".equals(tv_save.getText().toString().trim())) {
                    teacherSureReceiver();
                } else {
                    teacherSureChuli();
                }
                break;
        }
    }

    private void getData() {
        // showBlackLoading is paired with hideProgressDialog in both callbacks, so the loader
        // clears whether the request succeeds or fails.
        showBlackLoading();
        APIManager.getInstance().getJXDetail(this, detail_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String response) {
                hideProgressDialog();
                try {
                    jxDetialBean = new Gson().fromJson(response, JXDetialBean.class);

                    // operation_type picks the button. 0 hides it and time_tv; 1 shows both with
                    // the accept label; 2 shows only the button, with the handle label. Other
                    // values leave both as the layout declared them.
                    switch (jxDetialBean.getData().getOperation_type()) {
                        case 0:
                            tv_save.setVisibility(View.GONE);
                            time_tv.setVisibility(View.GONE);
                            break;
                        case 1:
                            tv_save.setVisibility(View.VISIBLE);
                            time_tv.setVisibility(View.VISIBLE);
                            tv_save.setText("确认接受");
                            break;
                        case 2:
                            tv_save.setVisibility(View.VISIBLE);
                            time_tv.setVisibility(View.GONE);
                            tv_save.setText("确认处理");
                            break;
                    }

                    // event_type 2 is shown as a special event and reveals tx_ll, the row holding
                    // the event time set below; every other value is shown as an ordinary event
                    // with that row hidden.
                    if (jxDetialBean.getData().getEvent_type() == 2) {
                        tv_gttype.setText("特殊事件");
                        tx_ll.setVisibility(View.VISIBLE);
                    } else {
                        tv_gttype.setText("普通事件");
                        tx_ll.setVisibility(View.GONE);
                    }

                    // cl_ll is shown only when status equals 1.
                    if (jxDetialBean.getData().getStatus() == 1) {
                        cl_ll.setVisibility(View.VISIBLE);
                    } else {
                        cl_ll.setVisibility(View.GONE);
                    }

                    // If parsing or a getter above throws, the catch skips these lines and the
                    // texts keep their layout defaults.
                    tvGtsj.setText(jxDetialBean.getData().getTitle());
                    tvGtlr.setText(jxDetialBean.getData().getContent());
                    tvGtly.setText(jxDetialBean.getData().getSource_name());
                    tvLrsj.setText(jxDetialBean.getData().getCreate_time());
                    tvClsj.setText(jxDetialBean.getData().getHandle_time());
                    tv_txsj.setText(jxDetialBean.getData().getEvent_time());

                } catch (Exception e) {
                    e.printStackTrace();
                    tv_save.setVisibility(View.GONE);
                    time_tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // On failure the loader is removed only; the screen stays open with no message and
                // its fields unfilled.
                hideProgressDialog();
            }
        });
    }

    private void teacherSureReceiver() {
        showBlackLoading();
        APIManager.getInstance().goJXSureReceiver(this, detail_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String response) {
                hideProgressDialog();
                try {
                    RequestBean bean = new Gson().fromJson(response, RequestBean.class);
                    // The AddActionBean post lets subscribers reload before this screen finishes.
                    ToastUtil.getInstance()._short(FacultyDetailsActivity.this, bean.getMsg());
                    EventBus.getDefault().post(new AddActionBean());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                try {
                    // The error body is parsed into the same RequestBean shape as a success so its
                    // msg can be toasted; a parse error is only printed, and the user sees no
                    // message.
                    RequestBean bean = new Gson().fromJson(object.toString(), RequestBean.class);
                    ToastUtil.getInstance()._short(FacultyDetailsActivity.this, bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as teacherSureReceiver, but it calls goJXSureChuLi; both send only detail_id.
     */
    private void teacherSureChuli() {
        showBlackLoading();
        APIManager.getInstance().goJXSureChuLi(this, detail_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String response) {
                hideProgressDialog();
                try {
                    RequestBean bean = new Gson().fromJson(response, RequestBean.class);
                    ToastUtil.getInstance()._short(FacultyDetailsActivity.this, bean.getMsg());
                    EventBus.getDefault().post(new AddActionBean());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                try {
                    RequestBean bean = new Gson().fromJson(object.toString(), RequestBean.class);
                    ToastUtil.getInstance()._short(FacultyDetailsActivity.this, bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
