/*
 * Registers a new account from a form and then opens the main screen that matches the returned
 * user type, sending along the open_id, nickname and avatar URL given by the launching intent. On
 * start the activity queues a load message, and the handler starts one worker thread that parses a
 * bundled province.json into parallel province, city and area lists. When parsing finishes, the
 * worker posts back to set isLoaded, which gates the three-level region picker. The register
 * button checks the form, then sends the fields, the chosen sex and the picked region through
 * APIManager. On success it stores the user data in preferences, sets a push alias, posts a
 * RegisterEventBean and finishes.
 */
package com.yd.rypyc.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.GetJsonDataUtil;
import com.yd.common.utils.IntentUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.ParentsMainActivity;
import com.yd.rypyc.activity.SalesMainActivity;
import com.yd.rypyc.activity.TeacherMainActivity;
import com.yd.rypyc.activity.account.view.AgreementView;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RegisterEventBean;
import com.yd.rypyc.model.AddressBean;
import com.yd.rypyc.model.AddressBean.CityListBean;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.utils.jpush.JPushManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XzBindPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * MSG_LOAD_DATA starts the parse thread and MSG_LOAD_SUCCESS marks the region lists as ready;
     * both are handled by mHandler.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private TextView et_set_address;
    private RadioGroup rb_group;
    /**
     * These three are set only by a picker selection, so they stay null until the user picks a
     * region and are sent to the register call as they are.
     */
    private String province;
    private String city;
    private String district;
    private EditText et_set_name;
    private EditText et_account;
    private EditText et_phone;
    private EditText et_password;
    private EditText et_name;
    /**
     * Holds the parse thread so that a repeated MSG_LOAD_DATA does not start a second parse for
     * this activity instance.
     */
    private Thread thread;
    /**
     * These defaults are overwritten in getDataV; getStringExtra gives null for a missing extra,
     * so an absent key leaves null here rather than an empty string.
     */
    String open_id = "";
    String nickName = "";
    String headUrl = "";
    /**
     * Written on the main thread by the MSG_LOAD_SUCCESS branch, after the worker has finished
     * filling all six lists.
     */
    private boolean isLoaded = false;
    private EditText et_set_detail_address;
    /**
     * Bean lists indexed in parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * Name lists mirror the bean lists index for index, so an index chosen in the picker maps
     * straight back to a bean.
     */
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();

    private void getDataV() {
        open_id = getIntent().getStringExtra("open_id");
        nickName = getIntent().getStringExtra("nickName");
        headUrl = getIntent().getStringExtra("headUrl");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    int sex = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The message is only queued here, so the parse thread starts after initView returns and
        // the views have been bound.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getDataV();
        initV_();
        click();
    }

    private void click() {
        findViewById(R.id.et_set_address).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.user_tv).setOnClickListener(this);
        findViewById(R.id.back_img).setOnClickListener(this);
        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves sex unchanged; its default of 1 matches rb_nan, so a
                // value is always sent.
                switch (checkedId) {
                    case R.id.rb_nan:
                        sex = 1;
                        break;
                    case R.id.rb_nv:
                        sex = 0;
                        break;
                }
            }
        });
    }

    private void initV_() {
        et_account = findViewById(R.id.et_account);
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        et_name = findViewById(R.id.et_name);
        et_set_name = findViewById(R.id.et_set_name);
        et_set_detail_address = findViewById(R.id.et_set_detail_address);
        et_set_address = findViewById(R.id.et_set_address);
        rb_group = findViewById(R.id.rb_group);
    }


    @Override
    protected void initEvent() {

    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing one prompt at a
     * time; trim makes whitespace-only input count as empty. Sex is not checked because it always
     * holds 0 or 1.
     */
    private boolean jussage() {
        if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
            toast("请输入账号");
            return false;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            toast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            toast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            toast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(et_set_name.getText().toString().trim())) {
            toast("请输入校区名称");
            return false;
        }
        // In the code shown, this text is filled only by the picker callback, so this check
        // requires a region to have been picked.
        if (TextUtils.isEmpty(et_set_address.getText().toString().trim())) {
            toast("请选择地址");
            return false;
        }
        if (TextUtils.isEmpty(et_set_detail_address.getText().toString().trim())) {
            toast("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * Runs on the worker thread and appends to the shared lists, which is why readers wait for
     * isLoaded.
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");
        List<AddressBean> datas = JSONObject.parseArray(JsonData.toString(), AddressBean.class);
        options1Items = datas;
        // For each province it builds the city list and a matching list of area lists, then adds
        // both to the outer lists at index i. For example, a province with two cities whose first
        // city has three areas adds a two-entry list to options2ItemsName and a three-entry list
        // at options3ItemsName[i][0].
        for (int i = 0; i < datas.size(); i++) { // 省
            options1ItemsName.add(datas.get(i).getName());
            ArrayList<CityListBean> options2Itemss = new ArrayList<>();
            ArrayList<ArrayList<CityListBean.AreaListBean>> options2Item = new ArrayList<>();
            ArrayList<String> options2ItemsNames = new ArrayList<>();
            ArrayList<List<String>> options2ItemNames = new ArrayList<>();
            for (int c = 0; c < datas.get(i).getCityList().size(); c++) {//市
                ArrayList<CityListBean.AreaListBean> options3Item = new ArrayList<>();
                ArrayList<String> options3ItemName = new ArrayList<>();
                options2Itemss.add(datas.get(i).getCityList().get(c));
                options2ItemsNames.add(datas.get(i).getCityList().get(c).getName());
                for (int f = 0; f < datas.get(i).getCityList().get(c).getAreaList().size(); f++) {//区
                    options3Item.add(datas.get(i).getCityList().get(c).getAreaList().get(f));
                    options3ItemName.add(datas.get(i).getCityList().get(c).getAreaList().get(f).getName());
                }
                // The area lists are added in the same loop as their city, so options3Items[i][c]
                // always belongs to options2Items[i][c].
                options2Item.add(options3Item);
                options2ItemNames.add(options3ItemName);
            }
            options2Items.add(options2Itemss);
            options2ItemsName.add(options2ItemsNames);
            options3Items.add(options2Item);
            options3ItemsName.add(options2ItemNames);
        }
        // Sends the completion through the handler, so isLoaded is set on the main thread and not
        // on this worker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * The picker opens only once isLoaded is set, so a tap before parsing finishes does nothing
     * and the lists are never read while the worker thread is still appending.
     */
    private void showPickerView() {
        if (!isLoaded) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indices (0, 1, 2) resolve to the name of province 0, its city at index 1 and
                // that city's area at index 2, read from the bean lists that match the displayed
                // name lists.
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                district = options3Items.get(options1).get(options2).get(options3).getName();
                // The three names are joined with no separator, and the joined text is what the
                // address check in jussage sees.
                et_set_address.setText(province + city + district);
            }
        }).setSubCalSize(15).setTitleText("请选择地区")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        // The name lists passed here share their indices with the bean lists read in
        // onOptionsSelect.
        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);
        pvOptions.show();
    }

    /**
     * This field is set while the activity is constructed, so the no-argument Handler binds to the
     * main thread's looper and both messages are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_bind_phone;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_set_address:
                showPickerView();
                break;
            case R.id.btn_register:
                // XzRegister is reached only after every required field passes, so the request
                // never goes out with an empty form field.
                if (jussage()) {
                    XzRegister();
                }
                break;
            case R.id.user_tv:
                showView();
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    private void showView() {

        new AgreementView(this).show();
    }

    private void XzRegister() {
        // Both callbacks below hide this loading indicator, so it is dismissed whether the request
        // succeeds or fails.
        showBlackLoading();
        // The arguments are passed by position: account, phone, password, name, sex as the text
        // "1" or "0", the intent extras, et_set_name, the three picked region names and the detail
        // address.
        APIManager.getInstance().XZRegister(this, true, et_account.getText().toString().trim(), et_phone.getText().toString().trim(),
                et_password.getText().toString().trim(), et_name.getText().toString().trim(),
                sex + "", open_id, headUrl, nickName, et_set_name.getText().toString().trim(),
                province, city, district, et_set_detail_address.getText().toString().trim(), new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean response) {
                        hideProgressDialog();
                        // The token, school id and related strings are saved next to the user
                        // object, so later screens can read them from preferences.
                        PrefsUtil.setUser(context, response);
                        PrefsUtil.setToken(context, response.getToken());
                        PrefsUtil.setSchoolId(context, response.getSchool_id());
                        PrefsUtil.setString(context, "school_name", response.getSchool_name());
                        PrefsUtil.setString(context, "student_name", response.getStudent_name());
                        PrefsUtil.setString(context, "st_id", response.getSt_id());
                        // String concatenation turns the account value into text for the push
                        // alias.
                        JPushManager.getInstance().setAlias(context, response.getAccount() + "");
                        // Types "1" and "5" both open HeadmasterMainActivity; any other value
                        // opens no screen, but the event post and finish below still run.
                        if (response.getType().equals("1")) {
                            IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                        } else if (response.getType().equals("2")) {
                            IntentUtil.get().goActivity(context, TeacherMainActivity.class);
                        } else if (response.getType().equals("3")) {
                            IntentUtil.get().goActivity(context, SalesMainActivity.class);
                        } else if (response.getType().equals("4")) {
                            IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                        } else if (response.getType().equals("5")) {
                            IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                        }
                        // Lets any EventBus subscriber registered for RegisterEventBean react to
                        // the finished registration before this screen closes.
                        EventBus.getDefault().post(new RegisterEventBean());
                        finish();


                    }

                    @Override
                    public void Failure(Context context, org.json.JSONObject jsonObject) {
                        // On failure only the loading indicator is dismissed; the form keeps its
                        // input, so the user can try again.
                        hideProgressDialog();
                    }
                });

    }
}
