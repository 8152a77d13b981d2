/*
 * Self-service registration screen. It collects account, phone, password, name, campus name, sex
 * and a province/city/district address, then sends them with APIManager.XZRegister. A WeChat route
 * also exists: UMeng authorization gives an openid, isAuthor decides between logging in directly
 * or opening XzBindPhoneActivity, and a successful login stores the same user data. The address
 * table is parsed from assets on a worker thread, and the picker opens only once mHandler has
 * recorded that loading finished. Both success paths post RegisterEventBean, which this activity
 * also receives, and then finish.
 */
package com.yd.rypyc.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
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
import com.yd.rypyc.bean.AuthorBean;
import com.yd.rypyc.bean.RegisterEventBean;
import com.yd.rypyc.model.AddressBean;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.utils.jpush.JPushManager;
import com.yd.rypyc.utils.weipay.WxpayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面
 */

public class XzRegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Bound once in initV_. jussage trims and checks these fields, and XzRegister trims and sends
     * their text.
     */
    private EditText et_account, et_phone, et_password, et_name, et_set_name, et_set_detail_address;

    /**
     * A TextView, not an EditText. In this code its text is set only by the picker callback, so
     * jussage's non-empty check on it means a region was chosen.
     */
    private TextView et_set_address;
    private RadioGroup rb_group;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_register;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must precede any RegisterEventBean post so that onMoonEvent can close this screen.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Starts the background parse of province.json at once, so the address data is usually
        // ready before the user taps the address field.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);


        initV_();
        click();
    }

    private void initV_() {
        et_account = (EditText) findViewById(R.id.et_account);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        et_name = (EditText) findViewById(R.id.et_name);
        et_set_name = (EditText) findViewById(R.id.et_set_name);
        et_set_detail_address = (EditText) findViewById(R.id.et_set_detail_address);
        et_set_address = (TextView) findViewById(R.id.et_set_address);
        rb_group = (RadioGroup) findViewById(R.id.rb_group);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    private void click() {
        findViewById(R.id.et_set_address).setOnClickListener(this);
        findViewById(R.id.wechart_img).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.user_agree_tv).setOnClickListener(this);
        rb_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only these two ids change sex. Until the user picks one, the field keeps its
                // initial value of 1.
                switch (checkedId) {
                    case R.id.rb_nan:
                        sex=1;
                        break;
                    case R.id.rb_nv:
                        sex=0;
                        break;
                }

            }
        });
    }


    /**
     * Holds the single parse thread. mHandler checks it for null so that a repeated MSG_LOAD_DATA
     * does not start a second parse that would append duplicate entries to the option lists.
     */
    private Thread thread;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;

    /**
     * Written only on the main thread by mHandler when MSG_LOAD_SUCCESS arrives. While it is
     * false, taps on the address field do nothing.
     */
    private boolean isLoaded = false;

    /**
     * Runs on the worker thread. It fills the six option lists so that each Name list mirrors its
     * bean list index for index, and the picker positions can therefore index the bean lists
     * directly.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil m = new GetJsonDataUtil();
        String JsonData = m.getJson(this, "province.json");//获取assets目录下的json文件数据

        // Each AddressBean is one province, holding its city list, and each city holds its area
        // list. This gives the three picker levels.
        List<AddressBean> jsonBean = JSONObject.parseArray(JsonData, AddressBean.class);

        options1Items = jsonBean;

        // For every province, one entry is appended at each level: its name, its city list and a
        // list of area lists. For example, province i with 2 cities, holding 3 and 4 areas, adds
        // options2Items[i] of size 2 and options3Items[i] with sizes 3 and 4.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1ItemsName.add(jsonBean.get(i).getName());
            ArrayList<AddressBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）


            ArrayList<String> cityName = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<List<String>> cities = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ArrayList<AddressBean.CityListBean.AreaListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> cityAreaName = new ArrayList<>();

                CityList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                cityName.add(jsonBean.get(i).getCityList().get(c).getName());

                for (int k = 0; k < jsonBean.get(i).getCityList().get(c).getAreaList().size(); k++) {
                    City_AreaList.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(k));
                    cityAreaName.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(k).getName());
                }

                //添加该省所有地区数据
                Province_AreaList.add(City_AreaList);
                cities.add(cityAreaName);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            options2ItemsName.add(cityName);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            options3ItemsName.add(cities);
        }


        // Sent only after all lists are filled, so the main thread marks the data loaded only when
        // the picker can index every level.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Null until the first pick. XzRegister passes them as they stand, and the non-empty check on
     * the address field is what makes sure a pick happened.
     */
    String province, city, district;


    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(XzRegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();
                // The picker returns one index per level. For example, (0, 1, 2) reads the city at
                // options2Items[0][1] and the district at options3Items[0][1][2], matching the
                // name lists given to setPicker.
                city = options2Items.get(options1).get(option2).getName();
                district = options3Items.get(options1).get(option2).get(options3).getName();

                et_set_address.setText(province + city + district);

            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择地区")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();


        // The name lists are given in the three-level shape that onOptionsSelect reads back from
        // the bean lists.
        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);//三级选择器
        pvOptions.show();
    }

    /**
     * Parsed region objects, indexed [province][city][area]. The picker callback reads the chosen
     * names from these.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();


    /**
     * Display names with the same shape as the bean lists above. They are passed to setPicker.
     */
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();


    /**
     * Sent to XzRegister as "1" or "0" through string concatenation. 1 is the default until the
     * radio group reports rb_nv.
     */
    int sex =1;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.et_set_address:
                // Before the background parse finishes, the tap is ignored silently and no message
                // is shown.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.wechart_img://微信登录
                Login();
                break;
            case R.id.btn_login:
                // jussage shows a toast for the first empty field, and registration is sent only
                // when all seven fields are filled.
                if (jussage()) {
                    XzRegister();
                }
                break;
            case R.id.user_agree_tv:
                showView();
                break;
        }
    }

    private void showView() {
        new AgreementView(XzRegisterActivity.this).show();
    }


    private boolean jussageWxIsExit() {
        // WxpayUtil.getmIWXAPI() supplies the WeChat API instance. If WeChat is not installed,
        // authorization is never started.
        if (!WxpayUtil.getmIWXAPI().isWXAppInstalled()) {
            toast("请先安装微信应用");
            return false;
        }
        return true;
    }

    private void Login() {
        if (jussageWxIsExit()) {
            initThirdLogin();
        }
    }


    /**
     * is_check equal to 1 goes straight to WeChat login. Any other value opens the phone binding
     * screen with the WeChat profile. A parse error, or a null data field, shows a toast; a
     * failed request has already shown its message, so Failure does nothing.
     */
    private void isCheck(final String open_id, final String nickName, final String headUrl) {

        // Takes the raw response string and parses it here with Gson, unlike wxLogin and
        // XzRegister, which receive a UserBean.
        APIManager.getInstance().isAuthor(XzRegisterActivity.this, open_id, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String t) {
                try {
                    Gson gson = new Gson();
                    AuthorBean bean = gson.fromJson(t, AuthorBean.class);
                    // The bind screen gets the openid together with the nickname and avatar URL
                    // from UMeng, so that the profile can go with the phone binding.
                    if (bean.getData().getIs_check() == 1) {
                        wxLogin(open_id);
                    } else {
                        Intent intent = new Intent(XzRegisterActivity.this, XzBindPhoneActivity.class);
                        intent.putExtra("open_id", open_id);
                        intent.putExtra("nickName", nickName);
                        intent.putExtra("headUrl", headUrl);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("登录失败");
                }
            }

            @Override
            public void Failure(Context context, org.json.JSONObject errorInfo) {

            }
        });
    }

    private void wxLogin(String s) {
        showBlackLoading();
        // Reached only from isCheck after is_check equals 1. The loading dialog is hidden on both
        // success and failure.
        APIManager.getInstance().WxLogin(XzRegisterActivity.this, s, new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean t) {
                hideProgressDialog();
                PrefsUtil.setUser(context, t);
                PrefsUtil.setToken(context,t.getToken());
                PrefsUtil.setSchoolId(context,t.getSchool_id());
                PrefsUtil.setString(context,"school_name",t.getSchool_name());
                PrefsUtil.setString(context,"student_name",t.getStudent_name());
                PrefsUtil.setString(context,"st_id",t.getSt_id());
                // Types "1" and "5" both open HeadmasterMainActivity. Any other value opens no
                // screen, but the event is still posted and this activity still finishes.
                if (t.getType().equals("1")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                } else if (t.getType().equals("2")) {
                    IntentUtil.get().goActivity(context, TeacherMainActivity.class);
                } else if (t.getType().equals("3")) {
                    IntentUtil.get().goActivity(context, SalesMainActivity.class);
                } else if (t.getType().equals("4")) {
                    IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                } else if (t.getType().equals("5")) {
                    IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                }
                // Posted after navigation starts. Every subscriber, including this activity's
                // onMoonEvent, finishes on it.
                EventBus.getDefault().post(new RegisterEventBean());
                finish();

            }

            @Override
            public void Failure(Context context, org.json.JSONObject errorInfo) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Requests the WeChat profile through UMeng. onStart shows a loading dialog, and each of
     * complete, error and cancel hides it before continuing.
     */
    private void initThirdLogin() {
        //进行授权
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {//开始授权
                showBlackLoading("登陆中...");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                hideProgressDialog();


                // Reads the UMeng profile map under the keys openid, name and iconurl. Only
                // open_id is needed for the isAuthor check and wxLogin.
                final String open_id = data.get("openid");
                final String nickName = data.get("name");
                final String headUrl = data.get("iconurl");

                isCheck(open_id, nickName, headUrl);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {//授权失败时的回调
                hideProgressDialog();
                toast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {//授权取消时的回调
                hideProgressDialog();
                toast("登录取消");
            }
        });

    }


    /**
     * Checks fields from top to bottom and stops at the first empty one, so only one toast shows
     * per tap. Text is trimmed first, so a field holding only spaces counts as empty.
     */
    private boolean jussage() {
        if (TextUtils.isEmpty(et_account.getText().toString().trim())) {
            toast("请输入账号");
            return false;
        } else if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            toast("请输入手机号");
            return false;
        } else if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            toast("请输入密码");
            return false;
        } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            toast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(et_set_name.getText().toString().trim())) {
            toast("请输入校区名称");
            return false;
        } else if (TextUtils.isEmpty(et_set_address.getText().toString().trim())) {
            toast("请选择地址");
            return false;
        } else if (TextUtils.isEmpty(et_set_detail_address.getText().toString().trim())) {
            toast("请输入详细地址");
            return false;
        } else {
            return true;
        }
    }

    private void XzRegister() {
        showBlackLoading();
        // The false flag and the three empty strings fill fixed positions in the XZRegister
        // parameter list. Their order must match that method's signature.
        APIManager.getInstance().XZRegister(XzRegisterActivity.this, false,
                et_account.getText().toString().trim(),
                et_phone.getText().toString().trim(),
                et_password.getText().toString().trim(),
                et_name.getText().toString().trim(),
                "" + sex,
                "",  "",  "",
                et_set_name.getText().toString().trim(),
                province, city, district,
                et_set_detail_address.getText().toString().trim(),
                new APIManager.APIManagerInterface.common_object<UserBean>() {
                    @Override
                    public void Success(Context context, UserBean t) {
                        hideProgressDialog();
                        PrefsUtil.setUser(context, t);
                        PrefsUtil.setToken(context, t.getToken());
                        PrefsUtil.setSchoolId(context, t.getSchool_id());
                        PrefsUtil.setString(context, "school_name", t.getSchool_name());
                        PrefsUtil.setString(context, "student_name", t.getStudent_name());
                        PrefsUtil.setString(context, "st_id", t.getSt_id());
                        // Unlike wxLogin, registration also sets the JPush alias to the account,
                        // turned into a string.
                        JPushManager.getInstance().setAlias(context, "" + t.getAccount());
                        if (t.getType().equals("1")) {
                            IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                        } else if (t.getType().equals("2")) {
                            IntentUtil.get().goActivity(context, TeacherMainActivity.class);
                        } else if (t.getType().equals("3")) {
                            IntentUtil.get().goActivity(context, SalesMainActivity.class);
                        } else if (t.getType().equals("4")) {
                            IntentUtil.get().goActivity(context, ParentsMainActivity.class);
                        } else if (t.getType().equals("5")) {
                            IntentUtil.get().goActivity(context, HeadmasterMainActivity.class);
                        }
                        EventBus.getDefault().post(new RegisterEventBean());
                        finish();
                    }

                    @Override
                    public void Failure(Context context, org.json.JSONObject errorInfo) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Created on the main thread with the default looper, so MSG_LOAD_SUCCESS sent from the worker
     * thread is handled on the main thread, where isLoaded is read.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check means a repeated MSG_LOAD_DATA does not start a second
                    // thread.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Only after this line can a tap on the address field open the picker.
                    isLoaded = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * Runs on the main thread. Any RegisterEventBean posted while this screen is registered closes
     * it, including the ones it posts itself before finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RegisterEventBean registerEventBean) {
        finish();
    }

}
