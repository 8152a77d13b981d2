/*
 * Adds a semester, or renames or deletes the one whose title and id SemesterListActivity passes in
 * (both "" from the add button). Saving sends setSemester with the stored "school_id"; deleting
 * asks for confirmation first and sends delSemester. Either success returns result code 10 to
 * request 10, so the list reloads.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;

import org.json.JSONObject;

/**
 * 添加/编辑学期
 */
public class AddSemesterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title input, prefilled from the "title" extra; setSemester sends its text untrimmed, so
     * leading or trailing spaces reach the server as typed.
     */
    private EditText etName;
    /**
     * An empty value means add mode.
     */
    String id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_semester;
    }

    /**
     * Reads the extras from newInstance and picks the mode: an empty id gives the add title, any
     * other id gives the edit title plus the delete icon.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        etName = (EditText) findViewById(R.id.et_name);
        id = getIntent().getStringExtra("id");
        etName.setText(getIntent().getStringExtra("title"));
        if (id.equals("")) {
            tvTitle.setText("添加学期");
        } else {
            tvTitle.setText("编辑学期");
            // Only edit mode shows and wires the delete icon, so delSemester can be reached only
            // for an existing semester; in add mode iv_right has no listener and onClick never
            // sees it.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.del_information);
            ivRight.setOnClickListener(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Back and save are wired in both modes; the delete icon is wired in initView.
     */
    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * One request covers add and edit: id is "" for a new semester and the stored id otherwise,
     * and the success toast picks its text from the same test.
     */
    void setSemester() {
        // The loading view is hidden in both callbacks, so every finished request clears it.
        showBlackLoading();
        APIManager.getInstance().setSemester(this, PrefsUtil.getString(this, "school_id"), id, etName.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, id.equals("") ? "添加学期成功" : "修改成功");
                // The result is set before finish so the caller's onActivityResult receives code
                // 10.
                setResult(10);
                finish();
            }

            // On failure the screen stays open with the typed name so the user can save again; no
            // message is shown here.
            @Override
            public void Failure(Context context, JSONObject errorRawResponse) {
                hideProgressDialog();
            }
        });
    }

    void delSemester() {
        showBlackLoading();
        // Sends only the semester id; reached from the confirm button in setDialog.
        APIManager.getInstance().delSemester(this, id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                MyToast.showToast(context, "删除学期成功");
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
     * Confirmation before deleting, built on the shared dialog layout.
     */
    void setDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog builds its own content when first
        // shown; setting the layout afterwards replaces that content with the shared dialog
        // layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView textViewtitle = window.findViewById(R.id.tv_title);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView textViewcontent = window.findViewById(R.id.textView55);
        textViewtitle.setText("删除学期");
        textViewcontent.setText("确认删除该学期？");
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog first keeps it from staying on screen behind the loading view
                // that delSemester shows.
                dialog.dismiss();
                delSemester();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * title and id are both "" for a new semester. Request code 10 pairs with setResult(10).
     */
    public static void newInstance(Activity activity, String title, String id) {
        Intent intent = new Intent(activity, AddSemesterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        // Request code 10 is fixed here; the caller gets result code 10 after a save or a delete,
        // and RESULT_CANCELED when this screen is closed with back.
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                setDialog();
                break;
            case R.id.tv_save:
                setSemester();
                break;
        }
    }
}
