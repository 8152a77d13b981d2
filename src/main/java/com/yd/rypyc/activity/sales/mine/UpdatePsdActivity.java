/*
 * Changes the signed-in user's password (editPassWord): the current password, the new one and its
 * confirmation go to the server as typed, which checks them. Opened from SalesMineFragment.
 */
package com.yd.rypyc.activity.sales.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;

import org.json.JSONObject;

/**
 * 修改密码
 */
public class UpdatePsdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The three fields are read only when save is tapped, and their text is sent untrimmed and
     * unchecked. Empty fields or a confirmation that differs from the new password still reach the
     * server, which decides.
     */
    private EditText etOldPsd, etNewPsd, etConfirmPsd;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_update_psd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etOldPsd = (EditText) findViewById(R.id.et_old_psd);
        etNewPsd = (EditText) findViewById(R.id.et_new_psd);
        etConfirmPsd = (EditText) findViewById(R.id.et_confirm_psd);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * Shows the loading overlay before posting old, new and confirmation text. On success the
     * overlay goes, a toast confirms and the screen closes without a result code. On failure only
     * the overlay goes and the fields keep their text for another try; no message is shown from
     * here.
     */
    void editPassWord() {
        showBlackLoading();
        APIManager.getInstance().editPassWord(this, etOldPsd.getText().toString(), etNewPsd.getText().toString(), etConfirmPsd.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "修改密码成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject errorRawResponse) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Back closes without sending anything; save starts a request each time it is tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                editPassWord();
                break;
        }
    }
}
