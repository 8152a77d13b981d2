/*
 * Shows the customer leads list with three filters (channel, contact state and a search key) and
 * pages through it with pull-to-refresh and load-more. Every call of getCustomerManegeList sends
 * the shared state: channel, is_contact, key and pageIndex. Each filter change resets pageIndex to
 * 1, so the success handler replaces mList instead of appending. Channel choices come from
 * getUserSourceList, which fills userSourceModels and channels in matching order so a picker index
 * maps back to a source id. Search keys arrive as SearchCustomerEvent over EventBus while the
 * fragment is registered, and a result of 10 from the detail screen reloads page 1.
 */
package com.yd.rypyc.fragment.sales.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.EventBusUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.sales.home.CustomerLeadsDetailActivity;
import com.yd.rypyc.adapter.LeadsManageAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.event.SearchCustomerEvent;
import com.yd.rypyc.model.CustomerManageModel;
import com.yd.rypyc.model.UserSourceModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LeadsManageFragment extends BaseLazyFragment {
    /**
     * Channel filter label. Tapping it opens the channel picker, and it then shows the chosen
     * title.
     */
    @BindView(R.id.tv_qd)
    TextView tvQd;
    /**
     * Contact-state filter label. Tapping it opens the contact picker.
     */
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    List<CustomerManageModel> mList = new ArrayList<>();
    /**
     * key, channel and is_contact start empty and are sent with every list request. The contact
     * picker's first option sets is_contact back to empty, while the channel picker's first option
     * sets channel to "0".
     */
    String key="";
    String channel="";
    String is_contact="";
    /**
     * userSourceModels and channels stay index-aligned: channels.get(i) is the title of
     * userSourceModels.get(i). This lets showChannelList turn a picked index into a source id.
     */
    List<UserSourceModel> userSourceModels = new ArrayList<>();
    List<String> channels = new ArrayList<>();
    /**
     * Contact-state labels, filled in initView. Their indices 0, 1 and 2 are what showContactsList
     * maps to is_contact.
     */
    List<String> lxs = new ArrayList<>();
    private LeadsManageAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public LeadsManageFragment() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_leads_manege_list;
    }

    @Override
    protected void initView() {
        // Registers for search events before the first load. The visibility callbacks below
        // register and unregister again as the fragment is shown and hidden.
        EventBusUtil.register(this);
        // The adapter must exist before getCustomerManegeList runs, because its success handler
        // calls notifyDataSetChanged on it.
        initAdapter();
        lxs.add("全部");
        lxs.add("未联系");
        lxs.add("已联系");

        // The two requests run independently. The channel picker has nothing to show until the
        // source list request succeeds.
        getUserSourceList();
        getCustomerManegeList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the success handler replaces the rows.
                pageIndex=1;
                getCustomerManegeList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back if the request
                // fails.
                pageIndex++;
                getCustomerManegeList();
            }
        });
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        EventBusUtil.register(this);
    }
    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        EventBusUtil.unregister(this);
    }
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);

    }


    /**
     * On success, an entry with id 0 and the title "全部" is placed ahead of the server list. For a
     * server list of 3 sources, the picker shows 4 entries, and picking index 0 sends channel "0".
     */
    protected void getUserSourceList() {
        showBlackLoading();
        APIManager.getInstance().getUserSourceList(getContext(), new APIManager.APIManagerInterface.common_list<UserSourceModel>() {
            @Override
            public void Success(Context context, List<UserSourceModel> common_list) {
                hideProgressDialog();
                // Both lists are cleared before refilling, so a repeated call does not duplicate
                // entries.
                userSourceModels.clear();
                userSourceModels.add(new UserSourceModel(0,"全部"));
                userSourceModels.addAll(common_list);
                channels.clear();
                for(UserSourceModel model : userSourceModels){
                    channels.add(model.getTitle());

                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
            }
        });
    }
    void getCustomerManegeList(){
        showBlackLoading();
        // "0" is passed where the lost customer list passes "-1" to the same call. The later
        // arguments are the current channel, contact and key filters.
        APIManager.getInstance().getCustomerManegeList(getContext(), pageIndex + "","0",channel,is_contact,key, new APIManager.APIManagerInterface.common_list<CustomerManageModel>() {
            @Override
            public void Success(Context context, List<CustomerManageModel> common_list) {
                hideProgressDialog();
                // refreshLayout is null-checked because unbind in the view binding clears it, and
                // a response can still arrive after that.
                if(refreshLayout!=null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // Page 1 replaces the rows and later pages append. For example, after two
                // load-mores pageIndex is 3, and its rows follow those of pages 1 and 2.
                if(pageIndex==1){
                    mList.clear();
                }
                mList.addAll(common_list);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();
                // A failed request for page 3 leaves pageIndex at 2, so the next load-more asks
                // for page 3 again. A failure on page 1 leaves it at 1.
                if(pageIndex>1){
                    pageIndex--;
                }
                if(refreshLayout!=null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
    void initAdapter(){
        mAdapter = new LeadsManageAdapter(getContext(),mList, R.layout.item_leads_manage, 0);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    // Opens the lead detail with the row id as a string. onActivityResult matches
                    // request code 10.
                    Intent intent =new Intent(getContext(), CustomerLeadsDetailActivity.class);
                    intent.putExtra("id",mList.get(position).getId()+"");
                    startActivityForResult(intent,10);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
    }

    void showContactsList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvLx.setText(lxs.get(options1));
                // option 0 means no filter, 1 not contacted, otherwise contacted
                if (options1==0){
                    is_contact="";
                }else if (options1==1){
                    is_contact="0";
                }else {
                    is_contact="1";
                }
                // Any new contact filter restarts at page 1, so rows from the old filter are
                // cleared on success.
                pageIndex=1;
                getCustomerManegeList();
            }
        }).setSubCalSize(15).setTitleText("请选择联系人").setContentTextSize(18).setTextColorCenter(Color.parseColor("#FFF36A1E")).setCancelColor(Color.parseColor("#FF666666")).setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvOptions.setPicker(lxs);
        pvOptions.show();
    }
    void showChannelList(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a pick made before getUserSourceList has filled channels, since
                // channels.get would fail on an empty list.
                if(channels.size()==0){
                    return;
                }
                tvQd.setText(channels.get(options1));
                // Relies on channels and userSourceModels sharing indices. Picking index 0 sends
                // the id of the inserted entry, "0".
                channel=userSourceModels.get(options1).getId()+"";
                pageIndex=1;
                getCustomerManegeList();
            }
        }).setSubCalSize(15).setTitleText("请选择渠道").setContentTextSize(18).setTextColorCenter(Color.parseColor("#FFF36A1E")).setCancelColor(Color.parseColor("#FF666666")).setSubmitColor(Color.parseColor("#FFF36A1E"))
                .build();
        pvOptions.setPicker(channels);
        pvOptions.show();
    }

    /**
     * Delivered on the main thread. The new key replaces the old one, the channel and contact
     * filters are kept, and the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchCustomerEvent(SearchCustomerEvent event) {
        key=event.key;
        pageIndex=1;
        getCustomerManegeList();
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10 for request 10 reloads. Other results leave the list as it is.
        if(requestCode==10&&resultCode==10){
            pageIndex=1;
            getCustomerManegeList();
        }
    }

    /**
     * Both labels share one handler, and the view id decides which picker opens.
     */
    @OnClick({R.id.tv_qd, R.id.tv_lx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qd:
                showChannelList();
                break;
            case R.id.tv_lx:
                showContactsList();
                break;
        }
    }
}
