/*
 * Shows one salesperson's performance for a date range: totals, avatar, name and a list of
 * new-sign entries. initView reads the "id" extra, sets up the list adapter and calls getData with
 * empty start and end times. Tapping the range label opens a start-date picker, then an end-date
 * picker after a short delay. Picking the end date updates the label and reloads through getData,
 * which refills the header views and the adapter from XzSalesDetialBean. start_time, end_time and
 * salesId are shared between the pickers and the request.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.custom.CircleImageView;
import com.yd.common.custom.picker.view.TimePickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.XzSalesDetialBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 个人业绩详情
 */
public class XzSalesDetailActivity extends BaseActivity implements View.OnClickListener{
    private TextView area_time_tv,user_name_tv,sum_money_tv,sum_dan_tv;
    private CircleImageView user_head_img;
    private RecyclerView rv_list;
    private SaleAdapter saleAdapter;
    /**
     * Empty until the user picks dates, so the first request sends both start and end as empty
     * strings.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Taken from the "id" extra and sent with every request.
     */
    private String salesId = "";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_sales_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        salesId = getIntent().getStringExtra("id");
        initV_();
        click();
        // The adapter must exist before getData runs, because the success callback calls
        // saleAdapter.setDatas.
        initAdepter();
        getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
    private void initV_() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        ((TextView)findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.tv_title)).setText("个人业绩");
        area_time_tv = (TextView) findViewById(R.id.area_time_tv);
        user_head_img = (CircleImageView) findViewById(R.id.user_head_img);
        user_name_tv = (TextView) findViewById(R.id.user_name_tv);
        sum_money_tv = (TextView) findViewById(R.id.sum_money_tv);
        sum_dan_tv = (TextView) findViewById(R.id.sum_dan_tv);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        // The range label doubles as the button that opens the date pickers.
        area_time_tv.setOnClickListener(this);
    }
    private void click(){
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.area_time_tv:
                showStartTimeSelector();
                break;
        }
    }
    private XzSalesDetialBean xzSalesDetialBean;
    /*获取校长端--个人业绩详情*/
    private void getData() {
        showBlackLoading();
        APIManager.getInstance().getXzSalesPersonList(this, start_time, end_time, salesId, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String object) {
                hideProgressDialog();
                xzSalesDetialBean = new Gson().fromJson(object,XzSalesDetialBean.class);
                // A null parse result stops here and leaves the previous totals and list on
                // screen.
                if (xzSalesDetialBean == null){
                    return;
                }
                // Concatenating with an empty string turns the numeric count and total into text.
                sum_dan_tv.setText(""+xzSalesDetialBean.getData().getCount());
                sum_money_tv.setText(""+xzSalesDetialBean.getData().getTotal_price());
                // The label is rewritten from the server's start and end times, replacing the
                // locally formatted range set after picking.
                area_time_tv.setText("核算区间："+xzSalesDetialBean.getData().getStart_time()+"-"+xzSalesDetialBean.getData().getEnd_time());
                user_name_tv.setText(xzSalesDetialBean.getData().getUsername());
                ImageUtils.setHeaderImage(XzSalesDetailActivity.this,user_head_img,xzSalesDetialBean.getData().getAvatar());
                // Replaces the list contents with the entries for the requested range.
                saleAdapter.setDatas(xzSalesDetialBean.getData().getList());

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                // On failure only the dialog is dismissed, and the screen keeps whatever it showed
                // before.
                hideProgressDialog();

            }
        });
    }

    /*初始化列表*/
    private void initAdepter() {
        saleAdapter = new SaleAdapter(this, new ArrayList<XzSalesDetialBean.DataBean.ListBean>(), R.layout.sales_person_item);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(saleAdapter);
    }

    /*显示开始时间*/
    private void showStartTimeSelector(){
        TimePickerView startTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        startTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Only start_time changes here. No request is sent until an end date is also
                // chosen.
                start_time = getCurrentTime(date);
                // The end picker opens 400 ms after the start date is picked, posted on a Handler
                // tied to the current thread's looper.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        showEndTimeSelector();
                    }
                }, 400);
            }
        });

        startTimePickerView.setTitle("请选择开始时间");
        startTimePickerView.setVisbleGone();
        startTimePickerView.show();
    }

    /*显示结束时间*/
    private void showEndTimeSelector() {
        TimePickerView endTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                end_time = getCurrentTime(date);
                area_time_tv.setText("核算区间："+start_time+"-"+end_time);
                // Reloads using the newly picked start_time and end_time together with salesId.
                getData();
            }
        });
        endTimePickerView.setTitle("请选择结束时间");
        endTimePickerView.setVisbleGone();
        endTimePickerView.show();
    }

    /**
     * 把用户选择的 Date 转换成 yyyy/MM/dd 格式的字符串
     */
    private String getCurrentTime(Date data) {
        // MM and dd are zero-padded, so the fifth day of the third month gives yyyy/03/05. The
        // default locale and time zone are used.
        String time = "";
        SimpleDateFormat fortmat = new SimpleDateFormat("yyyy/MM/dd");
        time = fortmat.format(data);
        return time + "";
    }
    /**
     * Each entry shows "新签" plus its pay price plus "元", and its create time.
     */
    public class SaleAdapter extends CommonAdapter<XzSalesDetialBean.DataBean.ListBean>{

        public SaleAdapter(Context context, List<XzSalesDetialBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, XzSalesDetialBean.DataBean.ListBean listBean) {
            holder.setText(R.id.content_tv,"新签"+listBean.getPay_price()+"元");
            holder.setText(R.id.time_tv,listBean.getCreate_time());
        }
    }
}
