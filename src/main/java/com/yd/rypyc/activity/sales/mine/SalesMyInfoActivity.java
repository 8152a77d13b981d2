/*
 * Edits the signed-in user's avatar, nickname and mobile (editUserHeader), opened from the header,
 * name and account of SalesMineFragment. The fields start from the stored user. A tapped avatar
 * opens the gallery; the picked picture is compressed and uploaded like AddStudentActivity does,
 * and the returned address is what gets saved. SalesMineFragment reloads the profile when it is
 * shown again.
 */
package com.yd.rypyc.activity.sales.mine;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.Global;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.CameraPhotoUtil;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.MyToast;
import com.yd.common.utils.UploadUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息
 */
public class SalesMyInfoActivity extends BaseActivity implements View.OnClickListener {
    private CircleImageView civHeader;
    /**
     * Nickname and mobile inputs; editUserHeader sends their text trimmed.
     */
    private EditText etNickname, etMobile;
    /**
     * Avatar address sent on save: the stored one until an upload replaces it.
     */
    String headStr = "";
    /**
     * Request code for the gallery pick; onActivityResult acts only on this code.
     */
    private static final int PHOTO_RESULT = 100;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sales_my_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        civHeader = (CircleImageView) findViewById(R.id.civ_header);
        etNickname = (EditText) findViewById(R.id.et_nickname);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        // Starting from the stored avatar means a save without a new picture keeps the current
        // address.
        headStr = PrefsUtil.getString(this, "avatar");
        ImageUtils.setHeaderImage(this, civHeader, headStr);
        ((TextView) findViewById(R.id.tv_zh)).setText("账号：" + PrefsUtil.getString(this, "account"));
        etNickname.setText(PrefsUtil.getString(this, "nickname"));
        etMobile.setText(PrefsUtil.getString(this, "mobile"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        civHeader.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * Sends headStr with the trimmed nickname and mobile; on success it toasts and closes, on
     * failure it only hides the loading view and keeps the form.
     */
    void editUserHeader() {
        showBlackLoading();
        APIManager.getInstance().editUserHeader(this, headStr, etNickname.getText().toString().trim(), etMobile.getText().toString().trim(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "修改成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject errorRawResponse) {
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, changes nothing and shows no loading view.
        if (requestCode == PHOTO_RESULT && resultCode == RESULT_OK && data != null) {
            // The gallery returns a content Uri, resolved to a file path through the DATA column.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            // If the Uri cannot be queried or yields no row, the method returns before any upload
            // and leaves headStr as it was; an empty cursor is closed first.
            if (cursor == null) return;
            if (!cursor.moveToFirst()) {
                cursor.close();
                return;
            }
            String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();
            // The picked file is shown at once, before the upload finishes; if the upload fails,
            // the preview is reverted.
            ImageUtils.setHeaderImage(this, civHeader, picturePath);
            // The loading view shown here is hidden by upLoadImage's worker thread on both
            // outcomes.
            showBlackLoading();
            upLoadImage(picturePath);
        }
    }

    //图片压缩上传
    public void upLoadImage(final String filesrc) {
        // Compression and upload are file and network work, so they run off the main thread; the
        // avatar and toast updates go through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", PrefsUtil.getUserId(SalesMyInfoActivity.this));
                // The compressed copy is written to the path CameraPhotoUtil returns, and the path
                // that compressImage returns is the file that gets uploaded.
                String target = CameraPhotoUtil.getOutputMediaFileUri(SalesMyInfoActivity.this).getPath();
                File file = new File(ImageUtils.compressImage(filesrc, target));
                // Posts the file with the user id as "uid"; the reply must be JSON whose "data"
                // string becomes the new headStr.
                String result = UploadUtil.uploadFile(SalesMyInfoActivity.this, file, Global.HeaderHOST + "/api/index/uploadAvatar", params);
                try {
                    // A reply that is not JSON, or that lacks a "data" string, throws here and
                    // goes to the catch, leaving headStr unchanged.
                    headStr = new JSONObject(result).getString("data");
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reverts the preview from the picked local file to headStr, the
                            // address still in use, and reports the failure.
                            ImageUtils.setHeaderImage(SalesMyInfoActivity.this, civHeader, headStr);
                            MyToast.showToast(SalesMyInfoActivity.this, "图片上传失败");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Tapping the avatar starts a gallery pick with PHOTO_RESULT, and its outcome arrives in
     * onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_header:
                //相册
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PHOTO_RESULT);
                break;
            case R.id.tv_save:
                editUserHeader();
                break;
        }
    }
}
