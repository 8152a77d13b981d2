/*
 * Shows the user's messages as a paged list. getData requests the page in pageIndex from
 * APIManager and merges the parsed rows into mList, which the adapter reads directly. A pageIndex
 * of 1 replaces the list, and any later page appends to it. Each row reuses the news row layout
 * with its picture hidden.
 */
package com.yd.rypyc.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.ui.BaseListActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.NewsListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息: the user's messages, paged (Users/getNewList), each with title, text and time. Opened from
 * the message entry of HeadmasterHomeFragment, whose unread dot counts them.
 */
public class MessageListActivity extends BaseListActivity {
    /**
     * The adapter is built on this same list object, so filling it and then calling
     * notifyDataSetChanged is all it takes to redraw the rows.
     */
    private List<NewsListBean.DataBean> mList = new ArrayList<>();
    private MessageAdapter mAdapter;

    @Override
    protected void getData() {
        showBlackLoading();
        APIManager.getInstance().MessageList(this, pageIndex, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String json) {
                // Both callbacks call finishGetData first, so the loading started above ends
                // whether the request succeeds or fails.
                finishGetData();
                try {
                    NewsListBean bean = new Gson().fromJson(json, NewsListBean.class);
                    // Page 1 means a fresh load and replaces the rows. For example, page 2 adds
                    // its rows after the twenty or so already shown from page 1.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        setTitle("消息");
        mAdapter = new MessageAdapter(this, mList, R.layout.indestry_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Rows use the news row layout of IndustryInformationActivity, without its picture.
     */
    public class MessageAdapter extends CommonAdapter<NewsListBean.DataBean> {

        public MessageAdapter(Context context, List<NewsListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, NewsListBean.DataBean data) {
            // Hidden on every bind, because messages have no picture in that shared layout.
            holder.setVisible(R.id.industry_img, false);
            holder.setText(R.id.title_tv, data.getTitle());
            holder.setText(R.id.content_tv, data.getInfo());
            holder.setText(R.id.tv_time, data.getCreate_time());
        }
    }
}
