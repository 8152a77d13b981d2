/*
 * Shows a paged list of communication records for the stored school and one type, with
 * pull-to-refresh and load-more. initView finds the views, attaches the adapter and fetches page
 * 1. Refresh resets page to 1 and load-more raises it, and both call getList. getList replaces the
 * list for page 1 and appends for any later page. Tapping a row opens the detail screen for that
 * row's id. Each request shows a loading view, which finishGetData closes together with both
 * spinners.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.teacher.home.FacultyDetailsActivity;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.XzJxListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XzCommunicationListFragment extends BaseLazyFragment {
    private RecyclerView rv_list;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number of the next request, starting at 1. It is shared by the two listeners and the
     * response callbacks.
     */
    private int page = 1;
    /**
     * Set only through getInstence and sent with every request to choose which records come back.
     */
    private int type;
    private CommunicationAdapter communicationAdapter;

    public static XzCommunicationListFragment getInstence(int type) {
        XzCommunicationListFragment fragment = new XzCommunicationListFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.xz_communication_list_fragment;
    }

    @Override
    protected void initView() {
        // The views must be found before the adapter is attached, and the adapter must exist
        // before getList writes into it.
        initV_();
        initAdepter();
        getList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so the next successful reply replaces the
                // list instead of appending to it.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again on failure, so a failed
                // load-more retries that page next time.
                page++;
                getList();
            }
        });
    }

    private void initV_() {
        rv_list = mContentView.findViewById(R.id.rv_list);
        refreshLayout = mContentView.findViewById(R.id.refreshLayout);
    }

    private void initAdepter() {
        communicationAdapter = new CommunicationAdapter(getActivity(), new ArrayList<>(), R.layout.item_faculty);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_list.setAdapter(communicationAdapter);
        communicationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Opens the detail screen with the tapped row's numeric id turned into a string.
                FacultyDetailsActivity.newInstance(getActivity(), communicationAdapter.getDatas().get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves the long click unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {


    }

    private void getList() {
        showBlackLoading();
        // Sends the stored school id, the current page and the type. The callback checks page as
        // it stands when the reply arrives.
        APIManager.getInstance().getXzCommunicateList(getActivity(), PrefsUtil.getSchoolId(getActivity()), page, type, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String result) {
                try {
                    XzJxListBean xzJxListBean = new Gson().fromJson(result, XzJxListBean.class);
                    // Page 1 replaces the adapter's data. Any later page is appended to the same
                    // list, after which the adapter is told to redraw.
                    if (page == 1) {
                        communicationAdapter.setDatas(xzJxListBean.getData());
                    } else {
                        communicationAdapter.getDatas().addAll(xzJxListBean.getData());
                        communicationAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A reply that fails to parse is only logged. The list and page keep their
                    // current values.
                    e.printStackTrace();
                }
                // Runs after both a parsed reply and a parse error, so the spinners and loading
                // view close in either case.
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject obj) {
                // Only load-more failures step page back. A failed refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
                finishGetData();
            }
        });
    }

    public void finishGetData() {
        // Guards against a null refreshLayout. The loading view is hidden whether or not the
        // layout is present.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        hideProgressDialog();
    }

    /**
     * Binds each record to the item_faculty row layout.
     */
    public class CommunicationAdapter extends CommonAdapter<XzJxListBean.DataBean> {

        public CommunicationAdapter(Context context, List<XzJxListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, XzJxListBean.DataBean dataBean) {
            // The handling row is only shown for unprocessed items with an empty source name;
            // processed rows hide it.
            if (dataBean.getStatus() == 1) {
                holder.setText(R.id.tv_status, "已处理");
                holder.setVisible(R.id.rl_cl, false);
            } else {
                holder.setText(R.id.tv_status, "未处理");
                if (TextUtils.isEmpty(dataBean.getSource_name())) {
                    holder.setVisible(R.id.rl_cl, true);
                } else {
                    holder.setVisible(R.id.rl_cl, false);
                }
            }
            holder.setText(R.id.tv_title, dataBean.getTitle());
            holder.setText(R.id.tv_content, dataBean.getContent());
            // Each label is put in front of its value. A null value appears as the text "null"
            // after the label.
            holder.setText(R.id.tv_laiyuan, "来源：" + dataBean.getSource_name());
            holder.setText(R.id.tv_clr, "处理人：" + dataBean.getHandle_name());
            holder.setText(R.id.tv_lrsj, "录入时间：" + dataBean.getCreate_time());
            holder.setText(R.id.tv_clsj, "处理时间：" + dataBean.getHandle_time());
        }
    }
}
