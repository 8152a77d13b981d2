/*
 * Lets a reviewer approve or reject a lead at one of two stages, chosen by the type extra: "1" for
 * a door visit and "2" for signing. initView reads the lead id, student id and type from the
 * intent. It then builds the contact-record list and loads the student's details by student id
 * into the header and that list. The reject and approve buttons route by type either to a dialog
 * that collects a reason or note and posts it with the lead id, or, when approving a signing, to a
 * separate details screen. Each successful action sets result 10 and closes this screen, and so
 * does a result code 10 from a screen started with request code 10.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.ContactRecordModel;
import com.yd.rypyc.model.DetailsContactsAdapter;
import com.yd.rypyc.model.StudentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//签约审核和审核都在这
public class SignAuditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jzxm)
    TextView tvJzxm;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_sfsm)
    TextView tvSfsm;
    @BindView(R.id.tv_lxjl)
    TextView tvLxjl;
    @BindView(R.id.rv_jilu)
    RecyclerView rvJilu;
    /**
     * The three review requests read this same extra from the intent again instead of using the
     * field.
     */
    private String id;//线索id
    private StudentModel customerDetailModel;
    /**
     * Used only to load the student's details.
     */
    private String st_id;//学生id

    //1上门审核2 签约审核
    String type = "";
    private DetailsContactsAdapter mAdapter;
    /**
     * The adapter holds this list object, so setView refills it in place and the adapter keeps
     * showing it.
     */
    List<ContactRecordModel> contactRecordModels = new ArrayList<>();

    /**
     * Reject and approve both dispatch on type; with a type other than "1" or "2" neither button
     * does anything.
     */
    @OnClick({R.id.iv_back, R.id.tv_jj, R.id.tv_ty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jj://拒绝
                if (type.equals("1")) {//1上门审核
                    setGoorJujuDialog();
                } else if (type.equals("2")) {//签约审核
                    setJujuDialog();
                }
                break;
            case R.id.tv_ty://通过
                if (type.equals("1")) {//1上门审核
                    confirmDoor();
                } else if (type.equals("2")) {//签约审核
                    // Approving a signing is finished on a separate screen; if it returns result
                    // 10 for request code 10, onActivityResult closes this screen as well.
                    SignAuditDetailsActivity.newInstance(this, id);
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These extras are set by newInstance; type picks the title here and the button actions
        // later.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        st_id = getIntent().getStringExtra("st_id");
        if (type.equals("1")) {//1上门审核
            tvTitle.setText("上门审核");
            tvLxjl.setText("联系记录");
        } else {//签约审核
            tvTitle.setText("签约审核");
            tvLxjl.setText("联系记录");
        }
        // The adapter must exist before the details request returns, because setView calls
        // notifyDataSetChanged on it.
        initAdapter();
        getCustomerLeadsDetailInfo();
    }

    /**
     * Fetches the student by st_id. On success it stores the model and fills the views; on failure
     * it only hides the loader and leaves the views unfilled.
     */
    void getCustomerLeadsDetailInfo() {
        showBlackLoading();
        APIManager.getInstance().getCustomerLeadsDetailInfo(this, st_id, new APIManager.APIManagerInterface.common_object<StudentModel>() {
            @Override
            public void Success(Context context, StudentModel object) {
                customerDetailModel = object;
                hideProgressDialog();
                setView();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    //签约驳回
    void notSigning(String str) {
        // Sends the rejection reason with the lead id. Success closes the screen with result 10;
        // failure keeps the screen open so the reviewer can try again.
        showBlackLoading();
        APIManager.getInstance().notSigning(this, getIntent().getStringExtra("id"), str, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "拒绝成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    //上门同意
    void confirmDoor(String str) {
        // Follows the same flow as notSigning, but confirms the visit with the entered note.
        showBlackLoading();
        APIManager.getInstance().confirmDoor(this, getIntent().getStringExtra("id"), str, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "确认上门成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    //上门驳回
    void notDoor(String str) {
        // Follows the same flow as confirmDoor(String), but rejects the visit with the given
        // reason.
        showBlackLoading();
        APIManager.getInstance().notDoor(this, getIntent().getStringExtra("id"), str, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "拒绝成功");
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject error) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fills the header with name and mobile separated by a space, then replaces the contact
     * records the adapter shows with the model's list.
     */
    void setView() {
        tvName.setText(customerDetailModel.getUsername() + " " + customerDetailModel.getMobile());
        tvJzxm.setText("家长姓名：" + customerDetailModel.getParent_name());
        tvLy.setText(customerDetailModel.getChannel_title());
        tvSfsm.setText(customerDetailModel.getDoor_title());
        contactRecordModels.clear();
        contactRecordModels.addAll(customerDetailModel.getContact_record());
        mAdapter.notifyDataSetChanged();
    }

    void initAdapter() {
        mAdapter = new DetailsContactsAdapter(this, contactRecordModels, R.layout.item_contact_record);
        rvJilu.setLayoutManager(new LinearLayoutManager(this));
        rvJilu.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 拒绝的dialog
     */
    void setJujuDialog() {
        final AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .create();
        // The dialog is shown before its window is changed, so setContentView replaces the default
        // AlertDialog content with the dialog_jujue layout.
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        // Clearing this flag lets the EditText in the custom layout open the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_jujue);
        final EditText etLu = window.findViewById(R.id.et_ly);
        window.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty reason is refused; whitespace-only text passes.
                if (etLu.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(SignAuditActivity.this, "请填写拒绝理由");
                    return;
                }
                // The dialog closes before the request starts; the text is read from the field
                // afterwards, and the field still holds it.
                alertDialog.dismiss();
                notSigning(etLu.getText().toString());
            }
        });
    }

    /**
     * 上门同意的dialog
     */
    void confirmDoor() {
        // Reuses the rejection layout, with a new title and hint, to collect a note for confirming
        // the visit.
        final AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_jujue);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        final EditText etLu = window.findViewById(R.id.et_ly);
        title.setText("备注信息");
        etLu.setHint("请填写备注信息");
        window.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etLu.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(SignAuditActivity.this, "请填写备注信息");
                    return;
                }
                alertDialog.dismiss();
                confirmDoor(etLu.getText().toString());
            }
        });
    }

    /**
     * 拒绝的dialog
     */
    void setGoorJujuDialog() {
        // Same dialog as setJujuDialog, but the reason is sent as a door-visit rejection through
        // notDoor.
        final AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .create();
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog_jujue);
        final EditText etLu = window.findViewById(R.id.et_ly);
        window.findViewById(R.id.tv_qx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etLu.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(SignAuditActivity.this, "请填写拒绝理由");
                    return;
                }
                alertDialog.dismiss();
                notDoor(etLu.getText().toString());
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sign_audit;
    }

    /**
     * @param type    页面类型 1上门 2签约
     * @param id      线索id
     * @param st_id   学生id
     */
    public static void newInstance(Activity activity, String id, String st_id,String type) {
        // Started for result with request code 10; each successful action on this screen answers
        // with result code 10.
        Intent intent = new Intent(activity, SignAuditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("st_id", st_id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a completed approval back up the chain: this screen also sets result 10 and
        // closes, so its own caller sees the change.
        if (requestCode == 10 && resultCode == 10) {
            setResult(10);
            finish();
        }
    }
}
