/*
 * Adds a campus, or edits the SchoolModel that SchoolListActivity or SchoolListAdapter passes in.
 * The area comes from a province, city and district picker built from the assets file
 * province.json, as in XzRegisterActivity. Saving sends addSchool with the model's id ("" in add
 * mode); on success the screen returns result code 10 to request 10, so the list reloads.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.GetJsonDataUtil;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.AddressBean;
import com.yd.rypyc.model.SchoolModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/编辑校区
 */
public class AddSchoolActivity extends BaseActivity implements View.OnClickListener {
    private EditText etName, etAddress;
    private TextView tvAddress;
    /**
     * An empty value means add mode.
     */
    String id = "";
    /**
     * These start empty in add mode and are set either from the edited model or by the picker.
     * They are sent to the server exactly as they stand.
     */
    String province = "", city = "", district = "";
    /**
     * Parallel name lists for the picker: index i of each level belongs to the same province.
     */
    private List<String> provinceNames = new ArrayList<>();
    /**
     * cityNames.get(p) lists the cities of province p, and areaNames.get(p).get(c) lists the
     * districts of city c in that province.
     */
    private List<List<String>> cityNames = new ArrayList<>();
    private List<List<List<String>>> areaNames = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_school;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (EditText) findViewById(R.id.et_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        etAddress = (EditText) findViewById(R.id.et_address);
        // newInstance always puts this extra, but it is null in add mode, which chooses the add
        // title below.
        SchoolModel schoolModel = getIntent().getParcelableExtra("schoolModel");
        if (schoolModel == null) {
            tvTitle.setText("添加校区");
        } else {
            tvTitle.setText("编辑校区");
            id = schoolModel.getId() + "";
            province = schoolModel.getProvince();
            city = schoolModel.getCity();
            district = schoolModel.getDistrict();
            etName.setText(schoolModel.getSchool_name());
            // The three names are shown run together with no separator, so they read as one
            // address line.
            tvAddress.setText(province + city + district);
            etAddress.setText(schoolModel.getAddress());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //解析assets目录下的省市区数据
        List<AddressBean> jsonBean = JSONObject.parseArray(new GetJsonDataUtil().getJson(this, "province.json"), AddressBean.class);
        // Each province adds exactly one entry to each of the three lists, which keeps index p
        // pointing at the same province in all of them.
        for (AddressBean bean : jsonBean) {
            provinceNames.add(bean.getName());
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            for (int c = 0; c < bean.getCityList().size(); c++) {
                cities.add(bean.getCityList().get(c).getName());
                List<String> cityAreas = new ArrayList<>();
                for (int k = 0; k < bean.getCityList().get(c).getAreaList().size(); k++) {
                    cityAreas.add(bean.getCityList().get(c).getAreaList().get(k).getName());
                }
                // Districts are added per city in the same order as the cities, so index c lines
                // up in cities and areas.
                areas.add(cityAreas);
            }
            cityNames.add(cities);
            areaNames.add(areas);
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices select down the nested lists. For example, options 2, 0, 3
                // pick provinceNames[2], then cityNames[2][0], then areaNames[2][0][3].
                province = provinceNames.get(options1);
                city = cityNames.get(options1).get(options2);
                district = areaNames.get(options1).get(options2).get(options3);
                tvAddress.setText(province + city + district);
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择地区")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        // Given three linked lists, the picker fills each column from the rows chosen in the
        // columns to its left.
        pvOptions.setPicker(provinceNames, cityNames, areaNames);
        pvOptions.show();
    }

    void addSchool() {
        showBlackLoading();
        // The fields go out untrimmed and unchecked. The id, "" when adding, decides whether the
        // server adds or updates.
        APIManager.getInstance().addSchool(this, id, etName.getText().toString(), province, city, district,
                etAddress.getText().toString(), new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        hideProgressDialog();
                        // An empty id means the save was an add, so the add message is chosen; any
                        // other id shows the edit message.
                        MyToast.showToast(context, id.equals("") ? "添加校区成功" : "修改成功");
                        // The code 10 matches the request code in newInstance and tells the caller
                        // to reload its list. A failure leaves the screen open with no result set.
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context context, org.json.JSONObject errorRawResponse) {
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Passing a null model opens the screen in add mode. Request code 10 pairs with setResult(10).
     */
    public static void newInstance(Activity activity, SchoolModel schoolModel) {
        Intent intent = new Intent(activity, AddSchoolActivity.class);
        intent.putExtra("schoolModel", schoolModel);
        // Callers have to handle request code 10 in onActivityResult to catch the result this
        // screen returns on save.
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                showPickerView();
                break;
            case R.id.tv_save:
                addSchool();
                break;
        }
    }
}
