/*
 * Lets the user add a new set meal, or edit or delete an existing one passed in through the
 * intent. newInstance starts this screen for a result with request code 10. initView picks add or
 * edit mode from the parcelable extra and fills the id field, which addSetMeal and delSetMeal then
 * send to APIManager. Either call, when it succeeds, shows a toast, returns result code 10 and
 * closes the screen. A failure only dismisses the loading dialog.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SetMealModel;

import org.json.JSONObject;

public class AddSetMealActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tcje)
    EditText etTcje;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * An empty value means add mode. addSetMeal sends it, and its success callback checks it again
     * to pick the toast text.
     */
    String id = "";
    private SetMealModel setMealModel;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_set_meal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The mode depends only on whether this extra is present. With null the fields stay empty;
        // otherwise they are prefilled and the right icon becomes a delete button.
        setMealModel = getIntent().getParcelableExtra("setMealModel");
        if (setMealModel == null) {
            id = "";
            tvTitle.setText("添加套餐");
        } else {
            tvTitle.setText("编辑套餐");
            // Concatenating with an empty string turns the model's id into text, for example 5
            // becomes "5", so the edit path always sends a non-empty id.
            id = setMealModel.getId() + "";
            etName.setText(setMealModel.getTitle());
            etTcje.setText(setMealModel.getPrice());
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.del_information);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Sends whatever text the two fields hold, with no checks. The loading dialog is hidden on
     * both success and failure.
     */
    void addSetMeal() {
        showBlackLoading();
        APIManager.getInstance().addSetMeal(this, id, etName.getText().toString(), etTcje.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                if(id.equals("")){
                    MyToast.showToast(context, "添加套餐成功");
                }else{
                    MyToast.showToast(context, "修改成功");
                }
                // The caller receives 10 in onActivityResult for request 10 just before finish
                // closes this screen.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject errorRawResponse) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Triggered only from ivRight, which initView makes visible only in edit mode, so id normally
     * holds the passed model's id here.
     */
    void delSetMeal() {
        showBlackLoading();
        APIManager.getInstance().delSetMeal(this, id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "删除套餐成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject errorRawResponse) {
                hideProgressDialog();
            }
        });

    }


    /**
     * Request code 10 pairs with setResult(10) in both success callbacks. Passing a null model
     * opens the screen in add mode.
     */
    public static void newInstance(Activity activity, SetMealModel setMealModel) {
        Intent in = new Intent(activity, AddSetMealActivity.class);
        in.putExtra("setMealModel", setMealModel);
        activity.startActivityForResult(in, 10);
    }


    /**
     * One handler for all three clickable views. The binding class routes each click here, and the
     * view id selects the action.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                delSetMeal();
                break;
            case R.id.tv_save:
                addSetMeal();
                break;
        }
    }
}
