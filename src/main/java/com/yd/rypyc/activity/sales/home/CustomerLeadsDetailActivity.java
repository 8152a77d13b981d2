/*
 * Shows one customer lead's details and lets the user act on that customer: add a contact record,
 * book or confirm a visit, mark the customer lost, phone them, or open the edit, view and signing
 * screens. initView reads the id from the intent and getCustomerLeadsDetailInfo loads a
 * StudentModel into customerDetailModel, and setView then fills the views and shows or hides the
 * action rows by status. The dialogs share the fields tvSmsj, staTime, lxType, lsType, tvDmgt and
 * tvDhgt, which each dialog rebinds or resets when it opens. Each request goes through APIManager;
 * on success the screen either reloads the details or finishes with result code 10.
 */
package com.yd.rypyc.activity.sales.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.DetailsContactsAdapter;
import com.yd.rypyc.model.StudentModel;

import java.util.Calendar;

import org.json.JSONObject;

/***
 * (业务员)客户管理  进入的详情页
 */
public class CustomerLeadsDetailActivity extends BaseActivity {

    /**
     * Its text is set by setView from the status, and a click opens either the edit screen or the
     * read-only view screen.
     */
    @BindView(R.id.tv_bj)
    TextView tvBj;
    /**
     * Visible only while the status is "0"; hidden for every other status.
     */
    @BindView(R.id.ll_leas)
    LinearLayout llLeas;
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
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_lxjl)
    TextView tvLxjl;
    /**
     * Hidden when the loaded contact record list is empty.
     */
    @BindView(R.id.ll_lxjl)
    LinearLayout llLxjl;
    @BindView(R.id.tv_lsyy)
    TextView tvLsyy;
    //客户流失
    @BindView(R.id.ll_lsyy)
    LinearLayout llLsyy;


    /**
     * Shown and hidden together with llLeas by setView.
     */
    @BindView(R.id.ll_qygl)
    LinearLayout llQygl;
    @BindView(R.id.rv_jilu)
    RecyclerView rvJilu;
    /**
     * Empty until the details load. The tv_phone click does nothing while it is empty, and both
     * the call dialog and doNext dial this value.
     */
    String phone = "";
    /**
     * Taken from the "id" extra and sent with each detail request.
     */
    private String id;
    /**
     * Replaced by each successful detail load. The add, confirm and loss requests send its
     * getId(), and setView and the tv_bj click read its status.
     */
    private StudentModel customerDetailModel;
    /**
     * The request code that ties requestPermissions in setDialog to the check in doNext.
     */
    private static final int CALL_CODE = 1;
    /**
     * Set to "1", "2" or "3" by the contact dialog's options. An empty string means no option is
     * chosen.
     */
    String lxType = "";//联系方式
    /**
     * Set to "1" or "2" by the loss dialog's options. An empty string means no option is chosen.
     */
    String lsType = "";//流失方式
    /**
     * The "id" extra key must match the one initView reads.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, CustomerLeadsDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    @Override
    protected int getContentLayout() {
        return R.layout.activity_customer_leads_detail;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        tvTitle.setText("客户管理");
        // The request runs asynchronously, so the views are only filled later, in the Success
        // callback.
        getCustomerLeadsDetailInfo();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    protected void initEvent() {
    }

    //获取界面信息
    void getCustomerLeadsDetailInfo() {
        // Both callbacks hide the loading indicator, so it never stays up after the request ends.
        showBlackLoading();
        APIManager.getInstance().getCustomerLeadsDetailInfo(CustomerLeadsDetailActivity.this, id, new APIManager.APIManagerInterface.common_object<StudentModel>() {
            @Override
            public void Success(Context context, StudentModel object) {
                // The model must be stored before setView runs, because setView reads only this
                // field.
                customerDetailModel = object;
                hideProgressDialog();
                setView();
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // On failure the views keep whatever they showed before.
                hideProgressDialog();
            }
        });
    }

    //活动预约上门
    void addAppointment(AlertDialog alertDialog, String time, String content) {
        showBlackLoading();
        // The dialog is dismissed only in Success, so a failed request leaves it open with its
        // input intact. Success also reloads the details so the screen reflects the new
        // appointment.
        APIManager.getInstance().addAppointment(CustomerLeadsDetailActivity.this, customerDetailModel.getId() + "", time, content, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "预约上门成功");
                getCustomerLeadsDetailInfo();
                alertDialog.dismiss();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    //添加联系记录
    void addContactRecord(AlertDialog alertDialog, String time, String content) {
        showBlackLoading();
        // This calls the same API method name as addAppointment but with lxType as an extra
        // argument, which sends the chosen contact type together with the time and content.
        APIManager.getInstance().addAppointment(CustomerLeadsDetailActivity.this, customerDetailModel.getId() + "", time, content, lxType, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "添加联系记录成功");
                getCustomerLeadsDetailInfo();
                alertDialog.dismiss();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    //确认上门
    void confirmTheDoor(AlertDialog alertDialog) {
        showBlackLoading();
        // On success the details are reloaded before the loading indicator is hidden and the
        // dialog is closed.
        APIManager.getInstance().confirmTheDoor(CustomerLeadsDetailActivity.this, customerDetailModel.getId() + "", new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                ToastUtil.ToastInfo(context, "确认上门成功");
                getCustomerLeadsDetailInfo();
                hideProgressDialog();
                alertDialog.dismiss();
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    //添加客户流失
    void addStudentLoss(AlertDialog alertDialog, String loss_reason) {
        showBlackLoading();
        // Sends the typed reason and the chosen lsType. Unlike the other actions, success leaves
        // the screen instead of reloading it.
        APIManager.getInstance().addStudentLoss(CustomerLeadsDetailActivity.this, customerDetailModel.getId() + "", loss_reason,lsType, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                hideProgressDialog();
                ToastUtil.ToastInfo(context, "设置客户流失成功");
                alertDialog.dismiss();
                // Result code 10 is the same code that onActivityResult here treats as "something
                // changed", so it tells the caller to refresh.
                setResult(10);
                finish();
            }
            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    void setView() {
        // The number is kept so the call dialog and the permission result can dial it later.
        phone = customerDetailModel.getMobile();
        tvName.setText(customerDetailModel.getUsername() + " " + customerDetailModel.getMobile());
        tvJzxm.setText("家长姓名：" + customerDetailModel.getParent_name());
        tvLy.setText(customerDetailModel.getChannel_title());
        tvSfsm.setText(customerDetailModel.getDoor_title());
        tvBz.setText("备注：" + customerDetailModel.getRemarks());

        //联系纪录
        if (customerDetailModel.getContact_record().size() == 0) {
            llLxjl.setVisibility(View.GONE);
        } else {
            initAdapter();
            llLxjl.setVisibility(View.VISIBLE);
        }

        tvLsyy.setText(customerDetailModel.getLoss_reason());

        // Only status "0" gets the editing label and the action rows. Any other value, including
        // an unexpected one, falls through to the last branch and is treated like a signed
        // customer.
        if (customerDetailModel.getStatus().equals("-1")) {//客户已流失的
            tvBj.setText("查看资料");
            llLsyy.setVisibility(View.VISIBLE);
            llLeas.setVisibility(View.GONE);
            llQygl.setVisibility(View.GONE);
        } else if (customerDetailModel.getStatus().equals("0")) {//正常的客户  进行中的
            tvBj.setText("编辑资料");
            llLsyy.setVisibility(View.GONE);
            llLeas.setVisibility(View.VISIBLE);
            llQygl.setVisibility(View.VISIBLE);
        } else {//客户已签约的 完成的
            tvBj.setText("查看资料");
            llLsyy.setVisibility(View.GONE);
            llLeas.setVisibility(View.GONE);
            llQygl.setVisibility(View.GONE);
        }
    }

    void initAdapter() {
        // A new adapter and layout manager are set on every reload, so the list always shows the
        // latest records.
        DetailsContactsAdapter adapter = new DetailsContactsAdapter(this, customerDetailModel.getContact_record(), R.layout.item_contact_record);
        rvJilu.setLayoutManager(new LinearLayoutManager(this));
        rvJilu.setAdapter(adapter);
    }

    /**
     * Holds the date part in the form year-MM-dd, chosen in selDate, so that selTime can append
     * the time to it.
     */
    private String staTime;
    /**
     * Rebound by setYuyueDialog and setLxjlDialog to the time field of whichever of them opened
     * last. selDate and selTime write into it.
     */
    private TextView tvSmsj;
    /**
     * In the contact dialog tvDmgt, tvDhgt and tvQtgt are the three type options. setYhlsDialog
     * rebinds tvDmgt and tvDhgt to its two loss options.
     */
    private TextView tvDmgt;
    private TextView tvDhgt;
    private TextView tvQtgt;

    //预约时间
    void selDate() {
        // The same Calendar seeds the date picker and later the time picker. The time picker
        // therefore starts at the hour and minute captured when the date dialog opened.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);    //获取年
        // This one-based month is used only for the window title. The picker itself is given the
        // zero-based c.get(Calendar.MONTH).
        int month = c.get(Calendar.MONTH) + 1;   //获取月份，0表示1月份
        int day = c.get(Calendar.DAY_OF_MONTH);    //获取当前天数
        setTitle(year + "-" + month + "-" + day);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.ThemeDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker reports a zero-based month. For month 2 and day 5, month becomes 3,
                // and padding gives "03" and "05", so staTime ends in "-03-05".
                month = month + 1;
                String sm = month < 10 ? "0" + month : "" + month;
                String sd = day < 10 ? "0" + day : "" + day;

                staTime = year + "-" + sm + "-" + sd;
                tvSmsj.setText(staTime);
                // The time dialog opens right after a date is set. If it is cancelled, the field
                // shows the date alone.
                selTime(CustomerLeadsDetailActivity.this, c);

            }
        }, year, c.get(Calendar.MONTH), day);
        dialog.show();
    }

    public void selTime(final Activity activity, Calendar c) {
        // The final argument true puts the picker in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(activity, R.style.ThemeDialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // Hour and minute are not padded. For example, 9 and 5 give staTime followed by "
                // 9:5".
                tvSmsj.setText(staTime + " " + hourOfDay + ":" + minute);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                true);
        dialog.show();
    }

    //打电话
    void setDialog() {
        // The dialog is shown first, and then its window content is replaced with the custom
        // layout. All views are looked up from that window.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);//内容的背景
        window.setContentView(R.layout.dialog);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button) window.findViewById(R.id.btn_ok);

        // The confirm dialog displays the number that will be dialled.
        TextView tex = (TextView) window.findViewById(R.id.textView55);
        tex.setText(phone);

        tv_title.setText("拨打电话");
        tv_title.setVisibility(View.VISIBLE);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Runtime permission checks apply only on API 23 and above. Below that, the call
                // is made directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(CustomerLeadsDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // The user's answer arrives in onRequestPermissionsResult, and doNext then
                        // places the call if the permission was granted.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);/*如果用户之前已经选择过了您的权利请求，权限对话框中不会再出现一个“询问我不再”复选框。如果你想要在这种情况下，告诉用户他们必须打开对话框在设置中打开一个权限。你应该询问你是否应该向用户显示额外的解释。如果这个方法返回true，您可以向用户。否则，您可以直接请求权限。如果您没有用户已经拒绝的权利，同时他们设置为“不再询问”，那么shouldShowRequestPermissionRationale（）返回false。这个方法也返回false如果设备策略禁止应用程序使用许可证。如果用户拒绝设备向导应用程序，然后shouldShowRequestPermissionRationale()会返回true。如果你有一些获得了许可随后适当地改变用户界面。*/
                    } else {
                        callPhone(phone);
                    }
                } else {
                    callPhone(phone);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //确认上门
    void setQrsmDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);//内容的背景
        window.setContentView(R.layout.dialog_qrsm);

        View tv_qr = window.findViewById(R.id.tv_qr);
        View tv_qx = window.findViewById(R.id.tv_qx);

        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirmTheDoor dismisses the dialog only when the request succeeds.
                confirmTheDoor(alertDialog);
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    //预约时间
    void setYuyueDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // An AlertDialog sets this flag when it has no editable views at creation time. Clearing
        // it lets the note field in the custom layout raise the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);//内容的背景
        window.setContentView(R.layout.dialog_yuyue);

        // Rebinding the shared field makes selDate and selTime write their result into this
        // dialog.
        tvSmsj = (TextView) window.findViewById(R.id.tv_smsj);
        View tv_qr = window.findViewById(R.id.tv_qr);
        View tv_qx = window.findViewById(R.id.tv_qx);
        TextView et_content = (TextView) window.findViewById(R.id.et_bz);

        tvSmsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selDate();
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the time is required. The note may be empty.
                if (tvSmsj.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(CustomerLeadsDetailActivity.this, "请选择预约时间");
                } else {
                    addAppointment(alertDialog, tvSmsj.getText().toString(), et_content.getText().toString());
                }
            }
        });
    }

    //添加联系记录
    void setLxjlDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);//内容的背景
        window.setContentView(R.layout.dialog_lxjl);


        View tv_qr = window.findViewById(R.id.tv_qr);
        View tv_qx = window.findViewById(R.id.tv_qx);
        TextView et_content = (TextView) window.findViewById(R.id.et_lxnr);

        // Rebinds the shared time field to this dialog's own field.
        tvSmsj = (TextView) window.findViewById(R.id.tv_smsj);

        tvDmgt = (TextView) window.findViewById(R.id.tv_dmgt);
        tvDhgt = (TextView) window.findViewById(R.id.tv_dhgt);
        tvQtgt = (TextView) window.findViewById(R.id.tv_qtgt);
        // Reset on every open so a type chosen in an earlier dialog does not carry over.
        lxType = "";

        tvDmgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three options are cleared first, so only the one tapped stays selected.
                setCleanSel();
                tvDmgt.setSelected(true);
                lxType="1";
            }
        });
        tvDhgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCleanSel();
                tvDhgt.setSelected(true);
                lxType="2";
            }
        });
        tvQtgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCleanSel();
                tvQtgt.setSelected(true);
                lxType="3";
            }
        });


        tvSmsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selDate();
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Checks the type before the time, so the type prompt appears first when both are missing.
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lxType is cleared each time this dialog opens, so the type check passes only
                // when an option has been chosen in this dialog.
                if (lxType.equals("")) {
                    ToastUtil.ToastInfo(CustomerLeadsDetailActivity.this, "请选择联系类型");
                } else if (tvSmsj.getText().toString().equals("")) {
                    ToastUtil.ToastInfo(CustomerLeadsDetailActivity.this, "请选择预约时间");
                } else {
                    addContactRecord(alertDialog, tvSmsj.getText().toString(), et_content.getText().toString());
                }
            }
        });
    }

    /**
     * Acts on whichever views the three fields point to at the moment of the call.
     */
    void setCleanSel(){
        tvDmgt.setSelected(false);
        tvDhgt.setSelected(false);
        tvQtgt.setSelected(false);
    }

    //流失
    void setYhlsDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setBackgroundDrawableResource(R.color.color_000);//内容的背景
        window.setContentView(R.layout.dialog_yhls);


        View tv_qr = window.findViewById(R.id.tv_qr);
        View tv_qx = window.findViewById(R.id.tv_qx);
        TextView et_content = (TextView) window.findViewById(R.id.et_lxnr);


        // These reuse the contact dialog's fields for the two loss options, replacing the earlier
        // bindings.
        tvDmgt = (TextView) window.findViewById(R.id.tv_zwxq);
        tvDhgt = (TextView) window.findViewById(R.id.tv_ywxq);
        // Reset on every open, just as lxType is.
        lsType = "";

        tvDmgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {            tvDmgt.setSelected(true);
                // With only two options, each click sets itself selected and clears the other
                // directly.
                tvDhgt.setSelected(false);
                lsType = "1";
            }
        });
        tvDhgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {            tvDhgt.setSelected(true);
                tvDmgt.setSelected(false);
                lsType = "2";
            }
        });

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lsType, like lxType, is cleared when the dialog opens, so a type must be chosen
                // here; the reason text may be empty.
                if (lsType.equals("")) {
                    ToastUtil.ToastInfo(CustomerLeadsDetailActivity.this, "请选择流失类型");
                } else {
                    addStudentLoss(alertDialog, et_content.getText().toString());
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All permission results go through doNext, which ignores any request code other than
        // CALL_CODE.
        doNext(requestCode, grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty grantResults array, as happens when the request is interrupted, is treated
            // the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.ToastInfo(this, "请同意获取通话权限");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_tjlxjl, R.id.tv_yysm, R.id.tv_ls, R.id.tv_xq, R.id.tv_bj, R.id.tv_phone, R.id.tv_smqr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tjlxjl:
                setLxjlDialog();
                break;
            case R.id.tv_yysm:
                setYuyueDialog();
                break;
            case R.id.tv_ls:
                setYhlsDialog();
                break;
            case R.id.tv_xq:
                // The signing screen is started with request code 11. If it returns result 10,
                // this screen finishes as well.
                Intent intent = new Intent(this, CustomerSigningActivity.class);
                intent.putExtra("customerDetailModel",customerDetailModel);
                startActivityForResult(intent, 11);
                break;
            case R.id.tv_bj:
                // Guards against a click before the first detail load has completed.
                if (customerDetailModel == null) {
                    break;
                }
                // Only status "0" opens the edit screen, with request code 10 so that a save
                // triggers a reload. Other statuses open a read-only screen that returns no
                // result.
                if (customerDetailModel.getStatus().equals("0")) {
                    Intent intent1 = new Intent(this, EditStudentInfoActivity.class);
                    intent1.putExtra("customerDetailModel",customerDetailModel);
                    startActivityForResult(intent1,10);
                } else {
                    Intent intent1 = new Intent(this, SeeStudentInfoActivity.class);
                    intent1.putExtra("customerDetailModel",customerDetailModel);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_phone:
                // The call dialog is offered only once a number has been loaded.
                if (!phone.equals("")) {
                    setDialog();
                }
                break;

            case R.id.tv_smqr:
                setQrsmDialog();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 (edit) with result 10 reloads the details in place.
        if(requestCode==10&&resultCode==10){//修改资料
            getCustomerLeadsDetailInfo();
        }else if(requestCode==11&&resultCode==10){//确认成交
            // A successful signing is passed up with the same code 10 that a loss uses, so the
            // caller handles both the same way.
            setResult(10);
            finish();
        }
    }
}
