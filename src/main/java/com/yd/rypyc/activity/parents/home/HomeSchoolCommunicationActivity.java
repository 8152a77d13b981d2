/*
 * Form for sending a home–school communication with a title, content, event type and, for special
 * events, a time, posted through addFacultyNew. type starts at 1, the ordinary event, with the
 * time row hidden. Picking the second option in the event picker sets type to 2 and shows the row.
 * Tapping the row opens a time picker that writes a "yyyy-MM-dd HH:mm" string into time_tv. On
 * save the student id comes from the "st_id" intent extra if present, else from stored
 * preferences. A successful post shows the server's message, posts an AddActionBean on EventBus
 * and closes the screen.
 */
package com.yd.rypyc.activity.parents.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.picker.view.TimePickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.AddActionBean;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/*
*
*家校通信
* */

public class HomeSchoolCommunicationActivity extends BaseActivity implements View.OnClickListener{
    private TextView tv_right,tv_title,time_tv;
    private EditText et_title,et_content;
    /**
     * Picker options filled in initData; index 0 is the ordinary event and index 1 the special
     * one.
     */
    private List<String> actionList = new ArrayList<>();
    /**
     * 1 for an ordinary event, 2 for a special one; sent to the server unchanged.
     */
    private int type=1;
    /**
     * Time row; shown only while a special event is chosen.
     */
    private RelativeLayout rela;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_home_school_communication;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initV_();
        click();
    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        tv_right=findViewById(R.id.tv_right);
        et_title=findViewById(R.id.et_title);
        et_content=findViewById(R.id.et_content);
        time_tv=findViewById(R.id.time_tv);
        tv_title=findViewById(R.id.tv_title);
        rela=findViewById(R.id.rela);


        tv_title.setText("家校沟通");
        // These defaults match type = 1, so the label, the hidden row and the value sent agree
        // before any pick.
        tv_right.setText("普通事件");
        rela.setVisibility(View.GONE);

    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rela).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        tv_right.setOnClickListener(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order matters, because the picker reports an index into this list and the text is
        // compared in showChannelsList.
        actionList.add("普通事件");
        actionList.add("特殊事件");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
            break;
            case R.id.tv_right:
                showChannelsList();
            break;

            case R.id.tv_save:
                add();
           break;
            case R.id.rela:
                showTimeSelector();
            break;
        }
    }

    /**
     * 选择开始时间
     */
    private void showTimeSelector() {
        TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                  // time_tv changes only here, so if no time is picked, add sends whatever text
                  // time_tv already holds.
                  time_tv.setText(getCurrentTime(date));

            }
        });
        timePickerView.show();
    }
    private String getCurrentTime(Date date){
        // Minute precision, so seconds are dropped; the formatter uses the device's default locale
        // and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = format.format(date);
        return dateString + "";
    }


     void showChannelsList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the chosen row in actionList; the other two columns are
                // unused.
                tv_right.setText(actionList.get(options1));
                // Any text other than exactly "普通事件" counts as special and sets type 2.
                if ("普通事件".equals(actionList.get(options1))) {
                    type=1;
                    // Hiding the row does not clear time_tv, so a time picked earlier is still
                    // sent along with type 1.
                    rela.setVisibility(View.GONE);
                } else {
                    type=2;
                    rela.setVisibility(View.VISIBLE);

                }
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择事件")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        // A single list gives a one-column picker.
        pvOptions.setPicker(actionList);
        pvOptions.show();
    }

    /**
     * 提交家校沟通事件
     */
    private void add(){

        // The intent extra takes precedence; the stored "st_id" preference is used only when the
        // extra is absent.
        String st_id="";
        if(getIntent().getStringExtra("st_id")!=null){
            st_id=getIntent().getStringExtra("st_id");
        }else {
            st_id= PrefsUtil.getString(this,"st_id");
        }
        showBlackLoading();
        // Title, content and time are trimmed but not checked, so empty fields are sent as empty
        // strings.
        APIManager.getInstance().addFacultyNew(this, st_id, et_title.getText().toString().trim(), et_content.getText().toString().trim(),type, time_tv.getText().toString().trim(), new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String s) {
                hideProgressDialog();
                // The success body is parsed as RequestBean only to show its message to the user.
                RequestBean bean = new Gson().fromJson(s.toString(), RequestBean.class);
                ToastUtil.getInstance()._short(HomeSchoolCommunicationActivity.this, bean.getMsg());
                // Lets any EventBus subscriber know an entry was added; it is posted before finish
                // closes the screen.
                EventBus.getDefault().post(new AddActionBean());
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
                // Parsing sits in a try block, so a null or malformed body only prints a stack
                // trace and no message is shown.
                try {
                    RequestBean bean = new Gson().fromJson(jsonObject.toString().toString(), RequestBean.class);
                    ToastUtil.getInstance()._short(HomeSchoolCommunicationActivity.this, bean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
