/*
 * Loads a URL from the intent in the base web view with JavaScript and DOM storage on. Link
 * navigations stay inside that view, and each page title is copied into the title bar. Subclasses
 * read isBackToLoginPage to change how back is handled.
 */
package com.sankuai.ng.account.waiter.web;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

public class NormalH5Activity extends BaseWebActivity {
    private static final String TAG = "NormalH5Activity";
    public static final String INTENT_URL = "INTENT_URL";
    /**
     * Becomes null when the URL extra is missing.
     */
    protected String mUrlString = "";
    /**
     * Defaults to false when the extra is absent, which is always the case for show below.
     */
    protected boolean isBackToLoginPage = false; //是否返回到登录页面
    public static final String IS_BACK_LOGIN_PAGE = "is_back_login_page";

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        mUrlString = intent.getStringExtra(INTENT_URL);
        isBackToLoginPage = intent.getBooleanExtra(IS_BACK_LOGIN_PAGE, false);
        // With no URL, the page stays blank and no clients are installed.
        if (TextUtils.isEmpty(mUrlString)) {
            return;
        }

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // Empty titles are ignored, so the title bar keeps its earlier text.
                if (!TextUtils.isEmpty(title)) {
                    mTitleTv.setText(title);
                }
            }
        });
        mWebView.loadUrl(mUrlString);

    }

    /**
     * Rejects an empty URL or a null context with a monitor log, and never sets
     * IS_BACK_LOGIN_PAGE.
     */
    public static void show(String url, Context context) {
        if (StringUtils.isEmpty(url) || context == null) {
            LogHelper.monitor(TAG, "跳转入参错误");
            return;
        }
        Intent intent = new Intent(context, NormalH5Activity.class);
        intent.putExtra(INTENT_URL, url);
        context.startActivity(intent);
    }
}
