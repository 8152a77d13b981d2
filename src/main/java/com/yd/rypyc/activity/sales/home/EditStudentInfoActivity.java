/*
 * Edits an existing student's profile: a StudentModel from the launching Intent fills the form,
 * and the save button sends every field to the server through APIManager.editStudentInfo. Pickers
 * and a date dialog change single fields, and choices that carry ids or codes are kept in fields
 * (sex, schoolId, province, city, district, headStr) that setData seeds from the model and
 * editStudentInfo reads. Grade, role and school options come from getConfig, and the
 * province/city/area tree is parsed from an assets JSON file on a worker thread that sets isLoaded
 * through mHandler. A new avatar from the camera or gallery is compressed and uploaded on a
 * background thread, and the returned value in headStr is sent by the next save.
 */
package com.yd.rypyc.activity.sales.home;

import android.Manifest;
import android.app.Activity;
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
 * Describe:修改学生信息
 */
public class EditStudentInfoActivity extends BaseActivity {
    @Override
    protected int getContentLayout() {
        // The layout id supplies every view bound below with @BindView.
        return R.layout.activity_edit_stduent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("编辑信息");
        // Starts the region parse first; the handler spawns the worker thread once, and the region
        // picker stays disabled until that thread reports back.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // The caller must pass a StudentModel under this key, because setData dereferences it at
        // once and a missing extra fails there.
        customerDetailModel = (StudentModel) getIntent().getParcelableExtra("customerDetailModel");
        setData();
        // getConfig runs after setData, so the form shows the model at once while the option lists
        // load; until they arrive the grade, role and school pickers open on empty lists.
        getConfig();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Index 0 is 男 and index 1 is 女; showSexList turns index 0 into sex code "1" and any other
        // index into "0", matching setData, which shows 男 only for sex 1.
        sexs.add("男");
        sexs.add("女");
    }


    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.et_szxx)
    EditText etSzxx;
    @BindView(R.id.et_szbj)
    EditText etSzbj;

    /**
     * Student being edited; its id and channel are sent back unchanged on save.
     */
    private StudentModel customerDetailModel;

    /**
     * Copies the model into the views and seeds the selection fields, so a save that touches no
     * picker sends the original school id, region, sex and avatar. The avatar view gets
     * Global.HeaderHOST prepended, while headStr keeps the bare value from the model, the same
     * form an upload response stores.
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
        // Region text is the three names joined with no separator, the same form showPickerView
        // writes.
        tvJdzz.setText(customerDetailModel.getProvince() + customerDetailModel.getCity() + customerDetailModel.getDistrict());
        etXxdz.setText(customerDetailModel.getAddress());
        etBz.setText(customerDetailModel.getRemarks());
        etDhhm.setText(customerDetailModel.getMobile());
        schoolId = customerDetailModel.getSchool_id();
        province = customerDetailModel.getProvince();
        city = customerDetailModel.getCity();
        district = customerDetailModel.getDistrict();
        // sex is kept as a string; for example model sex 1 becomes "1".
        sex = customerDetailModel.getSex() + "";
        headStr = customerDetailModel.getAvatar();
        etSzxx.setText(customerDetailModel.getIn_school());
        etSzbj.setText(customerDetailModel.getIn_class());
    }

    /**
     * Option lists for the pickers; getConfig replaces grades and roles outright, and initData
     * fills sexs.
     */
    List<String> grades = new ArrayList<>();
    List<String> sexs = new ArrayList<>();
    List<String> roles = new ArrayList<>();
    private String sex = "";

    /**
     * Fetches the grade, role and school options. On success the lists are swapped in; on failure
     * only the loading dialog is hidden, and the pickers keep whatever lists they had.
     */
    void getConfig() {
        showBlackLoading();
        APIManager.getInstance().getPotentialCustomerConfig(this, new APIManager.APIManagerInterface.common_object<PotentialCustomerModel>() {
            @Override
            public void Success(Context context, PotentialCustomerModel potentialCustomerModel) {
                hideProgressDialog();
                grades = potentialCustomerModel.getGrade();
                roles = potentialCustomerModel.getRole();

                // mList is cleared and refilled, and schoolName is appended in the same order, so
                // position n in the school picker maps to the id of mList's n-th entry.
                mList.clear();
                mList.addAll(potentialCustomerModel.getSchool_list());
                for (SchoolModel schoolModel : mList) {
                    schoolName.add(schoolModel.getSchool_name());
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    /**
     * Sends all form data in one call: free text comes straight from the views, while choices come
     * from the kept fields, e.g. schoolId rather than the school name shown. On success result
     * code 10 is set for the caller before the screen closes; on failure the form stays open with
     * its values.
     */
    void editStudentInfo() {
        showBlackLoading();
        APIManager.getInstance().editStudentInfo(this, customerDetailModel.getId() + "", etXyxm.getText().toString(),
                sex
                , etDhhm.getText().toString(), etJzxx.getText().toString(), tvJzsf.getText().toString(), customerDetailModel.getChannel() + "", headStr, schoolId, tvXysr.getText().toString(),
                tvNj.getText().toString(), province, city, district, etXxdz.getText().toString(), etBz.getText().toString(), etSzxx.getText().toString(), etSzbj.getText().toString(),
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object o) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(context, "修改成功");
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject object) {
                        hideProgressDialog();

                    }
                });

    }


    /**
     * One handler for every tappable bound view; each case either opens a chooser or saves, and
     * only the back arrow leaves without saving.
     */
    @OnClick({R.id.civ_header, R.id.iv_back, R.id.tv_xysr, R.id.tv_xyxb, R.id.tv_jdxx, R.id.tv_nj, R.id.tv_jzsf, R.id.tv_jdzz, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_header:
                showPhotoPopupWindow();
                break;
            case R.id.tv_save:
                editStudentInfo();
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
                // The school picker opens only when the stored preference "type" is "3"; for any
                // other value the school shown stays as loaded.
                if (PrefsUtil.getString(this, "type").equals("3")) {
                    showSchoolList();
                }

                break;
            case R.id.tv_nj:
                showGradesList();
                break;
            case R.id.tv_jzsf:
                showRolesList();
                break;
            case R.id.tv_jdzz:
                // Ignored until the region JSON has been parsed, because the picker reads option
                // tables that the worker thread may still be filling.
                if (isLoaded) {
                    showPickerView();
                }
                break;
        }
    }

    /**
     * A new picker is built on every tap, so each one shows the current list contents.
     */
    void showSexList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 (男) gives code "1", anything else "0".
                if (options1 == 0) {
                    sex = "1";
                } else {
                    sex = "0";
                }
                // The label is read from sexs at the same index, which keeps the shown text and
                // the stored code aligned.
                tvXyxb.setText(sexs.get(options1));
            }
        }).setSubCalSize(15)
                .setTitleText("请选择性别")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }

    void showRolesList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Rejects an index past the end of the list, which covers an empty list before
                // getConfig's response has arrived.
                if (options1 >= roles.size()) {
                    return;
                }
                // Only the text is set; editStudentInfo reads the parent role back from this view.
                tvJzsf.setText(roles.get(options1));
            }
        }).setSubCalSize(15)
                .setTitleText("请选择家长身份")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(roles);
        pvOptions.show();
    }


    void showGradesList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (options1 >= grades.size()) {
                    return;
                }
                // The grade is sent from this view's text on save, so no separate field is kept.
                tvNj.setText(grades.get(options1));
            }
        }).setSubCalSize(15)
                .setTitleText("请选择年级")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(grades);
        pvOptions.show();
    }


    List<SchoolModel> mList = new ArrayList<>();
    List<String> schoolName = new ArrayList<>();
    String schoolId = "";

    void showSchoolList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Checked against mList, whose order matches schoolName after a single successful
                // getConfig.
                if (options1 >= mList.size()) {
                    return;
                }
                tvJdxx.setText(schoolName.get(options1));
                // The id, not the name, is what editStudentInfo sends.
                schoolId = mList.get(options1).getId() + "";
            }
        }).setSubCalSize(15)
                .setTitleText("请选择学校")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(schoolName);
        pvOptions.show();
    }


    /**
     * Runs on the worker thread started by mHandler. It parses province.json from assets with
     * fastjson and builds parallel object and name tables indexed [province][city][area]. For
     * example options3ItemsName.get(2).get(0).get(3) is the fourth area of the first city of the
     * third province, and options3Items holds the matching object at the same indexes. When done
     * it posts MSG_LOAD_SUCCESS, so isLoaded is set on the handler's thread.
     */
    private void initJsonData() {//解析数据

        // Reads the whole asset into one string before parsing.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json").toString();//获取assets目录下的json文件数据

        List<AddressBean> jsonBean = com.alibaba.fastjson.JSONObject.parseArray(JsonData, AddressBean.class);//用fastjson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Fresh inner lists are built for each province, so no two provinces share city or area
        // lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1ItemsName.add(jsonBean.get(i).getName());
            ArrayList<AddressBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> Provinces_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> CityNameList = new ArrayList<>();
            ArrayList<List<String>> CountryNameList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ArrayList<AddressBean.CityListBean.AreaListBean> AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> ListOneNameList = new ArrayList<>();
                // City objects and city names are appended together, keeping both tables the same
                // length and order.
                CityList.add(jsonBean.get(i).getCityList().get(c));
                CityNameList.add(jsonBean.get(i).getCityList().get(c).getName());

                // Area objects and names are appended pairwise for the same reason, so a name
                // index always finds its object.
                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) {//该城市对应地区所有数据
                    AddressBean.CityListBean.AreaListBean AreaName = jsonBean.get(i).getCityList().get(c).getAreaList().get(d);


                    AreaList.add(AreaName);
                    ListOneNameList.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getName());
                }
                Provinces_AreaList.add(AreaList);//添加该省所有地区数据
                CountryNameList.add(ListOneNameList);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            options2ItemsName.add(CityNameList);

            /**
             * 添加地区数据
             */
            options3Items.add(Provinces_AreaList);
            options3ItemsName.add(CountryNameList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }


    /**
     * Region tables filled once by initJsonData; showPickerView hands the name tables to the
     * picker and reads the object tables at the same indexes.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();
    /**
     * Region sent on save; seeded from the model and replaced when a region is picked.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Set to true on the handler's thread after parsing ends; it gates the region picker.
     */
    private boolean isLoaded = false;
    private String addressId = "";
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;


    /**
     * Parsing worker; it is non-null after the first MSG_LOAD_DATA, which stops a second parse
     * from starting.
     */
    private Thread thread;


    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity; MSG_LOAD_SUCCESS sent from the worker thread is handled there.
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
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                // Posted by initJsonData at the end of a parse.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };


    /**
     * Shows a three-level picker over the name tables. The callback gets one index per level and
     * reads names from the object tables at those indexes; for example (2, 0, 3) gives province 2,
     * its city 0 and that city's area 3.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(options2).getName();
                district = options3Items.get(options1).get(options2).get(options3).getName();


                // Same joined form that setData writes.
                tvJdzz.setText(province + city + district);


            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择地区")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))

                .build();

        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);//三级选择器
        pvOptions.show();
    }


    private String staTime;

    /**
     * Opens a date dialog that starts on today and writes the chosen date as year-MM-dd into the
     * birthday view, whose text editStudentInfo sends.
     */
    void selStartTime() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int moth = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // The activity title gets today's date with a 1-based, unpadded month.
        setTitle(year + "-" + moth + "-" + day);
        // The dialog is given the raw zero-based Calendar month, as DatePickerDialog expects, not
        // the 1-based moth.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                // The dialog reports a zero-based month, so 1 is added; indexes below 9 get a
                // leading zero, e.g. index 2 gives "03" while index 9 gives "10".
                String stoth = (i1 + 1) + "";

                if (i1 < 9) {
                    stoth = "0" + (i1 + 1);
                }
                String days = i2 + "";
                // Days below 10 are padded, e.g. 5 becomes "05", so the date is always two-digit
                // month and day after the year.
                if (i2 < 10) {
                    days = "0" + i2;
                }
                staTime = i + "-" + stoth + "-" + days;
                tvXysr.setText(staTime);

            }
        }, year, cal.get(Calendar.MONTH), day);
        dialog.show();
    }

    private PopupWindow popupWindow;

    /**
     * Shows a full-screen bottom sheet for choosing camera or gallery. The window behind is dimmed
     * to half alpha, each exit path restores alpha 1, and the dismiss listener restores it for
     * dismissals made by the window itself.
     */
    private void showPhotoPopupWindow() {
        backgroundAlpha(0.5f);
        View popView = getLayoutInflater().inflate(R.layout.photo, null, false);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        TextView tv_quxiao = (TextView) popView.findViewById(R.id.tv_quxiao);
        TextView tv_paizhao = (TextView) popView.findViewById(R.id.tv_paizhao);


        TextView tv_xiangce = (TextView) popView.findViewById(R.id.tv_xiangce);
        final TextView tv_huan = (TextView) popView.findViewById(R.id.tv_huan);

        tv_huan.setText("更换图片");
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 selects the camera; any other value selects the gallery.
                takePhoto(1);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                // Cleared after dismissal, so the root click handler finds no open popup.
                popupWindow = null;
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Because the window fills the screen, taps on its root outside the buttons close it.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; 0.5 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Both camera and storage-write permissions are required for either source; if either is
     * missing, both are requested with request code 1 and nothing is launched in this call.
     */
    void takePhoto(int type) {
        //这里需要动态检查权限
        int hasPermissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int hasPermissionWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasPermissionCamera != PackageManager.PERMISSION_GRANTED
                || hasPermissionWrite != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            return;
        }

        if (type == 1)
            camera();
        else
            photo();
    }

    void camera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output Uri is kept in fileUri because onActivityResult reads the captured file's
        // path from this field.
        fileUri = CameraPhotoUtil.getOutputMediaFileUri(this);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(cameraIntent, 100);
    }

    void photo() {
        Intent cameraIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Both sources use request code 100. onActivityResult tells them apart by whether data
        // carries a Uri.
        startActivityForResult(cameraIntent, 100);
    }

    Uri fileUri;
    String headStr = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 100 are handled, so a cancelled capture or
        // pick leaves the avatar unchanged. The loading dialog shown here is hidden later by the
        // upload thread.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //发送到服务器
            showBlackLoading();
            if (data != null && data.getData() != null) {
                //相册
                Uri originalUri = data.getData();//获得图片的uri

                // The gallery Uri is turned into a file path through the MediaStore DATA column,
                // because both the avatar view call and upLoadImage take paths.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndex(proj[0]));
                ImageUtils.setHeaderImage(this, civHeader, path);
                upLoadImage(path);
                cursor.close();
            } else {
                //摄像头
                upLoadImage(fileUri.getPath());
                // The camera wrote to fileUri, so that path is both uploaded and shown.
                ImageUtils.setHeaderImage(this, civHeader, fileUri.getPath());
            }
        }
    }

    /**
     * Compresses, broadcasts a media scan and uploads on a new thread. The compressed copy goes to
     * a fresh output path from CameraPhotoUtil, leaving the source file as it is. When the
     * response parses, its "data" string replaces headStr, which the next save sends as the
     * avatar, while the preview already shows the local file.
     */
    public void upLoadImage(final String filesrc) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", PrefsUtil.getUserId(EditStudentInfoActivity.this)); //参数

                // compressImage gets the source path and a new output path, and its returned path
                // is what gets uploaded.
                File file = new File(ImageUtils.compressImage(filesrc, CameraPhotoUtil.getOutputMediaFileUri(EditStudentInfoActivity.this).getPath()));
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                long length = file.length();

                // Posts the file with the current user id as "uid" to the avatar endpoint on
                // Global.HeaderHOST and returns the response body as a string.
                String s = UploadUtil.uploadFile(EditStudentInfoActivity.this, file, Global.HeaderHOST + "/api/index/uploadAvatar", map); //上传
                try {
                    hideProgressDialog();
                    JSONObject obj = new JSONObject(s);
                    // Only headStr changes on success; the server copy of the student is not
                    // updated until the save button sends it.
                    headStr = obj.getString("data");

                } catch (final Exception e) {
                    // If the response is not valid JSON or has no "data" field, the header view
                    // shows the avatar held in headStr again, and headStr keeps its previous
                    // value.
                    hideProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtils.setHeaderImage(EditStudentInfoActivity.this, civHeader, Global.HeaderHOST + headStr);
                            MyToast.showToast(EditStudentInfoActivity.this, "图片上传失败");
                        }
                    });
                    e.printStackTrace();
                }

            }
        }).start();
    }
}
