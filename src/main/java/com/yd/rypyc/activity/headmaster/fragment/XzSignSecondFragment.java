/*
 * Lets the user pick one package from a list fetched from the server, then go on to the next
 * signing page. initView loads the list into a SignMealAdapter. Tapping a row marks it in the
 * adapter and stores that package on the host XzContractActivity, which keeps the choice for later
 * pages. The next button asks the activity for page 1 only when a package is held, and otherwise
 * shows a prompt.
 */
package com.yd.rypyc.activity.headmaster.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ToastUtil;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.headmaster.home.XzContractActivity;
import com.yd.rypyc.adapter.SignMealAdapter;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.model.SetMealModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XzSignSecondFragment extends BaseLazyFragment {

    @BindView(R.id.tv_next)
    TextView tv_next;//下一步

    public static XzSignSecondFragment getInstence() {
        return new XzSignSecondFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.xz_sign_second_fragment;
    }

    @Override
    protected void initView() {
        click();
        initAdapter_();
        // The adapter must exist before the request, because the success callback writes into it.
        getMealList();
    }

    protected void getMealList() {
        showBlackLoading();
        APIManager.getInstance().getMealList(getContext(), new APIManager.APIManagerInterface.common_list<SetMealModel>() {
            @Override
            public void Success(Context context, List<SetMealModel> mlist) {
                hideProgressDialog();
                // Success replaces the list. On failure the list stays empty and only the loading
                // view is closed.
                mAdapter.setDatas(mlist);

            }

            @Override
            public void Failure(Context context, JSONObject object) {
                hideProgressDialog();

            }
        });
    }

    private SignMealAdapter mAdapter;
    @BindView(R.id.rv_taocan)
    RecyclerView rvTaocan;

    void initAdapter_() {
        mAdapter = new SignMealAdapter(getContext(), new ArrayList<>(), R.layout.item_sign_sel_meal);
        rvTaocan.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTaocan.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The selection is kept in the adapter for display and in the activity, where the
                // next button and the contract page read it.
                mAdapter.setSel(position);
                SetMealModel setMealModel = mAdapter.getDatas().get(position);
                ((XzContractActivity) getActivity()).setMealModel(setMealModel);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {

    }

    /**
     * The generated binding class wires this method to the button through a debouncing listener.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Without a chosen package the user stays on this page and sees a toast.
                if (((XzContractActivity) getActivity()).getMealModel() == null) {
                    ToastUtil.ToastInfo(getContext(), "请选择套餐");
                    return;
                }
                ((XzContractActivity) getActivity()).toNextPage(1);
                break;
        }
    }

    private void click() {


    }


}
