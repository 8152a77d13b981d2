/*
 * Collects a new potential customer's details from form fields and pickers, then submits them in
 * one API call together with an optional uploaded avatar. On start, initView posts a message that
 * parses the bundled province.json on a worker thread, and it fetches the grade, parent-role and
 * channel options from the server. The area picker stays disabled until the parse reports back
 * through the handler. Picker callbacks and the photo flow write into fields (sex, channelId,
 * province, city, district, headStr) that editStudentInfo reads when Save is tapped. Camera and
 * gallery results both return through onActivityResult, which shows the chosen image and starts a
 * background upload.
 */
package com.yd.rypyc.activity.sales.home;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddPotentialCustomerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;       //标题

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;  //性别
    @BindView(R.id.et_sjh)
    EditText etSjh;     //手机号
    @BindView(R.id.et_jzxm)
    EditText etJzxm;    //家长姓名
    @BindView(R.id.tv_jzsf)
    TextView tvJzsf;    //家长身份 //角色
    @BindView(R.id.tv_sznj)
    TextView tvSznj;    //所在年级
    @BindView(R.id.tv_xxsr)
    TextView tvXxsr;    //信息生日
    @BindView(R.id.tv_xxdq)
    TextView tvXxdq;    //省市区
    @BindView(R.id.et_xxdz)
    EditText etXxdz;    //详细地址
    @BindView(R.id.tv_xzqd)
    TextView tvXzqd;    //选择渠道
    @BindView(R.id.et_ssbz)
    EditText etSsbz;
    @BindView(R.id.et_szxx)
    EditText etSzxx;    //就读学校
    @BindView(R.id.et_szbj)
    EditText etSzbj;    //所在班级
    @BindView(R.id.et_jdxx)
    EditText etJdxx;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;

    /**
     * Holds the two labels added in initData. The index picked in showSexList is mapped to the sex
     * code, so the order of these entries matters.
     */
    List<String> sexs = new ArrayList<>();

    List<String> roles = new ArrayList<>();
    List<String> channels = new ArrayList<>();
    List<String> grades = new ArrayList<>();

    /**
     * Empty until a sex is picked; then "1" for the first list entry and "0" for the other.
     */
    private String sex = "";
    private String role = "";
    /**
     * Id of the chosen channel as a string, taken from the source entry at the same index as the
     * picked title; empty if no channel was picked.
     */
    private String channelId = "";
    /**
     * Server config kept so the channel picker can turn a list position back into a source id.
     */
    private PotentialCustomerModel customerModel;

    /**
     * Value of the "data" field returned by the avatar upload. It stays empty unless an upload
     * succeeds, and it is sent as the image in editStudentInfo.
     */
    String headStr = "";
    private PopupWindow popupWindow;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_potential_customer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts the one-time background parse of the area data; once the thread exists, the
        // handler ignores later MSG_LOAD_DATA messages.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        tvTitle.setText("新增潜在客户");
        // Requests the grade, role and channel options. Until the request succeeds, those pickers
        // show the empty lists they were created with.
        getConfig();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sexs.add("男");
        sexs.add("女");
    }

    @OnClick({R.id.iv_back, R.id.civ_header, R.id.tv_save,R.id.tv_xxsr,R.id.tv_xingbie,R.id.tv_jzsf,R.id.tv_sznj,R.id.tv_xxdq,R.id.tv_xzqd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xxsr:
                 selStartTime();
                break;
            case R.id.tv_xingbie:
                showSexList();
                break;
            case R.id.tv_jzsf:
                showRolesList();
                break;
            case R.id.tv_sznj:
                showGradesList();
                break;
            case R.id.tv_xxdq:
                // The area picker reads the lists filled by initJsonData, so the tap is ignored
                // until the handler has set isLoaded.
                if (isLoaded){
                    showPickerView();
                }
                break;
            case R.id.tv_xzqd:
                showChannelsList();
                break;
            case R.id.civ_header:
                showPhotoPopupWindow();
                break;
            case R.id.tv_save:
                editStudentInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 添加学生
     */
    void editStudentInfo() {
        showBlackLoading();
        // Every value is read from the views at the moment of saving. The parent role is sent as
        // the text shown in tvJzsf, and province, city and district stay null unless an area was
        // picked.
        APIManager.getInstance().editStudentInfo(this, "", etName.getText().toString(), sex, etSjh.getText().toString(), etJzxm.getText().toString(),
                tvJzsf.getText().toString(), channelId, headStr//image
                , etJdxx.getText().toString() //jdxx
                , tvXxsr.getText().toString(), tvSznj.getText().toString(), province, city, district, etXxdz.getText().toString()
                , etSsbz.getText().toString(), etSzxx.getText().toString(), etSzbj.getText().toString(), new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context mContext, Object response) {
                        hideProgressDialog();
                        ToastUtil.ToastInfo(mContext, "添加成功");
                        finish();
                    }

                    @Override
                    public void Failure(Context mContext, JSONObject responce) {
                        // On failure only the loading indicator is hidden; the screen stays open
                        // with the entered values, so Save can be tapped again.
                        hideProgressDialog();

                    }
                });
    }

    /**
     * 年级、家长身份与渠道的下拉配置
     */
    void getConfig() {
        showBlackLoading();
        APIManager.getInstance().getPotentialCustomerConfig(this, new APIManager.APIManagerInterface.common_object<PotentialCustomerModel>() {
            @Override
            public void Success(Context mContext, PotentialCustomerModel response) {
                hideProgressDialog();
                customerModel = response;
                // The grade and role lists are replaced by the response lists rather than added
                // to, so pickers built afterwards show the server's entries.
                grades = response.getGrade();
                roles = response.getRole();
                // Channel titles are appended in the order of getSource. This keeps index i of
                // channels matching index i of the source list that showChannelsList uses for the
                // id.
                for (PotentialCustomerModel.SourceBean object : response.getSource()
                        ) {
                    channels.add(object.getTitle());
                }
            }

            @Override
            public void Failure(Context mContext, JSONObject responce) {
                hideProgressDialog();
            }
        });
    }

    void showSexList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0){
                    // Index 0 is the first entry of sexs and maps to "1"; any other index, for
                    // example 1, maps to "0".
                    sex = "1";
                }else {
                    sex = "0";
                }
                tvXingbie.setText(sexs.get(options1));
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择性别")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//选中文字的颜色
                .setCancelColor(Color.parseColor("#FF666666"))//取消颜色
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定颜色
                .build();
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }
    void showRolesList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= roles.size()) {
                    return;
                }
                role = roles.get(options1);
                // The role field and the label get the same entry, and editStudentInfo sends the
                // label text.
                tvJzsf.setText(roles.get(options1));
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择家长身份")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//选中文字的颜色
                .setCancelColor(Color.parseColor("#FF666666"))//取消颜色
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定颜色
                .build();
        pvOptions.setPicker(roles);
        pvOptions.show();
    }
    void showChannelsList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (customerModel == null || channels.isEmpty()) {
                    return;
                }
               channelId = customerModel.getSource().get(options1).getId()+"";
                tvXzqd.setText(channels.get(options1));
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择渠道")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//选中文字的颜色
                .setCancelColor(Color.parseColor("#FF666666"))//取消颜色
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定颜色
                .build();
        pvOptions.setPicker(channels);
        pvOptions.show();
    }
    void showGradesList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= grades.size()) {
                    return;
                }
                tvSznj.setText(grades.get(options1));
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择年级")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//选中文字的颜色
                .setCancelColor(Color.parseColor("#FF666666"))//取消颜色
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定颜色
                .build();
        pvOptions.setPicker(grades);
        pvOptions.show();
    }


    /**
     * Message codes for mHandler: the first starts the area parse and the second marks it
     * finished.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Three levels of address data parsed from province.json. The bean lists are used to read
     * names back, and the parallel name lists feed the picker; all are indexed by the same
     * province, city and area positions.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private List<ArrayList<AddressBean.CityListBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    private List<String> options1ItemsName = new ArrayList<>();
    private List<List<String>> options2ItemsName = new ArrayList<>();
    private List<List<List<String>>> options3ItemsName = new ArrayList<>();
    /**
     * Worker that runs initJsonData. It is created at most once, because the handler starts it
     * only while this field is null.
     */
    private Thread thread;
    /**
     * Set on the handler's thread when parsing finishes; it gates the area picker in
     * onViewClicked.
     */
    private boolean isLoaded = false;
    private String addressId = "";


    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the activity. That lets the worker report completion back to that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check makes repeated MSG_LOAD_DATA messages harmless, since the
                    // parse never starts twice.
                    if (thread == null) {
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


            }
        }
    };

    /**
     * Runs on the worker thread. For each province it collects the cities and, for each city, the
     * areas, adding one entry per level. For example, options3ItemsName.get(0).get(1) lists the
     * area names of the second city of the first province.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil utils = new GetJsonDataUtil();
        String JsonData = utils.getJson(this, "province.json");//获取assets目录下的json文件数据

        // The JSON text is parsed as an array of AddressBean, one per province, and that bean list
        // itself becomes the first level.
        final List<AddressBean> jsonBean = com.alibaba.fastjson.JSONObject.parseArray(JsonData.toString(), AddressBean.class);
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            options1ItemsName.add(jsonBean.get(i).getName());
            ArrayList<AddressBean.CityListBean> Province_AreaList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityListBean.AreaListBean>> Province_AreaList_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> Province_AreaListName = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<List<String>> Province_AreaList_AreaListName = new ArrayList<>();//该省的所有地区列表

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ArrayList<AddressBean.CityListBean.AreaListBean> CityList_AreaList = new ArrayList<>();//该城市的所有地区列表
                List<String> CityList_AreaListName = new ArrayList<>();//该城市的所有地区列表

                Province_AreaList.add(jsonBean.get(i).getCityList().get(c));//添加城市
                Province_AreaListName.add(jsonBean.get(i).getCityList().get(c).getName());
                for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getAreaList().size(); d++) {
                    CityList_AreaList.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(d));
                    CityList_AreaListName.add(jsonBean.get(i).getCityList().get(c).getAreaList().get(d).getName());

                }
                Province_AreaList_AreaList.add(CityList_AreaList);
                Province_AreaList_AreaListName.add(CityList_AreaListName);
            }
            options2Items.add(Province_AreaList);
            options2ItemsName.add(Province_AreaListName);
            options3Items.add(Province_AreaList_AreaList);
            options3ItemsName.add(Province_AreaList_AreaListName);

        }


        // Posting a message instead of setting isLoaded directly moves the flag change onto the
        // handler's thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Names of the picked area, set by the area picker. They stay null until a choice is made and
     * are sent as separate values on save.
     */
    private String province;
    private String city;
    private String district;

    /**
     * Shows a three-column linked picker. The chosen positions index the bean lists, so those
     * lists must have the same shape as the name lists passed to setPicker.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2).getName();
                district = options3Items.get(options1).get(option2).get(options3).getName();
                tvXxdq.setText(province + city + district);
            }
        })
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleText("请选择地区")//标题
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))//选中文字的颜色
                .setCancelColor(Color.parseColor("#FF666666"))//取消颜色
                .setSubmitColor(Color.parseColor("#FFF36A1E"))//确定颜色
                .build();
        // Passing name lists for all three levels makes the wheels follow each other: the city
        // column shows options2ItemsName at the chosen province, and the area column follows the
        // chosen city the same way.
        pvOptions.setPicker(options1ItemsName, options2ItemsName, options3ItemsName);
        pvOptions.show();
    }


    /**
     * 选择开始时间
     */
    void selStartTime() {
        //获取系统的日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added for the title text, while the dialog below
        // is given the raw month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        setTitle(year + "-" + month + "-" + day);

        // The dialog opens at today's date, and its callback writes the chosen birthday into
        // tvXxsr as year-MM-dd.
        DatePickerDialog data = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int yearr, int monthOfYear, int dayOfMonth) {
                // 更新日期
                String startimes = "";
                // monthOfYear is zero-based, so values below 9 become a one-digit month and get a
                // leading zero. For example, monthOfYear 2 with dayOfMonth 5 gives year-03-05,
                // while monthOfYear 10 gives month 11 with no padding.
                if (monthOfYear < 9)
                    startimes = yearr + "-0" + (monthOfYear + 1);
                else {
                    startimes = yearr + "-" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10)
                    startimes = startimes + "-0" + dayOfMonth;
                else {
                    startimes = startimes + "-" + dayOfMonth;
                }
                tvXxsr.setText(startimes);
            }
            // 传入年份
        }, year, calendar.get(Calendar.MONTH), day);
        data.show();
    }

    /**
     * 选择头像来源（拍照或相册）
     */
    private void showPhotoPopupWindow() {
        // Dims the activity window to half opacity behind the popup; every path that closes the
        // popup sets it back to 1.
        backgroundAlpha(0.5f);
        View popupView = getLayoutInflater().inflate(R.layout.photo, null, false);
        // The popup fills the screen, so taps outside the option buttons land on popupView itself
        // and are caught by its click listener.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popWindowAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        TextView tv_quxiao = (TextView) popupView.findViewById(R.id.tv_quxiao);
        TextView tv_paizhao = (TextView) popupView.findViewById(R.id.tv_paizhao);
        ((TextView) popupView.findViewById(R.id.tv_huan)).setText("更换图片");
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 opens the camera; the gallery button passes 2.
                takePhoto(1);
                backgroundAlpha(1);
                popupWindow.dismiss();
                popupWindow = null;

            }
        });
        TextView tv_xiangce = (TextView) popupView.findViewById(R.id.tv_xiangce);
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
                backgroundAlpha(1);
                popupWindow.dismiss();
                popupWindow = null;

            }
        });
        // A tap on the background dismisses the popup. The null check skips this when a button has
        // already closed it.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    backgroundAlpha(1);
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        // Restores full opacity for every dismissal, including ones not handled above, such as the
        // back key or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, which is how the page behind the popup is
     * dimmed and restored.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    void takePhoto(int index) {
        // The camera or gallery opens only if camera and storage-write access are both already
        // granted. Otherwise both permissions are requested with request code 1, and this call
        // opens nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            //具有拍照权限，直接调用相机
            if (index == 1) {
                camera();
            } else {
                photo();
            }
        } else {
            //不具有拍照权限，需要进行权限申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Output location of the camera photo, kept so onActivityResult can find the file when the
     * camera returns no data.
     */
    Uri fileUri;

    void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍照图片的保存位置
        fileUri = CameraPhotoUtil.getOutputMediaFileUri(this);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        //打开系统相机，封装onActivityResult()中
        startActivityForResult(intent, 100);
    }

    void photo() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Camera and gallery both use request code 100, so onActivityResult tells them apart only
        // by whether the result intent carries a data URI.
        int code = 100;

        startActivityForResult(intent, code);// 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 100 are handled; a cancelled pick leaves the
        // header image and headStr unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            showBlackLoading();
            // A gallery pick returns a content URI, and its file path is looked up through the
            // MediaStore DATA column; the first row holds the path.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null,
                        null, null);
                cursor.moveToFirst();

                int columnIndex2 = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex2);
                ImageUtils.setHeaderImage(AddPotentialCustomerActivity.this, civHeader, picturePath);
                upLoadImage(picturePath);
                cursor.close();
            } else {
                // A result without a data URI is treated as a camera result, so the image path
                // comes from the fileUri set in camera().
                upLoadImage(fileUri.getPath());
                ImageUtils.setHeaderImage(this, civHeader, fileUri.getPath());
            }
        }
    }

    /**
     * 上传图片
     *
     * @param filesrc
     */
    public void upLoadImage(final String filesrc) {
        // Compression and upload run off the UI thread. The loading indicator shown in
        // onActivityResult is hidden here when the request ends, whether it succeeds or fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> param = new HashMap<>();
                param.put("uid", PrefsUtil.getUserId(AddPotentialCustomerActivity.this));
                // A fresh output location from CameraPhotoUtil is used as the target path for the
                // compressed copy.
                String path = CameraPhotoUtil.getOutputMediaFileUri(AddPotentialCustomerActivity.this).getPath();//文件路径 + 文件名
                String filePath = ImageUtils.compressImage(filesrc, path);
                File image = new File(filePath);
                Uri uri = Uri.fromFile(image);
                // The media scanner broadcast tells the system about the newly written compressed
                // file.
                AddPotentialCustomerActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                long file_size = image.length();
                // The compressed file is posted with the user id as a form field, and the raw
                // response text is parsed below.
                String reponse = UploadUtil.uploadFile(AddPotentialCustomerActivity.this, image, Global.HeaderHOST + "/api/index/uploadAvatar"
                        , param);
                try {
                    hideProgressDialog();
                    JSONObject object = new JSONObject(reponse);
                    // Only the data field is kept; it becomes the image value sent by
                    // editStudentInfo.
                    headStr = object.getString("data");
                } catch (Exception e) {
                    hideProgressDialog();
                    // Any parse failure, including a missing data field, resets the header to the
                    // avatar held in headStr and shows a failure toast on the UI thread.
                    AddPotentialCustomerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageUtils.setHeaderImage(AddPotentialCustomerActivity.this, civHeader, Global.HeaderHOST + headStr);
                            MyToast.showToast(AddPotentialCustomerActivity.this, "图片上传失败");
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
