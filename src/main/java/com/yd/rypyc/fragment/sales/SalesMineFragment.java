/*
 * Shows the signed-in sales user's profile on a lazily loaded tab and handles its actions: opening
 * the profile and password screens, logging out, binding a WEIXIN account and sharing a
 * registration link. Login state is checked in initView and again each time the tab becomes
 * visible. When a user id is stored, user info is fetched, saved through PrefsUtil and then drawn
 * back from prefs. initData builds the ShareView and fetches share data into shareBean, which the
 * share action reads later; sharing before that request has parsed shows an error toast. The
 * fragment registers with EventBus in initView, unregisters in onDestroyView, and posts a
 * RegisterEventBean on logout.
 */
package com.yd.rypyc.fragment.sales;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yd.common.PrefsUtil;
import com.yd.common.custom.CircleImageView;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.common.utils.ImageUtils;
import com.yd.rypyc.R;
import com.yd.rypyc.activity.HeadmasterMainActivity;
import com.yd.rypyc.activity.sales.mine.SalesMyInfoActivity;
import com.yd.rypyc.activity.sales.mine.UpdatePsdActivity;
import com.yd.rypyc.advertise.TTAdManagerHolder;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.app.MyApp;
import com.yd.rypyc.bean.RegisterEventBean;
import com.yd.rypyc.bean.RequestBean;
import com.yd.rypyc.bean.ShareBean;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.utils.ShareBack;
import com.yd.rypyc.utils.ShareView;
import com.yd.rypyc.utils.jpush.JPushManager;
import com.yd.rypyc.utils.weipay.WxpayUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SalesMineFragment extends BaseLazyFragment {


    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_cpjy)
    TextView tvCpjy;
    @BindView(R.id.tv_shareapp)
    TextView tv_shareapp;
    @BindView(R.id.tv_bdwx)
    TextView tv_bdwx;
    @BindView(R.id.due_time_tv)
    TextView due_time_tv;
    @BindView(R.id.banner_container)
    FrameLayout banner_container;

    private ShareView shareView;
    /**
     * Stays null until getShare's response parses; the share click checks it before calling
     * shareLink.
     */
    private ShareBean shareBean = null;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroyView; EventBus rejects a subscriber class with no
        // @Subscribe method, and onMoonEvent is that method.
        EventBus.getDefault().register(this);
        jussageLoginState();

        //加载广告
        TTAdManagerHolder.adShow(getContext(), 1, banner_container, null, "my_banner_ad");

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // shareView must exist before shareLink runs, so it is built here ahead of the share-data
        // request.
        initDialog();
        getShare();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Runs again on every return to the tab, so a login or logout done on another screen is
        // reflected here.
        jussageLoginState();
    }

    /**
     * Empty handler; its presence is what lets register in initView succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(RegisterEventBean bean) {
    }


    /**
     * On success the bean is written to prefs first, and initUser then reads the fields back from
     * prefs. On failure the views keep whatever they showed before.
     */
    void getUserInfo() {
        APIManager.getInstance().getUserInfo(getContext(), new APIManager.APIManagerInterface.common_object<UserBean>() {
            @Override
            public void Success(Context context, UserBean bean) {
                PrefsUtil.setUser(context, bean);
                initUser();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    void initUser() {
        // Values come from prefs rather than from a bean, so this shows whatever PrefsUtil holds
        // under these keys.
        ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), "avatar"));
        tvXm.setText(PrefsUtil.getString(getContext(), "username"));
        tvZh.setText("账号：" + PrefsUtil.getString(getContext(), "account"));
    }

    /**
     * Builds the logout confirmation dialog. show() is called before setContentView because
     * AlertDialog installs its own content when first shown; setting the layout afterwards
     * replaces it.
     */
    void setDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView textViewtitle = window.findViewById(R.id.tv_title);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView textViewcontent = window.findViewById(R.id.textView55);
        textViewcontent.setText("确认退出？");
        textViewtitle.setText("删除学期");
        textViewtitle.setVisibility(View.GONE);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On confirm: the stored user is removed, the push alias is cleared, an event is
                // posted, and the header is reset. The catch repeats the event and the reset
                // without the first two steps, so the header still shows the logged-out state if
                // one of them throws.
                try {
                    PrefsUtil.removeUser(getContext());
                    JPushManager.getInstance().setAlias(getActivity(), "");
                    EventBus.getDefault().post(new RegisterEventBean());
                    tvXm.setText("未登录");
                    tvZh.setText("");
                    ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new RegisterEventBean());
                    tvXm.setText("未登录");
                    tvZh.setText("");
                    ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), ""));
                }

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.civ_header, R.id.tv_xm, R.id.tv_zh, R.id.tv_shareapp, R.id.tv_tcdl, R.id.tv_xgmm, R.id.tv_cpjy, R.id.tv_bdwx})
    public void onViewClicked(View view) {
        // Profile and password actions first require a logged-in state. Logout goes through the
        // dialog. Bind and share run their own checks.
        switch (view.getId()) {
            case R.id.tv_zh:
                // The cast requires the host activity to be HeadmasterMainActivity, or a
                // ClassCastException is thrown. The screen opens only when isLoginSatte returns
                // true.
                if (((HeadmasterMainActivity) getActivity()).isLoginSatte()) {
                    startActivity(new Intent(getContext(), SalesMyInfoActivity.class));
                }
                break;
            case R.id.tv_xm:
                if (((HeadmasterMainActivity) getActivity()).isLoginSatte()) {
                    startActivity(new Intent(getContext(), SalesMyInfoActivity.class));
                }
                break;
            case R.id.civ_header:
                if (((HeadmasterMainActivity) getActivity()).isLoginSatte()) {
                    startActivity(new Intent(getContext(), SalesMyInfoActivity.class));
                }
                break;
            case R.id.tv_xgmm:
                if (((HeadmasterMainActivity) getActivity()).isLoginSatte()) {
                    startActivity(new Intent(getContext(), UpdatePsdActivity.class));
                }
                break;
            case R.id.tv_tcdl:
                setDialog();
                break;
            case R.id.tv_bdwx:

                // Binding is attempted only when no openid is stored and the app check passes;
                // with an openid present, a toast refuses a second bind.
                if (TextUtils.isEmpty(PrefsUtil.getString(getContext(), "openid"))) {

                    if (jussageWxIsExit()) {
                        initThirdLogin();
                    }

                } else {
                    ToastUtil.getInstance()._short(getActivity(), "不能重复绑定");
                }
                break;
            case R.id.tv_shareapp:
                // If shareBean is null, the message is shown once and no share is started.
                try {
                    if (shareBean == null) {
                        ToastUtil.getInstance()._short(getActivity(), "数据异常");
                        return;
                    }
                    shareLink();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.getInstance()._short(getActivity(), "数据异常");
                }

                break;
            default:
                break;
        }
    }

    /*
     * 判断手机是否安装微信
     */
    private boolean jussageWxIsExit() {
        // Shows a toast and returns false when the app is not installed, so the caller does not
        // start authorization.
        if (!WxpayUtil.getmIWXAPI().isWXAppInstalled()) {
            ToastUtil.getInstance()._short(getActivity(), "请先安装微信应用");
            return false;
        } else {
            return true;
        }
    }


    /**
     * 第三方登录
     */
    private void initThirdLogin() {
        // A loading indicator is shown on start and hidden on every outcome. Only onComplete goes
        // on to bind.
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                showBlackLoading("授权中...");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                hideProgressDialog();
                //获取用户信息
                String openid = map.get("openid");
                WxBind(openid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                hideProgressDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Receives the openid from initThirdLogin as code. On success it parses a RequestBean, toasts
     * its message and refreshes user info. A parse failure skips both the toast and the refresh.
     */
    private void WxBind(String code) {
        APIManager.getInstance().wxBind(getActivity(), code, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String response) {
                RequestBean bean;
                try {
                    bean = new Gson().fromJson(response, RequestBean.class);
                    ToastUtil.getInstance()._short(getActivity(), bean.getMsg());
                    getUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }




    /**
     * shareBack is an instance field set at construction, so it is already non-null when it is
     * handed to ShareView here.
     */
    private void initDialog() {
        shareView = new ShareView(getContext(), shareBack);
    }

    private void shareLink() {

        // Stops with the error toast when data or register is missing from the parsed share
        // response.
        if (shareBean.getData() == null ||
                shareBean.getData().getRegister() == null ||
                (shareBean.getData().getRegister().getInfo() == null && TextUtils.isEmpty(shareBean.getData().getRegister().getInfo()))) {
            ToastUtil.getInstance()._short(getActivity(), "数据异常");
            return;
        }
        // The link is the fixed share base with the stored login token appended.
        String url = APIManager.SHARE_REGISTER_LINK + PrefsUtil.getString(getContext(), "token");
        // Title and text come from the register section of the share response and are shared as a
        // web link using the SHARE_NETURL mode.
        shareView.showWeb_Img(url, shareBean.getData().getRegister().getTitle(), shareBean.getData().getRegister().getInfo(), "", shareView.SHARE_NETURL);
    }

    /**
     * Each outcome only shows a toast; the share_media argument is ignored.
     */
    private ShareBack shareBack = new ShareBack() {
        @Override
        public void shareSuccess(int share_media) {
            ToastUtil.getInstance()._short(getActivity(), "分享成功");
        }

        @Override
        public void shareFailed(int share_media) {
            ToastUtil.getInstance()._short(getActivity(), "分享失败");
        }

        @Override
        public void shareCancle(int share_media) {
            ToastUtil.getInstance()._short(getActivity(), "分享取消");
        }
    };


    /**
     * The parsed response replaces shareBean. A parse error or request failure leaves the previous
     * value, which is null on the first load.
     */
    private void getShare() {
        APIManager.getInstance().getShareData(getActivity(), 1, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String json) {
                try {
                    shareBean = new Gson().fromJson(json, ShareBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches register in initView, so events stop reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses the stored user id as the login test. With one stored, user info is fetched. Without
     * one, the name shows the logged-out text and the account line is cleared.
     */
    private void jussageLoginState() {
        if (!TextUtils.isEmpty(PrefsUtil.getUserId(MyApp.getContext()))) {
            getUserInfo();
        } else {
            tvXm.setText("未登录");
            tvZh.setText("");
            ImageUtils.setHeaderImage(getContext(), civHeader, PrefsUtil.getString(getContext(), ""));
        }
    }
}
