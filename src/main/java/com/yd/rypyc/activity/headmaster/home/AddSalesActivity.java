/*
 * Screen for adding or editing a sales person. initView fills in the two sex options and reads an
 * optional SalesModel. In edit mode it fills in the name, mobile, account and sex, and shows the
 * right icon, which deletes the person. A picker maps the chosen sex to the code sent to the API.
 * Saving sends the id, name, sex code, mobile and account, and on success, as with deleting, the
 * screen returns result 10 and finishes.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SalesModel;
import com.yd.rypyc.model.TeacherPositionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddSalesActivity extends BaseActivity{
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_zh)
    EditText etZh;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    private SalesModel salesModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_sales;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    List<TeacherPositionModel> teacherPositionModels = new ArrayList<>();
    List<String> positionModel = new ArrayList<>();
    /**
     * The order matters. showSexList maps index 0 ("男") to code "1" and index 1 ("女") to code "0".
     */
    List<String> sexs = new ArrayList<>();
    /**
     * The sex code sent to addSales. In add mode it stays empty until the picker is used.
     */
    private String sex = "";
    @Override
    protected void initView(Bundle savedInstanceState) {
        sexs.add("男");
        sexs.add("女");
        salesModel = getIntent().getParcelableExtra("salesModel");
        if (salesModel == null) {
            id = "";
            tvTitle.setText("添加销售");
        } else {
            tvTitle.setText("编辑销售");
            id = salesModel.getId()+"";
            etName.setText(salesModel.getUsername());
            // The server code is kept as it is. The label below shows "女" for "0" and "男" for any
            // other value.
            sex = salesModel.getSex();
            etSjh.setText(salesModel.getMobile());
            etZh.setText(salesModel.getAccount());
            if (salesModel.getSex().equals("0")){
                tvXingbie.setText("女");
            }else{
                tvXingbie.setText("男");
            }
            ivRight.setImageResource(R.mipmap.del_information);
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty string means add mode. It chooses the success toast and is sent unchanged to
     * addSales and delSales. The initializer runs at construction, before initView assigns the
     * field.
     */
    String id = "";
    void addSales(){
        showBlackLoading();
        // Fields are read at save time, so edits made after the form was filled in are included.
        APIManager.getInstance().addSales(this,id,etName.getText().toString(),sex,etSjh.getText().toString(),etZh.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                if (id.equals("")){
                    MyToast.showToast(context,"添加销售成功");
                }else{
                    MyToast.showToast(context,"修改成功");
                }
                // Result code 10 matches the request code used by newInstance.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void delSales(){
        showBlackLoading();
        APIManager.getInstance().delSales(this,id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                MyToast.showToast(context,"删除销售成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void showSexList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, picking "女" gives options1 = 1, so sex becomes "0" and the label is
                // sexs.get(1).
                if (options1 == 0){
                    sex = "1";
                }else{
                    sex = "0";
                }
                tvXingbie.setText(sexs.get(options1));
            }
        }).setSubCalSize(15)
                .setTitleText("请选择性别")
                .setContentTextSize(18)//设置滚轮文字大小
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvOptions.setPicker(sexs);
        pvOptions.show();
    }


    /**
     * Pass null for salesModel to open the screen in add mode.
     */
    public static void newInstance(Activity activity, SalesModel salesModel){
        Intent intent = new Intent(activity,AddSalesActivity.class);
        intent.putExtra("salesModel",salesModel);
        activity.startActivityForResult(intent,10);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_save, R.id.tv_xingbie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                delSales();
                break;
            case R.id.tv_save:
                addSales();
                break;
            case R.id.tv_xingbie:
                showSexList();

                break;
        }
    }
}
