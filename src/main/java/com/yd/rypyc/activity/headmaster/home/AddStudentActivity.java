/*
 * Collects a new student's details on one form and submits them to the server. On start the screen
 * registers for EventBus, parses a bundled province/city/area list on a worker thread, and fetches
 * grade, role and source options from the API. Pickers, a date dialog and text fields fill the
 * form. The avatar is taken by camera or picked from the gallery, then compressed and uploaded on
 * a worker thread, and the returned path is kept in headStr. Save checks the required fields
 * before calling LsSign, and a CloseEvent on the bus closes the screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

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
import com.yd.common.utils.UploadUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.bean.CloseEvent;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AddressBean;
import com.yd.rypyc.model.PotentialCustomerModel;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStudentActivity extends BaseActivity {
    @BindView(R.id.banner_container)
    FrameLayout banner_container;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.tv_sznj)
    TextView tvSznj;
    @BindView(R.id.tv_xzqd)
    TextView tvXzqd;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_xxsr)
    TextView tvXxsr;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.et_szbj)
    EditText etSzbj;
    @BindView(R.id.et_ssbz)
    EditText etSsbz;
    @BindView(R.id.et_jdxx)
    EditText etJdxx;
    @BindView(R.id.tv_xxdq)
    TextView tvXxdq;

    /**
     * Filled by the region picker and joined with no separator into tvXxdq.
     */
    private String city;
    private String province;
    private String district;

    /**
     * Index order matters: in showSexList the first entry maps to sex "1" and the second to "0".
     */
    List<String> sexs = new ArrayList<>();
    List<String> roles = new ArrayList<>();
    /**
     * Titles are appended in the same order as customerModel.getSource(), so one picker index
     * selects both the title here and the matching source id.
     */
    List<String> channels = new ArrayList<>();
    /**
     * Replaced wholesale by the server list in getConfig; empty until that call succeeds.
     */
    List<String> grades = new ArrayList<>();
    private PotentialCustomerModel customerModel;
    /**
     * Holds "1" or "0" once chosen, or "" before then.
     */
    private String sex = "";    //性别
    private String role = "";//家长身份
    /**
     * Id of the chosen source, turned into a string by concatenating with "".
     */
    private String channelId = "";//来源渠道
    /**
     * Set from the "data" field of the upload response; jussage refuses to save while it is empty.
     */
    String headStr = "";//上传头像地址
    /**
     * Set to null after each explicit dismiss, so the background tap listener can tell whether the
     * popup is still open.
     */
    private PopupWindow popupWindow;
    /**
     * Camera output target; onActivityResult reads its path when the result carries no queryable
     * Uri.
     */
    Uri fileUri;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_student;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Must stay paired with the unregister in onDestroy; onMoonEvent only receives CloseEvent
        // while registered.
        EventBus.getDefault().register(this);
        // Starts the region parse through the handler; the region picker stays blocked until
        // MSG_LOAD_SUCCESS sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        tvTitle.setText("添加人员");
        // Runs asynchronously, so the grade and source pickers are empty until the response
        // arrives.
        getConfig();
        TTAdManagerHolder.adShow(this, 1, banner_container, null, "kscsdt_banner_ad");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order is significant because showSexList maps picker index to the sex code.
        sexs.add("男");
        sexs.add("女");
    }

    //获取基础信息
    void getConfig() {
        // The loading overlay is hidden in both the success and failure callbacks.
        showBlackLoading();
        APIManager.getInstance().getPotentialCustomerConfig(this, new APIManager.APIManagerInterface.common_object<PotentialCustomerModel>() {
            @Override
            public void Success(Context context, PotentialCustomerModel data) {
                hideProgressDialog();
                customerModel = data;
                // Lists are swapped for the server's lists, while channels is built by appending
                // titles in source order.
                grades = data.getGrade();
                roles = data.getRole();
                for (PotentialCustomerModel.SourceBean bean : data.getSource()) {
                    channels.add(bean.getTitle());
                }
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    //选择性别
    void showSexList() {
        // The picker index selects the label from sexs and decides the code: index 0 gives "1",
        // any other index gives "0".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    sex = "1";
                } else {
                    sex = "0";
                }
                tvXingbie.setText(sexs.get(options1));
            }
        }).setSubCalSize(15).setTitleText("请选择性别")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }

    //选择来源渠道
    void showChannelsList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Selections made before the config arrives are ignored, because there is no
                // source list to index yet.
                if (customerModel == null || channels.isEmpty()) {
                    return;
                }
                // Example: choosing the third title (options1 = 2) takes the id of
                // getSource().get(2), because channels was filled in that same order.
                channelId = customerModel.getSource().get(options1).getId() + "";
                tvXzqd.setText(channels.get(options1));
            }
        }).setSubCalSize(15)
                .setTitleText("请选择渠道")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E")).build();
        pvOptions.setPicker(channels);
        pvOptions.show();
    }

    //选择就读年级
    void showGradesList() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an index past the end of grades, for example after the list was
                // replaced by a shorter one.
                if (options1 >= grades.size()) {
                    return;
                }
                tvSznj.setText(grades.get(options1));
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择年级")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvOptions.setPicker(grades);
        pvOptions.show();
    }

    /**
     * Message codes for mHandler: DATA starts the parse thread and SUCCESS marks the region data
     * as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * These three lists form a parallel tree: options1Items[i] is a province, options2Items[i][c]
     * is its city c, and options3Items[i][c][a] is that city's area a.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();

    /**
     * Name-only mirrors of the bean lists at the same indices, because the linked picker takes
     * lists of strings.
     */
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();

    /**
     * Created at most once, so repeated MSG_LOAD_DATA messages do not parse the file again.
     */
    private Thread thread;
    /**
     * Written only inside the handler, so it changes on the same main thread where onViewClicked
     * reads it.
     */
    private boolean isLoaded = false;
    private String addressId = "";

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

    /**
     * 解析省市区数据，填充三级选择器的数据源
     */
    private void initJsonData() {
        // Runs on the worker thread started by mHandler, which keeps file reading and parsing off
        // the UI thread.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json").toString();//获取json文件数据
        // fastjson maps the whole array to AddressBean objects, each with nested city and area
        // lists.
        List<AddressBean> jsonBean = com.alibaba.fastjson.JSONObject.parseArray(JsonData, AddressBean.class);//fastjson 解析
        options1Items = jsonBean;
        // Each province adds exactly one entry to every list, so index i lines up across all six
        // lists. Example: a province with 2 cities of 3 areas each adds 2 names to
        // options2ItemsName and two 3-name lists to options3ItemsName.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1ItemsName.add(jsonBean.get(i).getName());
            ArrayList<AddressBean.CityListBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> province_AreaList = new ArrayList<>();//该省的县列表
            ArrayList<String> list = new ArrayList<>();
            ArrayList<List<String>> alist = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ArrayList<AddressBean.CityListBean.AreaListBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> alists = new ArrayList<>();
                //添加城市
                cityList.add(jsonBean.get(i).getCityList().get(c));
                list.add(jsonBean.get(i).getCityList().get(c).getName());
                //添加该城市所有地区数据
                for (int a = 0; a < jsonBean.get(i).getCityList().get(c).getAreaList().size(); a++) {
                    city_AreaList.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(a));
                    alists.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(a).getName());
                }
                province_AreaList.add(city_AreaList);
                alist.add(alists);
            }
            options2Items.add(cityList);
            options2ItemsName.add(list);
            options3Items.add(province_AreaList);
            options3ItemsName.add(alist);
        }
        // Sent only after every list is filled, so the picker never sees a partly built tree.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 弹出选择器
     */
    private void showPickerView() {
        // The three selected positions index the parallel lists built by initJsonData, in
        // province, city, area order.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2).getName();
                district = options3Items.get(options1).get(option2).get(options3).getName();

                // With no separator, the display text is the three names run together.
                tvXxdq.setText(province + city + district);
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择地区")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        // The linked form makes the second and third wheels follow the province and city that are
        // selected.
        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);
        pvOptions.show();
    }

    //选择时间
    void selStartTime() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added for the title string.
        final int month = (calendar.get(Calendar.MONTH) + 1);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        //获取当前日期
        setTitle(year + "-" + month + "-" + day);

        // The dialog opens on today's date and receives the zero-based month from Calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(AddStudentActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mouth = "";
                String day = "";
                // month is zero-based, so values 0–8 are months 1–9 and need a leading zero.
                // Example: month 8 gives "09" and month 9 gives "10".
                if (month < 9) {
                    mouth = "0" + (month + 1);
                } else {
                    mouth = "" + (month + 1);
                }
                // Pads single-digit days, for example 7 becomes "07".
                if (dayOfMonth < 10) {
                    day = "0" + (dayOfMonth);
                } else {
                    day = "" + dayOfMonth;
                }
                // Produces year-MM-dd text in tvXxsr, which jussage later requires to be
                // non-empty.
                String startTime = year + "-" + mouth + "-" + day;
                tvXxsr.setText(startTime);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    //上传头像
    private void showPhotoPopupWindow() {
        // Dims the activity window. Every way of closing the popup restores alpha 1, either
        // directly or through the dismiss listener.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.photo, null, false);
        // Full-screen and focusable, so a tap on the popup's background reaches the root view's
        // click listener below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tvQuxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        TextView tvPaizhao = (TextView) view.findViewById(R.id.tv_paizhao);
        TextView tvHuan = (TextView) view.findViewById(R.id.tv_huan);
        tvHuan.setText("更换图片");
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 means camera. The popup closes even when takePhoto only requests
                // permissions, so the user has to reopen it and try again.
                takePhoto(1);

                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        TextView tvXiangce = (TextView) view.findViewById(R.id.tv_xiangce);
        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any type other than 1 opens the gallery.
                takePhoto(2);

                backgroundAlpha(1f);
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Tapping the inflated root rather than an option closes the popup. The null check avoids
        // dismissing twice.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1f);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // Covers dismissals that bypass the click handlers, such as an outside touch or the back
        // key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //改变背景
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //调用相机拍摄或打开相册
    void takePhoto(int type) {
        //判断是否有相机权限
        if (
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

                ) {
            // When either permission is missing, both are requested with code 1 and no camera or
            // gallery is launched on this call.
            ActivityCompat.requestPermissions(this, new String[]{

                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    }
                    , 1);
        } else {
            // The action runs only when both permissions are already granted.
            if (type == 1) {
                camera();
            } else {
                photo();
            }
        }
    }

    //拍照
    void camera() {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // The Uri is kept in a field because the capture result is read back from fileUri when the
        // returned Intent has no usable Uri.
        fileUri = CameraPhotoUtil.getOutputMediaFileUri(this); // create a file to save the image
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_RESULT);

    }

    //私有常量区
    private static final int CAMERA_RESULT = 100;

    //相册
    void photo() {
        // ACTION_PICK returns the chosen image's content Uri in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CAMERA_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the camera and the gallery use request code CAMERA_RESULT, so the two cases are
        // told apart by whether the Intent carries a Uri; a cancel does nothing.
        if (requestCode == CAMERA_RESULT) {   //拍照或相册返回
            if (resultCode == RESULT_OK) {
                // The overlay is hidden by the upload thread once the upload finishes.
                showBlackLoading();
                Uri uri = data != null ? data.getData() : null;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Looks up the file path in the DATA column of the returned content Uri. With no
                // Uri there is no cursor, and the camera branch is used.
                Cursor cursor = uri != null ? getContentResolver().query(uri,
                        filePathColumn, null, null, null) : null;
                if (cursor != null) {
                    try {
                        // The cursor is closed in finally even if reading the column throws.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        //从本地相册选取图片作为头像
                        ImageUtils.setHeaderImage(this, civHeader, picturePath);
                        upLoadImage(picturePath);
                    } finally {
                        cursor.close();
                    }

                } else {
                    // Camera branch: the image sits at the file path that was passed as
                    // EXTRA_OUTPUT.
                    upLoadImage(fileUri.getPath());
                    ImageUtils.setHeaderImage(this, civHeader, fileUri.getPath());
                }
            }
        }

    }

    //图片压缩上传
    public void upLoadImage(final String filesrc) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The upload form carries the current user's id from preferences under "uid".
                Map params = new HashMap<>();
                params.put("uid", PrefsUtil.getUserId(AddStudentActivity.this));
                // A fresh output Uri gives the compression target, and compressImage returns the
                // path it wrote.
                String target = CameraPhotoUtil.getOutputMediaFileUri(AddStudentActivity.this).getPath();
                String targetdir = ImageUtils.compressImage(filesrc, target);
                File file = new File(targetdir);
                //保存图片后发送广播通知更新数据库
                Uri uri = Uri.fromFile(file);
                // Asks the media scanner to index the compressed file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                long size = file.length();
                // A blocking upload, which is why the whole method runs on its own thread.
                String result = UploadUtil.uploadFile(AddStudentActivity.this, file, Global.HeaderHOST + "/api/index/uploadAvatar", params);
                try {
                    hideProgressDialog();
                    JSONObject json = new JSONObject(result);
                    // On success only headStr changes; the avatar already shows the local image.
                    headStr = json.getString("data");
                } catch (Exception e) {
                    hideProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtils.setHeaderImage(AddStudentActivity.this, civHeader, Global.HeaderHOST + headStr);
                            MyToast.showToast(AddStudentActivity.this, "图片上传失败");

                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * One handler serves all listed views, and ids without a case do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_xxdq, R.id.tv_save, 2131231697, R.id.civ_header, R.id.tv_xzqd, R.id.tv_xingbie, R.id.tv_xxsr, R.id.tv_sznj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The request is sent only when every required field passes validation.
                if (jussage()) {
                    commit();
                }
                break;
            case R.id.tv_xingbie:
                showSexList();
                break;
            case R.id.tv_sznj:
                showGradesList();
                break;
            case R.id.tv_xzqd:
                showChannelsList();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xxdq:
                // Taps are ignored until the region file has been parsed.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.tv_xxsr:
                selStartTime();
                break;
            case R.id.civ_header:
                showPhotoPopupWindow();
                break;
        }
    }

    //获取学生信息json
    private String getStudentInfo() {
        // Gathers the form into one JSON string. If a put throws JSONException, the method returns
        // "".
        JSONObject json = new JSONObject();
        String result = "";
        try {
            json.put("xs_name", etName.getText().toString().trim());
            json.put("xs_sex", sex);
            json.put("jz_sf", role);
            json.put("lyqd", channelId);

            json.put("xs_url", headStr);
            json.put("xs_birthday", tvXxsr.getText().toString().trim());
            json.put("xs_address", tvXxdq.getText().toString().trim());
            json.put("xs_detail_address", etXxdz.getText().toString().trim());
            json.put("remark", etSsbz.getText().toString().trim());
            Log.e("学生信息==", json.toString());
            result = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    //判断必填项
    private boolean jussage() {
        // The checks run in order and stop at the first gap, so only one toast appears per tap.
        // headStr stays empty until an avatar upload succeeds.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            toast("请输入学生姓名");
            return false;
        }
        if (TextUtils.isEmpty(tvXingbie.getText().toString().trim())) {
            toast("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(tvXzqd.getText().toString().trim())) {
            toast("请选择来源渠道");
            return false;
        }
        if (TextUtils.isEmpty(headStr)) {
            toast("请上传学员头像");
            return false;
        }

        if (TextUtils.isEmpty(tvXxsr.getText().toString().trim())) {
            toast("请选择学员生日");
            return false;
        }

        if (TextUtils.isEmpty(tvXxdq.getText().toString().trim())) {
            toast("请选择家庭住址");
            return false;
        }

        if (TextUtils.isEmpty(etXxdz.getText().toString().trim())) {
            toast("请输入详细地址");
            return false;
        }
        return true;
    }

    //提交
    private void commit() {
        showBlackLoading();
        // Sends name, sex code, source id, avatar path, the school id from preferences, phone and
        // class text. On success it shows a toast and closes. On failure it only hides the
        // overlay, and the entered data stays on screen.
        APIManager.getInstance().LsSign(this, etName.getText().toString().trim(), sex,
                channelId, headStr, PrefsUtil.getSchoolId(this), etSjh.getText().toString().trim(), etSzbj.getText().toString().trim(), new APIManager.APIManagerInterface.common_object<String>() {
                    @Override
                    public void Success(Context context, String data) {
                        hideProgressDialog();
                        ToastUtil.getInstance()._short(AddStudentActivity.this, "添加成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject error) {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so the bus holds no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any CloseEvent posted on the default bus closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(CloseEvent event) {
        finish();
    }

}
