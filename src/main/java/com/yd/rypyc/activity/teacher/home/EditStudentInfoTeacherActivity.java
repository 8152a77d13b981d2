/*
 * Lets a teacher edit a student's record: the form is filled from the StudentModel passed in the
 * launching Intent, changed through wheel pickers, a date dialog and a camera or gallery avatar
 * flow, and sent as one editStudentInfo request. Grade, role and school options come from the
 * getPotentialCustomerConfig response. The province, city and district tree is parsed from the
 * bundled province.json on a background thread, which reports back through mHandler to set
 * isLoaded. Selections live in fields (sex, schoolId, province, city, district, headStr) that the
 * save call reads, so an untouched form resends the values setData loaded. On success the screen
 * returns result code 10 and finishes.
 */
package com.yd.rypyc.activity.teacher.home;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.GetJsonDataUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.ToastUtil;
import com.yd.common.utils.UploadUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AddressBean;
import com.yd.rypyc.model.PotentialCustomerModel;
import com.yd.rypyc.model.SchoolModel;
import com.yd.rypyc.model.StudentModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能:修改信息
 */
public class EditStudentInfoTeacherActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The student being edited, read from the "customerDetailModel" extra in initView; setData and
     * editStudentInfo dereference it, so the extra must be present.
     */
    private StudentModel customerDetailModel;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.et_xyxm)
    EditText etXyxm;
    @BindView(R.id.tv_xysr)
    TextView tvXysr;
    @BindView(R.id.tv_xyxb)
    TextView tvXyxb;
    @BindView(R.id.tv_jdxx)
    TextView tvJdxx;
    @BindView(R.id.tv_nj)
    TextView tvNj;
    @BindView(R.id.et_jzxx)
    EditText etJzxx;
    @BindView(R.id.tv_jzsf)
    TextView tvJzsf;
    @BindView(R.id.tv_jdzz)
    TextView tvJdzz;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_dhhm)
    EditText etDhhm;
    /**
     * Replaced wholesale by the config response; until that arrives the list is empty.
     */
    List<String> grades = new ArrayList<>();
    /**
     * Filled in initData; positions matter because showSexList maps index 0 to sex "1" and any
     * other index to "0".
     */
    List<String> sexs = new ArrayList<>();
    List<String> roles = new ArrayList<>();
    /**
     * Sex code sent on save as a string, "1" or "0"; seeded from the model's int in setData and
     * overwritten by showSexList.
     */
    private String sex = "";
    /**
     * Avatar path that is appended to Global.HeaderHOST for display; starts as the model's avatar
     * and is replaced by the path an upload returns.
     */
    String headStr = "";
    @BindView(R.id.et_szxx)
    EditText etSzxx;
    @BindView(R.id.et_szbj)
    EditText etSzbj;
    private String staTime;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order here must match setData's display rule (sex 1 shows 男) and showSexList's index
        // mapping.
        sexs.add("男");
        sexs.add("女");
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_stduent;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Starts the region parse first so it runs while the config request is in flight; the model
     * must be read before setData, which dereferences it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑信息");
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        customerDetailModel = getIntent().getParcelableExtra("customerDetailModel");
        setData();
        getConfig();
    }

    /**
     * Copies the model into the views and into the selection fields that are not shown on their
     * own, so saving an untouched form resends the original values. For example sex 1 shows 男 and
     * stores "1"; any other value shows 女 and stores that number as text.
     */
    void setData() {
        ImageUtils.setHeaderImage(this, civHeader, Global.HeaderHOST + customerDetailModel.getAvatar());
        etXyxm.setText(customerDetailModel.getUsername());
        tvXysr.setText(customerDetailModel.getBirthday());
        tvXyxb.setText(customerDetailModel.getSex() == 1 ? "男" : "女");
        tvJdxx.setText(customerDetailModel.getAttend_school());
        tvNj.setText(customerDetailModel.getGrade());
        etJzxx.setText(customerDetailModel.getParent_name());
        tvJzsf.setText(customerDetailModel.getRole());
        // The three parts are joined without separators, e.g. "A" + "B" + "C" shows "ABC"; the
        // separate fields below are what the save call sends.
        tvJdzz.setText(customerDetailModel.getProvince() + customerDetailModel.getCity() + customerDetailModel.getDistrict());
        etXxdz.setText(customerDetailModel.getAddress());
        etBz.setText(customerDetailModel.getRemarks());
        etDhhm.setText(customerDetailModel.getMobile());
        schoolId = customerDetailModel.getSchool_id();
        province = customerDetailModel.getProvince();
        city = customerDetailModel.getCity();
        district = customerDetailModel.getDistrict();
        sex = "" + customerDetailModel.getSex();
        headStr = customerDetailModel.getAvatar();
        etSzxx.setText(customerDetailModel.getIn_school());
        etSzbj.setText(customerDetailModel.getIn_class());
    }

    /**
     * Shows the loading indicator, which both callbacks hide. On success grades and roles are
     * replaced by the response lists and the school list is rebuilt.
     */
    void getConfig() {
        showBlackLoading();
        APIManager.getInstance().getPotentialCustomerConfig(this, new APIManager.APIManagerInterface.common_object<PotentialCustomerModel>() {
            @Override
            public void Success(Context context, PotentialCustomerModel info) {
                hideProgressDialog();
                grades = info.getGrade();
                roles = info.getRole();
                mList.clear();
                // schoolName is appended in the same order as mList, so one picker index addresses
                // both lists in showSchoolList.
                mList.addAll(info.getSchool_list());
                for (SchoolModel s : mList
                        ) {
                    schoolName.add(s.getSchool_name());
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Sends the record id, the text fields and the held selection fields; grade, parent role and
     * birthday are read back from their TextViews. Success shows a toast, returns result code 10
     * and closes; failure only hides the loading indicator and leaves the form as it is.
     */
    void editStudentInfo() {
        showBlackLoading();
        APIManager.getInstance().editStudentInfo(this, customerDetailModel.getId() + "", etXyxm.getText().toString(), sex, etDhhm.getText().toString(), etJzxx.getText().toString(), tvJzsf.getText().toString(), customerDetailModel.getChannel() + "", headStr, schoolId, tvXysr.getText().toString(), tvNj.getText().toString(), province, city, district, etXxdz.getText().toString(), etBz.getText().toString(), etSzxx.getText().toString(), etSzbj.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object info) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "修改成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Example: choosing 女 gives options1 = 1, which stores sex "0" and labels the field 女.
     */
    void showSexList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是选择的具体类型
                if (options1 == 0)
                    sex = "1";
                else
                    sex = "0";
                tvXyxb.setText(sexs.get(options1));
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择性别")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定按钮文字颜色
                .build();
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }

    /**
     * Shows the parent role options; the confirmed choice is written only to the label, which
     * editStudentInfo reads.
     */
    void showRolesList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是选择的具体类型
                if (options1 >= roles.size()) {
                    return;
                }
                tvJzsf.setText(roles.get(options1));
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择家长身份")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定按钮文字颜色
                .build();
        pvOptions.setPicker(roles);
        pvOptions.show();
    }

    /**
     * Same pattern as the role picker; the chosen grade is kept only as the label text that the
     * save call reads.
     */
    void showGradesList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是选择的具体类型
                if (options1 >= grades.size()) {
                    return;
                }
                tvNj.setText(grades.get(options1));
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择年级")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定按钮文字颜色
                .build();
        pvOptions.setPicker(grades);
        pvOptions.show();
    }

    /**
     * Schools from the config, parallel to schoolName by index.
     */
    List<SchoolModel> mList = new ArrayList<>();
    List<String> schoolName = new ArrayList<>();
    /**
     * School id sent on save; seeded from the model and replaced when a school is picked.
     */
    String schoolId = "";

    /**
     * Bounds are checked against mList while the label reads schoolName at the same index, relying
     * on the two lists being filled in step in getConfig.
     */
    void showSchoolList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是选择的具体类型
                if (options1 >= mList.size()) {
                    return;
                }
                tvJdxx.setText(schoolName.get(options1));
                schoolId = mList.get(options1).getId() + "";
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择学校")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定按钮文字颜色
                .build();
        pvOptions.setPicker(schoolName);
        pvOptions.show();
    }

    /**
     * Message codes handled by mHandler for the region data load.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Region tree, index-aligned: options2Items.get(p) holds the cities of province p and
     * options3Items.get(p).get(c) the districts of city c in that province.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * Name lists mirroring the bean lists above, used only as picker display text.
     */
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();
    /**
     * Parser thread; once created, further MSG_LOAD_DATA messages start nothing new.
     */
    private Thread thread;
    private String province;
    private String city;
    private String district;
    /**
     * Becomes true only when the parse finishes; onViewClicked checks it before opening the region
     * picker so the lists are not read while being built.
     */
    private boolean isLoaded = false;
    private String addressId = "";
    /**
     * MSG_LOAD_DATA starts the parse thread, MSG_LOAD_SUCCESS, posted by that thread at the end of
     * initJsonData, sets isLoaded, and MSG_LOAD_FAILED does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * 解析数据
     */
    private void initJsonData() {//解析数据

        // Runs on the parser thread: reads the asset, parses it with fastjson into AddressBean
        // objects, then walks provinces, cities and districts, appending to every list in the same
        // order so indices line up across all six lists.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        List<AddressBean> jsonBean = com.alibaba.fastjson.JSONObject.parseArray(JsonData, AddressBean.class);//转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        int jsonBeanSize = jsonBean.size();
        for (int i = 0; i < jsonBeanSize; i++) {//遍历省份
            options1ItemsName.add(jsonBean.get(i).getName());
            ArrayList<AddressBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            List<String> Province_city_name = new ArrayList<>();
            List<List<String>> Province_area_name = new ArrayList<>();

            // Each city adds one entry to both per-province lists even when it has no districts,
            // keeping city indices aligned with the district lists.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ArrayList<AddressBean.CityListBean.AreaListBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> City_area_list = new ArrayList<>();

                //添加城市
                CityList.add(jsonBean.get(i).getCityList().get(c));
                Province_city_name.add(jsonBean.get(i).getCityList().get(c).getName());


                //添加地区
                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) {//该城市对应地区所有数据
                    City_AreaList.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(d));
                    City_area_list.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getName());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

                Province_area_name.add(City_area_list);
            }

            // One entry per province is appended to each level, in province order, matching
            // options1ItemsName.
            options2Items.add(CityList);
            options2ItemsName.add(Province_city_name);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            /**
             * 添加地区数据
             */
            options3ItemsName.add(Province_area_name);

        }
        // Posted only after every list is complete, so isLoaded never turns true on partial data.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * The three selected indices look up names in the bean lists, which share indexing with the
     * name lists shown. Example: options1 = 2, options2 = 0, options3 = 3 gives province
     * options1Items[2], city options2Items[2][0] and district options3Items[2][0][3], and the
     * label shows the three names joined.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();

                String opt2Tx = options2Items.get(options1).get(options2).getName();

                String opt3Tx = options3Items.get(options1).get(options2).get(options3).getName();

                city = opt2Tx;
                district = opt3Tx;

                tvJdzz.setText(province + city + district);
            }
        })

                .setSubCalSize(15)
                .setTitleText("请选择地区")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定按钮文字颜色
                .build();
        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);//三级选择器
        pvOptions.show();
    }

    /**
     * Opens a date dialog preset to today and writes the choice to the birthday label as
     * yyyy-MM-dd; the activity title is set to today's date with a 1-based, unpadded month.
     */
    void selStartTime() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        setTitle(year + "-" + month + "-" + day);
        new DatePickerDialog(EditStudentInfoTeacherActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String m;
                // The dialog's month is zero-based, so 0 to 8 (January to September) become one
                // digit after adding 1 and need a leading zero; e.g. 2010, month 2, day 5 gives
                // "2010-03-05", while month 9 gives "10".
                if (month < 9) {
                    m = "0" + (month + 1);
                } else {
                    m = "" + (month + 1);
                }
                String d;
                if (day < 10) {
                    d = "0" + day;
                } else {
                    d = "" + day;
                }
                staTime = year + "-" + m + "-" + d;
                tvXysr.setText(staTime);
            }
        }, year, c.get(Calendar.MONTH), day).show();
    }

    /**
     * Avatar chooser currently on screen; set to null after a choice, so the root click handler
     * checks it before dismissing.
     */
    private PopupWindow popupWindow;

    /**
     * Dims the window to half alpha, then shows a full-screen chooser at the bottom; camera calls
     * takePhoto(1), gallery takePhoto(2), and tapping the root view dismisses it.
     */
    private void showPhotoPopupWindow() {
        backgroundAlpha(0.5f);

        View popupView = getLayoutInflater().inflate(R.layout.photo, null, false);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);// 取得焦点
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以点击
        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        TextView quxiao = popupView.findViewById(R.id.tv_quxiao);
        TextView camera = popupView.findViewById(R.id.tv_paizhao);
        TextView photo = popupView.findViewById(R.id.tv_xiangce);
        TextView tv_huan = popupView.findViewById(R.id.tv_huan);
        tv_huan.setText("更换图片");

        /**
         * 照相
         */
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(1);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        /**
         * 相册
         */
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });


        /**
         * 取消并退出
         */
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera and gallery handlers have already dismissed and cleared popupWindow,
                // so this runs only when neither was chosen.
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Restores full alpha on every dismissal path, including outside touches that bypass the
        // handlers above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the whole window's alpha; 1f is fully opaque and 0.5f gives the dimmed look behind the
     * chooser.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The school picker opens only when the stored "type" preference equals "3", and the region
     * picker only after isLoaded is set; otherwise those taps do nothing.
     */
    @OnClick({R.id.civ_header, R.id.iv_back, R.id.tv_xysr, R.id.tv_xyxb, R.id.tv_jdxx, R.id.tv_nj, R.id.tv_jzsf, R.id.tv_jdzz, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_header:
                showPhotoPopupWindow();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xysr:
                selStartTime();
                break;
            case R.id.tv_xyxb:
                showSexList();
                break;
            case R.id.tv_jdxx:
                if (PrefsUtil.getString(EditStudentInfoTeacherActivity.this, "type").equals("3"))
                    showSchoolList();
                break;
            case R.id.tv_nj:
                showGradesList();
                break;
            case R.id.tv_jzsf:
                showRolesList();
                break;
            case R.id.tv_jdzz:
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.tv_save:
                editStudentInfo();
                break;
        }
    }

    /**
     * Needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing it requests both with
     * request code 1 and launches nothing, so the user must choose again once they are granted.
     */
    void takePhoto(int type) {
        if (ContextCompat.checkSelfPermission(EditStudentInfoTeacherActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(EditStudentInfoTeacherActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (type == 1)
                camera();
            else
                photo();
        } else {
            ActivityCompat.requestPermissions(EditStudentInfoTeacherActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Location the camera is told to write to; read back in onActivityResult.
     */
    Uri fileUri;

    /**
     * Uses request code 100, the same as photo(), and stores the target Uri in fileUri before
     * launching the camera.
     */
    void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = CameraPhotoUtil.getOutputMediaFileUri(EditStudentInfoTeacherActivity.this);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, 100);
    }

    /**
     * Picks from external image storage; the returned content Uri is resolved to a file path in
     * onActivityResult.
     */
    void photo() {
        Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent_photo, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery both use request code 100, so the branch below tells them apart only
        // by whether the result Intent carries a Uri.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Hidden by the upload thread; a cancelled or failed pick skips this block entirely,
            // so no indicator is shown.
            showBlackLoading();
            // Gallery result: the DATA column of the content Uri gives the file path used for both
            // the preview and the upload.
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String imagePath = c.getString(columnIndex);
                ImageUtils.setHeaderImage(this, civHeader, imagePath);
                upLoadImage(imagePath);
                c.close();
            } else {
                // A result Intent without a Uri means the camera wrote to fileUri (set in camera()) rather
                // than returning a gallery Uri; if the activity was recreated while the camera
                // ran, fileUri is gone, because it is not saved in instance state.
                final String path = fileUri.getPath();
                upLoadImage(path);
                ImageUtils.setHeaderImage(this, civHeader, fileUri.getPath());
            }
        }
    }

    /**
     * Runs on its own thread: compresses the image, asks the media scanner to index the compressed
     * file, posts it with the user id to the avatar upload endpoint and stores the returned "data"
     * path in headStr for the next save. Any exception in parsing the reply resets the preview to
     * the current headStr on the UI thread and shows a failure toast, so a failed upload leaves
     * the previous avatar in place.
     */
    public void upLoadImage(final String filesrc) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", PrefsUtil.getUserId(EditStudentInfoTeacherActivity.this));

                // A fresh output path from CameraPhotoUtil is passed to compressImage, and the
                // upload uses the path compressImage returns.
                String mainPath = CameraPhotoUtil.getOutputMediaFileUri(EditStudentInfoTeacherActivity.this).getPath();

                String compressedPath = ImageUtils.compressImage(filesrc, mainPath);

                File file = new File(compressedPath);

                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                file.length();
                String result = UploadUtil.uploadFile(EditStudentInfoTeacherActivity.this, file, Global.HeaderHOST + "/api/index/uploadAvatar", params);
                try {
                    hideProgressDialog();
                    JSONObject jsonObject = new JSONObject(result);
                    // Only this line changes the avatar that editStudentInfo will send; until the
                    // reply arrives, saving sends the previous path.
                    headStr = jsonObject.getString("data");
                } catch (Exception e) {
                    hideProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The preview was already switched to the local image, so it is
                            // reverted to the avatar held in headStr, which did not change.
                            ImageUtils.setHeaderImage(EditStudentInfoTeacherActivity.this, civHeader, Global.HeaderHOST + headStr);
                            MyToast.showToast(EditStudentInfoTeacherActivity.this, "图片上传失败");
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
