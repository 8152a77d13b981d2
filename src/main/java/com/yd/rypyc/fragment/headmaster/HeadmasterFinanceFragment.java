/*
 * Shows a finance web page inside a WebView, using the address in Global.HeaderHOST plus a fixed
 * path. initView starts the loading indicator, sets url and calls showData, which sets up the
 * WebView and starts the load.
 */
package com.yd.rypyc.fragment.headmaster;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.yd.common.Global;
import com.yd.common.ui.BaseLazyFragment;
import com.yd.rypyc.R;

public class HeadmasterFinanceFragment extends BaseLazyFragment {

    @BindView(R.id.webview)
    WebView webview;
    private String url;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        showBlackLoading();
        // showData reads this field, so it has to be set before showData is called.
        url = Global.HeaderHOST+"/home/Finance/index.html";
        showData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    private void showData() {
        WebSettings webSettings = webview.getSettings();
          webSettings.setJavaScriptEnabled(true);
          webSettings.setAllowFileAccess(true);
        webview.loadUrl(url);
        webview.setWebChromeClient(new webChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself, so page navigation
                // stays inside this fragment.
                return false;
            }
        });
    }

    // Hides the loading dialog once the page has fully loaded
    private class webChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress values below 100 are ignored, so the indicator stays up until the page
            // finishes loading.
            if(newProgress == 100) {
                hideProgressDialog();
            }
        }
    }


}
