/*
 * Shows a sales ranking with summary totals for a date range and lets the user pick a new range
 * with two date pickers. On start the views are bound, listeners attached, an empty adapter
 * installed and a first request sent with empty bounds. The request's success callback parses the
 * JSON reply with Gson, fills the summary labels and hands the row list to the adapter. It also
 * stores the server's range bounds in start_time and end_time, which the pickers later overwrite
 * before sending the next request. Tapping a row opens the detail screen for that row's uid.
 */
package com.yd.rypyc.activity.headmaster.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.custom.CircleImageView;
import com.yd.common.custom.picker.view.TimePickerView;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.XzSalesListBean;
import com.yd.rypyc.utils.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class XzSalesResultsActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView rv_list;
    private SalesAdapter salesAdapter;
    private TextView area_time_tv,sign_money_tv,sum_dan_tv,sum_money_tv;

    //开始结束日期
    private String start_time="";
    /**
     * Both bounds start empty, so the first request sends empty strings and the server chooses the
     * range. A successful load overwrites them with the server's bounds, and the pickers overwrite
     * them with the user's choices.
     */
    private String end_time="";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_xz_sales_results;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views must be bound before listeners and the adapter are set up, and the request goes
        // last because its callback writes to those views and to the adapter.
        initV_();
        click();
        initAdepter();
        getSalesList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    private void initV_(){
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        ((TextView) findViewById(R.id.tv_right)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("数据中心");

        rv_list=(RecyclerView) findViewById(R.id.rv_list);
        sum_money_tv=(TextView) findViewById(R.id.sum_money_tv);
        area_time_tv=(TextView) findViewById(R.id.area_time_tv);
        sum_dan_tv=(TextView) findViewById(R.id.sum_dan_tv);
        sign_money_tv=(TextView) findViewById(R.id.sign_money_tv);
    }

    private void click(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        area_time_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.area_time_tv:
                showStartTimeSelector();
                break;
        }
    }

    private void initAdepter() {
        // The list starts empty and is filled only when a request succeeds.
        salesAdapter = new SalesAdapter(XzSalesResultsActivity.this, new ArrayList<XzSalesListBean.DataBean.ListBean>(),R.layout.item_xz_sales);
        rv_list.setLayoutManager(new LinearLayoutManager(XzSalesResultsActivity.this));
        rv_list.setAdapter(salesAdapter);
        rv_list.setNestedScrollingEnabled(false);
        salesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The position indexes the adapter's current data, so the row opened always
                // matches the list last set by a successful load.
                XzSalesListBean.DataBean.ListBean bean=salesAdapter.getDatas().get(position);
                startActivity(new Intent(XzSalesResultsActivity.this,XzSalesDetailActivity.class).putExtra("id",bean.getUid()+""));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    private void getSalesList() {
        // Both callbacks hide this indicator, so it never stays up after a reply.
        showBlackLoading();
        APIManager.getInstance().getSalesNewList(XzSalesResultsActivity.this,start_time,end_time, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context mContext, String ojb) {
                hideProgressDialog();

                // A null parse result returns early and leaves the previously shown totals and
                // rows unchanged.
                xzSalesListBean = new Gson().fromJson(ojb, XzSalesListBean.class);
                if (xzSalesListBean == null) {
                    return;
                }

                sign_money_tv.setText(xzSalesListBean.getData().getLast_month_comparison());
                area_time_tv.setText("核算区间："+xzSalesListBean.getData().getStart_time()+"-"+xzSalesListBean.getData().getEnd_time());
                sum_money_tv.setText(xzSalesListBean.getData().getTotal_price());
                // Concatenating with an empty string makes setText receive text, so the count is
                // shown as a number and never read as a resource id.
                sum_dan_tv.setText(xzSalesListBean.getData().getCount()+"");
                salesAdapter.setDatas(xzSalesListBean.getData().getList());

                // Saving the server's bounds means a later request reuses this range unless the
                // pickers replace it.
                start_time=xzSalesListBean.getData().getStart_time();
                end_time=xzSalesListBean.getData().getEnd_time();
            }

            @Override
            public void Failure(Context mContext, JSONObject error) {
                // On failure only the indicator is hidden; labels and rows keep their earlier
                // values.
                hideProgressDialog();

            }
        });
    }

    public class SalesAdapter extends CommonAdapter<XzSalesListBean.DataBean.ListBean> {

        public SalesAdapter(Context context, List<XzSalesListBean.DataBean.ListBean> mDatas ,int layoutId) {
            super(context, mDatas, layoutId);

        }

        @Override
        public void convert(ViewHolder holder, XzSalesListBean.DataBean.ListBean bean) {
            CircleImageView img = holder.getView(R.id.user_head_img);
            ImageUtils.setHeaderImage(XzSalesResultsActivity.this, img, bean.getAvatar());
            holder.setText(R.id.user_name_tv,bean.getUsername());
            holder.setText(R.id.dan_tv,bean.getCount()+"单");
            holder.setText(R.id.money_tv,bean.getTotal_price());

            // The first three positions show a medal image and hide the number. Every branch sets
            // both views' visibility because holders are recycled and may carry the other state.
            if(holder.getLayoutPosition()==0){
                holder.setVisible(R.id.sort_img, true);
                holder.setVisible(R.id.sort_tv, false);
                holder.setImageResource(R.id.sort_img,R.mipmap.first);
            }else if(holder.getLayoutPosition()==1){
                holder.setVisible(R.id.sort_img, true);
                holder.setVisible(R.id.sort_tv, false);
                holder.setImageResource(R.id.sort_img,R.mipmap.second);
            }else if(holder.getLayoutPosition()==2){
                holder.setVisible(R.id.sort_img, true);
                holder.setVisible(R.id.sort_tv, false);
                holder.setImageResource(R.id.sort_img,R.mipmap.third);
            }else{
                holder.setVisible(R.id.sort_img, false);
                holder.setVisible(R.id.sort_tv, true);
                // The arithmetic runs before the concatenation, so position 3 gives 3 + 1 = 4 and
                // shows "4".
                holder.setText(R.id.sort_tv, holder.getLayoutPosition() + 1 + "");
            }

        }
    }

    /**
     * Holds the most recent successfully parsed response.
     */
    private XzSalesListBean xzSalesListBean;
    private void showStartTimeSelector(){
        TimePickerView startPv =new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startPv.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The start bound is written as soon as it is picked. If the end picker is then
                // dismissed without a choice, no request is sent, but the next load uses this new
                // start with the old end.
                start_time=getCurrentTime(date);
                // The end picker opens 400 ms after the start date is chosen, so the two dialogs
                // appear one after the other.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showEndTimeSelector();
                    }
                },400);
            }
        });

        startPv.setTitle("请选择开始时间"); //设置标题
        startPv.setVisbleGone(); //隐藏
        startPv.show();//弹出
    }

    private void showEndTimeSelector(){
        TimePickerView endPv =new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPv.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                end_time=getCurrentTime(date);

                // The label is updated right away from the chosen bounds, before the reload
                // replaces it with the server's values.
                area_time_tv.setText("核算区间："+start_time+"-"+end_time);
                getSalesList();
            }
        });

        endPv.setTitle("请选择结束时间"); //设置标题
        endPv.setVisbleGone(); //隐藏
        endPv.show();//弹出
    }

    private String getCurrentTime(Date date){
        String str="";
        // Produces year/month/day with zero-padded month and day, the same form the picked bounds
        // are sent in.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        str += simpleDateFormat.format(date);
        return str;
    }

}
