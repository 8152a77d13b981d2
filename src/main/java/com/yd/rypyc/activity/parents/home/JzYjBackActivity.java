/*
 * Feedback form for parents: it loads the principals for the stored student id, lets one be
 * picked, and posts a title and content to that principal through setAddAdvertiseBackack. initView
 * starts getXzList right away. The result fills both xzListBean, which keeps the ids, and XzList,
 * the names shown in the picker, at matching indexes. Picking a name sets xzId, and submitting is
 * refused until xzId is set. A successful post shows the server's message, posts a JzAddEvent on
 * EventBus and closes the screen.
 */
package com.yd.rypyc.activity.parents.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.JzAddEvent;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.XzListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
 *
 *家长意见反馈
 * */

public class JzYjBackActivity extends BaseActivity implements View.OnClickListener {
    private TextView name_tv;
    /**
     * Names only, in the same order as xzListBean's data, so a picker index maps straight back to
     * the entry holding the id.
     */
    private List<String> XzList = new ArrayList<>();

    /**
     * Kept after loading so the picked index can be turned into an id.
     */
    private XzListBean xzListBean;
    private String xzId = "";//所选校长的ID
    private EditText title_input_et, content_input_et;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_jz_yj_back;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        initV_();
        click();
        // Until this request returns, XzList is empty and tapping the principal row only shows
        // "暂无数据".
        getXzList();
    }

    private void initV_() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        title_input_et = (EditText) findViewById(R.id.title_input_et);
        content_input_et = (EditText) findViewById(R.id.content_input_et);
        name_tv = findViewById(R.id.name_tv);

    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.choice_xz_rela).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.choice_xz_rela:
                // This check also covers a failed load, since XzList then stays empty.
                if (XzList.size() > 0) {
                    showXzList();
                } else {
                    ToastUtil.getInstance()._short(this, "暂无数据");
                }
                break;
            case R.id.tv_commit:
                // Only the principal choice is checked; an empty title or empty content is still
                // sent.
                if (TextUtils.isEmpty(xzId)) {
                    ToastUtil.getInstance()._short(this, "请选择你要反馈的校长");
                } else {
                    goCommit(title_input_et.getText().toString().trim(), content_input_et.getText().toString().trim());
                }
                break;
        }
    }
    /**
     * 校长列表
     */
    private void getXzList() {
        showBlackLoading();
        // The student id here comes only from the stored "st_id" preference.
        APIManager.getInstance().getXzList(this, PrefsUtil.getString(this, "st_id"), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                hideProgressDialog();
                xzListBean = new Gson().fromJson(s, XzListBean.class);
                // Null or empty data leaves XzList empty. Names are appended without clearing
                // first, and getXzList is called only from initView.
                if (xzListBean.getData() != null && xzListBean.getData().size() > 0) {
                    for (XzListBean.DataBean bean : xzListBean.getData()) {
                        XzList.add(bean.getUsername());
                    }
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * 意见反馈
     */
    private void goCommit(String title, String ct) {
        showBlackLoading();
        // Sends the student id, the chosen principal's id, the title and the content, all as
        // strings.
        APIManager.getInstance().setAddAdvertiseBackack(this, PrefsUtil.getString(this, "st_id"), xzId,title, ct, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                hideProgressDialog();
                // The success body is parsed as RequestBean to show its message.
                RequestBean bean = new Gson().fromJson(s, RequestBean.class);
                ToastUtil.getInstance()._short(JzYjBackActivity.this, bean.getMsg());
                EventBus.getDefault().post(new JzAddEvent());
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure only the loading view is hidden; the form keeps its input so the user
                // can submit again.
                hideProgressDialog();
            }
        });
    }



    void showXzList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the bean list. This is valid because XzList was built from the
                // same list in the same order, e.g. picking the second name reads
                // getData().get(1).
                xzId = xzListBean.getData().get(options1).getId() + "";
                name_tv.setText(xzListBean.getData().get(options1).getUsername());
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择校长")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        // A single list gives a one-column picker of principal names.
        pvOptions.setPicker(XzList);
        pvOptions.show();
    }
}
