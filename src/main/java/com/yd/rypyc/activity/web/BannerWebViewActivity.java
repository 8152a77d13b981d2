/*
 * Shows a web page whose title and URL come from the Intent extras that the two newInstance
 * helpers write. When a "type" extra is present, it also shows a share icon, builds a ShareView
 * and starts an async request for share data. The parsed ShareBean goes into a field that the
 * icon's click handler checks before sharing. The loading overlay shown in initData is hidden by
 * the chrome client once progress reaches 100. Share results come back as toasts through the
 * ShareBack object handed to ShareView.
 */
package com.yd.rypyc.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.yd.common.ui.BaseActivity;
import com.yd.rypyc.R;
import com.yd.rypyc.api.APIManager;
import com.yd.rypyc.bean.ShareBean;
import com.yd.rypyc.utils.ShareBack;
import com.yd.rypyc.utils.ShareView;

import org.json.JSONObject;

public class BannerWebViewActivity extends BaseActivity {
    String url;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Stays null until getShare's success callback parses the response. Tapping share before then,
     * or after a parse error, only shows a toast.
     */
    private ShareBean shareBean = null;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        Log.e("TAG", "initData: " + url);
        // Any non-null "type" value turns sharing on; its content is never read.
        if (getIntent().getStringExtra("type") != null) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.sharingothers);
            tv_right.setVisibility(View.GONE);
            // shareView must exist before the click listener can reach shareLink, so it is built
            // here, ahead of the async share-data request.
            initDialog();
            getShare();
            iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Covers the gap between the request made in getShare and its response.
                        if (shareBean == null) {
                            ToastUtil.getInstance()._short(BannerWebViewActivity.this, "数据异常");
                            return;
                        }
                        shareLink();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance()._short(BannerWebViewActivity.this, "数据异常");
                    }

                }
            });
        }
        // This overlay is hidden only by webChromeClient when the page reports progress 100.
        showBlackLoading();
        showData();

    }

    private ShareView shareView;

    private void initDialog() {
        shareView = new ShareView(this, shareBack);
    }

    /**
     * A field initializer runs before initData, so shareBack is already set when initDialog passes
     * it to ShareView.
     */
    private ShareBack shareBack = new ShareBack() {

        @Override
        public void shareSuccess(int share_plateform) {
            ToastUtil.getInstance()._short(BannerWebViewActivity.this, "分享成功");
        }

        @Override
        public void shareFailed(int share_plateform) {
            ToastUtil.getInstance()._short(BannerWebViewActivity.this, "分享失败");
        }

        @Override
        public void shareCancle(int share_plateform) {
            ToastUtil.getInstance()._short(BannerWebViewActivity.this, "分享取消");
        }
    };

    /**
     * Shares the page's own URL along with the register title and info from shareBean. A null data
     * or register object, or an empty info string, falls through to the error toast instead.
     */
    private void shareLink() {
        if (shareBean.getData() != null && shareBean.getData().getRegister() != null
                && (shareBean.getData().getRegister().getInfo() != null && !TextUtils.isEmpty(shareBean.getData().getRegister().getInfo()))) {
            String wxshareurl = url;
            shareView.showWeb_Img(wxshareurl, shareBean.getData().getRegister().getTitle(),shareBean.getData().getRegister().getInfo(), "", shareView.SHARE_NETURL);
        }else {
            ToastUtil.getInstance()._short(BannerWebViewActivity.this,"数据异常");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
    }

    private void showData() {

        // JavaScript and file access are enabled on the settings before the page is loaded.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);

        webview.loadUrl(url);

        webview.setWebChromeClient(new webChromeClient());
        // Returning false lets the WebView load every link followed inside the page itself, so
        // navigation stays in this activity.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }
        });
    }

    private class webChromeClient extends WebChromeClient {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100, and only the final value dismisses the dialog.
            if (newProgress == 100) {
                hideProgressDialog();
            }
        }
    }

    /**
     * Puts no "type" extra, so the page opens without the share icon or the share-data request.
     */
    public static void newInstance(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, BannerWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Any non-null type passed here turns on the share icon and the share-data request in
     * initData.
     */
    public static void newInstance(Activity activity, String title, String url, String type) {
        Intent intent = new Intent(activity, BannerWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getShare() {
        // On success the response string is parsed into ShareBean. A parse error is only printed
        // and leaves shareBean null; Failure does nothing, so shareBean stays null then too.
        APIManager.getInstance().getShareData(this, 2, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String Object) {
                try {
                    shareBean = new Gson().fromJson(Object, ShareBean.class);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }

        });

    }

}
