/*
 * Screen for adding a new teacher or for editing or deleting an existing one, chosen by whether a
 * TeacherModel arrives in the launching intent. initView fills the form from that model, keeps its
 * id (empty for a new teacher) and starts loading the list of positions. The position and sex
 * pickers write the chosen values into positionId and sex, which addTeacher then sends together
 * with the typed name, phone and account. Saving and deleting both report back with result code 10
 * and close the screen on success, while a failure only hides the loading dialog and leaves the
 * form open.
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
import com.yd.rypyc.model.TeacherModel;
import com.yd.rypyc.model.TeacherPositionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddTeacherActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_zhiwu)
    TextView tvZhiwu;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Position models from the server and their names, kept in the same order so that a picker
     * index selects the matching id in showPositionList.
     */
    List<TeacherPositionModel> teacherPositionModels = new ArrayList<>();
    List<String> positionModel = new ArrayList<>();

    /**
     * Picker labels for sex; showSexList maps index 0 to code "1" and index 1 to code "0".
     */
    List<String> sexs = new ArrayList<>();
    @BindView(R.id.et_zh)
    EditText etZh;

    private TeacherModel teacherModel;
    private String sex = ""; //1是男  0是女
    private String positionId = "";
    /**
     * Server id of the teacher being edited, as text; an empty value means a new teacher and also
     * selects the toast text shown after saving.
     */
    String id = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_teacher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sexs.add("男");
        sexs.add("女");
        // A null extra means add mode; newInstance stores whatever model the caller passes, so
        // passing null opens an empty form.
        teacherModel = getIntent().getParcelableExtra("teacherModel");
        if (teacherModel == null) {
            tvTitle.setText("添加教师");
            id = "";
        } else {
            tvTitle.setText("编辑教师");
            id = teacherModel.getId() + "";
            etName.setText(teacherModel.getUsername());
            sex = teacherModel.getSex();
            tvZhiwu.setText(teacherModel.getTeacher_position_name());
            positionId = teacherModel.getTeacher_position();
            etSjh.setText(teacherModel.getMobile());
            // Any sex value other than "0" is shown as male.
            if (teacherModel.getSex().equals("0")) {
                tvXingbie.setText("女");
            } else {
                tvXingbie.setText("男");
            }
            // The right-hand icon doubles as the delete button and is shown only when editing.
            ivRight.setImageResource(R.mipmap.del_information);
            ivRight.setVisibility(View.VISIBLE);
            etZh.setText(teacherModel.getAccount());
            // An existing account cannot be changed: the field is made non-focusable, but it still
            // shows its text and submits it on save.
            if (!teacherModel.getAccount().equals("")) {
                etZh.setFocusable(false);
                etZh.setFocusableInTouchMode(false);
            }
        }
        // Called in both modes so the position picker has names to offer.
        getTeacherPosition();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    void getTeacherPosition() {
        showBlackLoading();
        APIManager.getInstance().
                getTeacherPositionList(this, new APIManager.APIManagerInterface.common_list<TeacherPositionModel>() {
                    @Override
                    public void Success(Context context, List<TeacherPositionModel> list) {
                        hideProgressDialog();
                        // Replaces the model list but appends to the name list, so the two line up
                        // only while positionModel starts empty, as it does on the single call
                        // from initView.
                        teacherPositionModels = list;
                        for (TeacherPositionModel teacherPositionModel : list) {
                            positionModel.add(teacherPositionModel.getName());
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject res) {
                        hideProgressDialog();
                    }
                });
    }

    void addTeacher() {
        showBlackLoading();
        // Sends the current id, so an empty id adds a teacher and a non-empty one updates it;
        // positionId and sex stay as empty strings if a new teacher's pickers were never used.
        APIManager.getInstance().
                addTeacher(this, id, etName.getText().toString(), positionId, sex,
                        etSjh.getText().toString(), etZh.getText().toString(), new APIManager.APIManagerInterface.common_object() {
                            @Override
                            public void Success(Context context, Object obj) {
                                hideProgressDialog();
                                if (id.equals("")) {
                                    MyToast.showToast(context, "添加教师成功");
                                } else {
                                    MyToast.showToast(context, "修改成功");
                                }
                                // Result code 10 tells the caller, which started this screen with
                                // request code 10, that the data changed.
                                setResult(10);
                                finish();
                            }

                            @Override
                            public void Failure(Context context, JSONObject res) {
                                hideProgressDialog();
                            }
                        });
    }

    void delTeacher() {
        showBlackLoading();
        APIManager.getInstance().
                delTeacher(this, id, new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object obj) {
                        hideProgressDialog();
                        MyToast.showToast(context, "删除教师成功");
                        setResult(10);
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject res) {
                        hideProgressDialog();
                    }
                });
    }

    void showPositionList() {
        OptionsPickerView pvCustomOptions
                = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                // i1 is the selected row; choosing the third name, for example, stores the id of
                // teacherPositionModels.get(2).
                positionId = teacherPositionModels.get(i1).getId() + "";
                tvZhiwu.setText(positionModel.get(i1));
            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择职务")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvCustomOptions.setPicker(positionModel);
        pvCustomOptions.show();
    }

    void showSexList() {
        OptionsPickerView pvCustomOptions
                = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                // Row 0 ("男") yields sex code "1" and any other row yields "0", matching the codes
                // read in initView.
                if (i1 == 0) {
                    sex = "1";
                } else {
                    sex = "0";
                }
                tvXingbie.setText(sexs.get(i1));

            }
        })
                .setSubCalSize(15)
                .setTitleText("请选择性别")
                .setContentTextSize(18)
                .setTextColorCenter(Color.parseColor("#FFF36A1E"))
                .setCancelColor(Color.parseColor("#FF666666"))
                .setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvCustomOptions.setPicker(sexs);
        pvCustomOptions.show();
    }

    public static void newInstance(Activity activity, TeacherModel teacherModel) {
        Intent intent = new Intent(activity, AddTeacherActivity.class);
        intent.putExtra("teacherModel", teacherModel);
        // Request code 10 pairs with setResult(10) after a save or delete.
        activity.startActivityForResult(intent, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_zhiwu, R.id.tv_xingbie, R.id.iv_right, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zhiwu:
                // Does not open the picker until positions have loaded, so an empty picker is
                // never shown.
                if (positionModel.size() != 0) {
                    showPositionList();
                }
                break;
            case R.id.tv_xingbie:
                showSexList();
                break;
            case R.id.tv_save:
                addTeacher();
                break;
            case R.id.iv_right:
                delTeacher();
                break;
        }
    }
}
