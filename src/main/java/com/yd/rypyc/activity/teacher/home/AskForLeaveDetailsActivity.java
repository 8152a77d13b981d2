/*
 * Shows one leave request, fetched by the "id" intent extra, and lets user types 1 and 5 approve
 * or reject it. Approving goes through a confirm dialog and sends status "1" with an empty
 * message. Rejecting needs a non-empty reason typed in a dialog and sends status "2" with that
 * reason. A successful verification sets result code 10 and finishes. newInstance starts the
 * screen with request code 10, so the caller can match both codes.
 */
package com.yd.rypyc.activity.teacher.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.LeaveInfoModel;

import org.json.JSONObject;

public class AskForLeaveDetailsActivity extends BaseActivity{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.tv_qjsy)
    TextView tvQjsy;
    @BindView(R.id.civ_br_header)
    CircleImageView civBrHeader;
    @BindView(R.id.tv_sp_time)
    TextView tvSpTime;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.civ_xz_header)
    CircleImageView civXzHeader;
    @BindView(R.id.tv_xz_name)
    TextView tvXzName;
    @BindView(R.id.tv_xz_time)
    TextView tvXzTime;
    @BindView(R.id.tv_xz_status)
    TextView tvXzStatus;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    /**
     * Bound to tv_status; it shows the same status title as tvXzStatus.
     */
    @BindView(R.id.tv_status)
    TextView tStatus;
    /**
     * Set when the fetch succeeds; null before that.
     */
    LeaveInfoModel leaveInfoModel;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ask_for_leave_details;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("请假详情");
        // The fetch starts here and answers later; the visibility choice below does not wait for
        // it.
        getLeaveInfo();
        // approval actions are shown only for user types 1 and 5
        if (PrefsUtil.getString(this,"type").equals("1")||PrefsUtil.getString(this,"type").equals("5"))
            llSh.setVisibility(View.VISIBLE);
        else
            llSh.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    void getLeaveInfo(){
        showBlackLoading();
        // The id comes from the extra that newInstance puts; the same id is reused by
        // setLeaveVerify.
        APIManager.getInstance().getLeaveInfo(this, getIntent().getStringExtra("id"), new APIManager.APIManagerInterface.common_object<LeaveInfoModel>() {
            @Override
            public void Success(Context context, LeaveInfoModel leaveInfoModel) {
                hideProgressDialog();
                AskForLeaveDetailsActivity.this.leaveInfoModel=leaveInfoModel;
                ImageUtils.setHeaderImage(context,civHeader,leaveInfoModel.getSub_avatar());
                // civHeader and civBrHeader both show the submitter's avatar; civXzHeader shows
                // the verifier's.
                ImageUtils.setHeaderImage(context,civBrHeader,leaveInfoModel.getSub_avatar());
                ImageUtils.setHeaderImage(context,civXzHeader,leaveInfoModel.getVerify_avatar());
                tvName.setText(leaveInfoModel.getUsername());
                tvKssj.setText(leaveInfoModel.getStart_time());
                tvJssj.setText(leaveInfoModel.getEnd_time());
                tvQjsy.setText(leaveInfoModel.getMatter());
                tvSpTime.setText(leaveInfoModel.getCreate_time());
                tvXzTime.setText(leaveInfoModel.getVerify_time());
                tvXzName.setText(leaveInfoModel.getVerify_name());
                tvXzStatus.setText(leaveInfoModel.getStatus_title());
                tvSpName.setText(leaveInfoModel.getSub_name());
                tStatus.setText(leaveInfoModel.getStatus_title());
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * The parameters are (msg, status), but the APIManager call takes them as id, status, msg, so
     * the order changes here.
     */
    void setLeaveVerify(String msg,String status){
        showBlackLoading();
        APIManager.getInstance().setLeaveVerify(this, getIntent().getStringExtra("id"),status,msg, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context,"审批成功");
                // Result code 10 with no data; a caller that started this screen through
                // newInstance checks requestCode 10 and resultCode 10.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void setJujuDialog(){
        // The dialog is shown before its content is replaced, so the window exists and
        // findViewById below searches the custom layout.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the reason EditText
        // inside the AlertDialog's custom content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_jujue);
        final EditText etLu = (EditText) window.findViewById(R.id.et_ly);
        window.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a fully empty reason is refused; text made of spaces passes and is sent.
                if (etLu.getText().toString().equals("")){
                    ToastUtil.ToastInfo(AskForLeaveDetailsActivity.this,"请填写拒绝理由");
                }else {
                    alertDialog.dismiss();
                    // The dialog closes before the request starts; on failure it stays closed and
                    // the user must open it again.
                    setLeaveVerify(etLu.getText().toString(),"2");
                }
            }
        });
    }

    void confirm(){
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        final TextView tvHyxl = (TextView) window.findViewById(R.id.textView55);
        // Reuses the shared dialog layout and replaces its prompt text.
        tvHyxl.setText("是否同意请假");
        View btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        View btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Approval sends an empty message with status "1"; the request starts before the
                // dialog is dismissed.
                setLeaveVerify("","1");
                alertDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_ty,R.id.tv_jj})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ty:
                confirm();
                break;
            case R.id.tv_jj:
                setJujuDialog();
                break;
        }
    }

    /**
     * Starts the screen for a result with request code 10, matching the result code 10 set after a
     * successful verification.
     */
    public static void newInstance(Activity activity,String id){
        Intent intent = new Intent(activity,AskForLeaveDetailsActivity.class);
        intent.putExtra("id",id);
        activity.startActivityForResult(intent,10);
    }
}
