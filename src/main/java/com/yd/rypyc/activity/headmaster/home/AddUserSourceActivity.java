/*
 * Screen for adding, renaming or deleting one customer source, chosen by whether a UserSourceModel
 * arrives in the intent. initView fills the single name field and remembers the model's id,
 * leaving it empty in add mode. Save sends that id with the typed name, and the right-hand icon,
 * shown only when editing, deletes by id. Either request, on success, returns result code 10 to
 * the caller and closes the screen; on failure the loading dialog is hidden and the form stays
 * open.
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
import com.yd.rypyc.model.UserSourceModel;

import org.json.JSONObject;

public class AddUserSourceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_qdmc)
    EditText etQdmc;

    private UserSourceModel userSourceModel;
    /**
     * Id of the source being edited; an empty value selects add mode and the add toast.
     */
    String id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_user_source;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userSourceModel = getIntent().getParcelableExtra("userSourceModel");
        if (userSourceModel == null) {
            id = "";
            tvTitle.setText("添加客户来源");
        } else {
            id = userSourceModel.getId() + "";
            tvTitle.setText("编辑客户来源");
            etQdmc.setText(userSourceModel.getTitle());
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

    void delUserSource() {
        showBlackLoading();
        APIManager.getInstance().
                delUserSource(this, id, new APIManager.APIManagerInterface.common_object() {
                            @Override
                            public void Success(Context context, Object obj) {
                                hideProgressDialog();
                                MyToast.showToast(context, "删除销售成功");
                                // Code 10 matches the request code used in newInstance, so the
                                // caller can tell the data changed.
                                setResult(10);
                                finish();
                            }

                            @Override
                            public void Failure(Context context, JSONObject res) {
                                hideProgressDialog();
                            }
                        }
                );
    }

    void addUserSource() {
        showBlackLoading();
        APIManager.getInstance().
                addUserSource(this, id, etQdmc.getText().toString(), new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object obj) {
                        hideProgressDialog();
                        if (id.equals("")) {
                            MyToast.showToast(context, "添加销售客户来源成功");
                        } else {
                            MyToast.showToast(context, "修改成功");
                        }
                        setResult(10);
                        finish();

                    }

                    @Override
                    public void Failure(Context context, JSONObject res) {
                        hideProgressDialog();
                    }
                });
    }

    public static void newInstance(Activity activity, UserSourceModel userSourceModel) {
        Intent intent = new Intent(activity, AddUserSourceActivity.class);
        intent.putExtra("userSourceModel", userSourceModel);
        activity.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                addUserSource();
                break;
            // ivRight is hidden in add mode, so delete is triggered only for an existing source.
            case R.id.iv_right:
                delUserSource();
                break;
        }
    }
}
