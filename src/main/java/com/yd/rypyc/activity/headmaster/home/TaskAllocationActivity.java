/*
 * Lets a user pick teachers, enter a title and content, and submit them as a new task. The grid
 * starts with one placeholder entry marked by the position name "本地测试", and tapping any cell opens
 * ChoiceTeacherActivity. Teacher lists posted to the default EventBus are appended to
 * teacherLocalList, deduplicated by id and pushed to the adapter, while close buttons remove rows
 * through DeleteCallBack. On commit, the ids of selected non-placeholder rows are joined with
 * commas and sent with the school id, and a success closes the screen.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.TeacherListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TaskAllocationActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycle_tc;
    private EditText title_et, content_et;
    private TeacherAdapter teacherAdapter;
    /**
     * List handed to the adapter after every change. It holds the placeholder first (unless
     * removed), then teachers from events, minus any rows the user deleted.
     */
    private List<TeacherListBean.DataBean> teacherLocalList = new ArrayList();
    /**
     * Placeholder row with only its position name set; convert and commitXzTask both recognise it
     * by that name, not by id.
     */
    private TeacherListBean.DataBean dataBean = new TeacherListBean.DataBean();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_task_allocation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onMoonEvent receives lists only
        // between those two points.
        EventBus.getDefault().register(this);

        // Views must be found before initAdepter attaches the adapter to recycle_tc, and the
        // adapter must exist before setDatas below.
        initV_();
        click();
        initAdepter();

        // Seeding the list with the placeholder gives the grid a tappable cell before any teacher
        // has been chosen.
        dataBean.setPosition_name("本地测试");
        teacherLocalList.add(dataBean);
        teacherAdapter.setDatas(teacherLocalList);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView) findViewById(R.id.tv_right)).setText("历史任务");
        ((TextView) findViewById(R.id.tv_title)).setText("任务分配");

        recycle_tc = findViewById(R.id.recycle_tc);
        title_et = findViewById(R.id.title_et);
        content_et = findViewById(R.id.content_et);

    }

    private void initAdepter() {
        teacherAdapter = new TeacherAdapter(this, new ArrayList<TeacherListBean.DataBean>(), R.layout.item_new_teacher);
        recycle_tc.setAdapter(teacherAdapter);
        // Five cells per row.
        recycle_tc.setLayoutManager(new GridLayoutManager(this, 5));

        teacherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Placeholder and teacher cells both open the picker; this screen receives chosen
                // teachers only through onMoonEvent, not onActivityResult.
                startActivity(new Intent(TaskAllocationActivity.this, ChoiceTeacherActivity.class));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        teacherAdapter.setDeleteCallBack(new DeleteCallBack() {
            @Override
            public void delete(int position) {
                // position is the row's layout position, which indexes teacherLocalList as long as
                // the adapter was last given that list.
                teacherLocalList.remove(position);
                teacherAdapter.setDatas(teacherLocalList);
            }
        });
    }

    private void click() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, HistoryTaskActivity.class));
                break;
            case R.id.tv_commit:
                commitXzTask();
                break;
        }
    }

    /**
     * Grid adapter that draws the placeholder and teacher rows differently and reports
     * close-button taps to the activity through deleteCallBack.
     */
    public class TeacherAdapter extends CommonAdapter<TeacherListBean.DataBean> {
        private DeleteCallBack deleteCallBack;

        public void setDeleteCallBack(DeleteCallBack deleteCallBack) {
            this.deleteCallBack = deleteCallBack;
        }

        public TeacherAdapter(Context context, List<TeacherListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(final ViewHolder viewHolder, TeacherListBean.DataBean dataBean) {
            ImageView civ_header = viewHolder.getView(R.id.civ_header);

            // The placeholder shows civ_header_new and hides ll, and every other row does the
            // reverse. Setting visibility in both branches keeps a recycled row from keeping the
            // other kind's views.
            if ("本地测试".equals(dataBean.getPosition_name())) {
                viewHolder.setVisible(R.id.civ_header_new, true);
                viewHolder.setVisible(R.id.ll, false);
            } else {
                civ_header.setImageResource(R.mipmap.studentdefaultavatar);
                viewHolder.setVisible(R.id.civ_header_new, false);
                viewHolder.setVisible(R.id.ll, true);
            }

            // The position is read at click time with getLayoutPosition rather than captured at
            // bind time, so it still matches the row after earlier rows are removed.
            viewHolder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteCallBack != null) {
                        deleteCallBack.delete(viewHolder.getLayoutPosition());
                    }
                }
            });
            // Runs for the placeholder too, with its unset avatar and username.
            ImageUtils.setHeaderImage(TaskAllocationActivity.this, civ_header, dataBean.getAvatar());
            viewHolder.setText(R.id.techer_tv, dataBean.getUsername());
        }
    }

    public interface DeleteCallBack {
        public void delete(int position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. New teachers go after the existing rows and repeated ids are
     * dropped, so choosing the same teacher twice leaves one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(List<TeacherListBean.DataBean> dataBeanList) {
        teacherLocalList.addAll(dataBeanList);
        teacherLocalList = removeDuplicate(teacherLocalList);//去重
        teacherAdapter.setDatas(teacherLocalList);
    }

    /**
     * 双循环遍历，拿出来第一个和后面每一个比较，相等就删除
     */
    public static List removeDuplicate(List<TeacherListBean.DataBean> list) {
        // Keeps the first occurrence of each id and changes the list in place, returning the same
        // instance. j runs from the end down to i+1, so removing index j never shifts an entry
        // still to be compared. Example: ids [5, 7, 5, 7]; i=0 removes index 2, giving [5, 7, 7];
        // i=1 removes index 2, giving [5, 7].
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId() == list.get(i).getId()) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 提交新增任务
     */
    private void commitXzTask() {
        // Only rows whose isSelect() is true contribute an id, and the placeholder is skipped by
        // its marker name.
        List<Integer> teachIdList = new ArrayList<Integer>();

        for (int i = 0; i < teacherAdapter.getDatas().size(); i++) {
            TeacherListBean.DataBean dataBean = teacherAdapter.getDatas().get(i);
            if ("本地测试".equals(dataBean.getPosition_name())) continue;
            if (dataBean.isSelect()) {
                teachIdList.add(dataBean.getId());
            }
        }

        // Ids are joined with commas: [3, 8, 12] builds "3,8,12," and the trailing comma is cut,
        // giving "3,8,12". A single id gives "3". With no ids a toast is shown and no request is
        // sent.
        String tearch_ids = "";
        if (teachIdList.size() > 0) {
            if (teachIdList.size() == 1) {
                tearch_ids = teachIdList.get(0) + "";
            } else {
                for (int i = 0; i < teachIdList.size(); i++) {
                    tearch_ids = tearch_ids + teachIdList.get(i) + ",";
                }
                tearch_ids = tearch_ids.substring(0, tearch_ids.length() - 1);
            }
        } else {
            ToastUtil.getInstance()._short(this, "请选择老师");
            return;
        }

        // The loading overlay opened here is closed in both Success and Failure.
        showBlackLoading();
        APIManager.getInstance().XzAddTaskCommit(
                this,
                PrefsUtil.getSchoolId(this),
                tearch_ids,
                title_et.getText().toString().trim(),
                content_et.getText().toString().trim(),
                new APIManager.APIManagerInterface.common_object<String>() {

                    @Override
                    public void Success(Context context, String object) {
                        hideProgressDialog();
                        // Shows the server's msg from the success body, then closes the screen.
                        RequestBean bean = new Gson().fromJson(object, RequestBean.class);
                        ToastUtil.getInstance()._short(TaskAllocationActivity.this, bean.getMsg());
                        finish();
                    }

                    @Override
                    public void Failure(Context context, JSONObject jsonObject) {
                        hideProgressDialog();
                        // Parsing is wrapped so an error body that does not fit RequestBean only
                        // prints a stack trace. The screen stays open, so the user can submit
                        // again.
                        try {
                            RequestBean bean = new Gson().fromJson(jsonObject.toString(), RequestBean.class);
                            ToastUtil.getInstance()._short(TaskAllocationActivity.this, bean.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }
}
