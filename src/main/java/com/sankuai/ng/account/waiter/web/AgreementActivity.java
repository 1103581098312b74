/*
 * Shows a web page in the shared web container, reached through the router path below or through
 * an intent. After the base class builds the web view, it reads two extras. A bundled asset page
 * name wins over a URL. When both are empty, the activity stays open with a blank view.
 */
package com.sankuai.ng.account.waiter.web;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.utils.LayoutHeightHelper;
import com.sankuai.waimai.router.annotation.RouterPage;

@RouterPage(path = "/web/container")
public class AgreementActivity extends BaseWebActivity {

    public static final String INTENT_PAGE = "INTENT_PAGE";

    public static final String INTENT_URL = "INTENT_URL";
    public static final String PAGE_PRIVACY_POLICY = "page_privacy_policy.html";//隐私政策
    public static final String PAGE_LEGAL_NOTICES = "page_legal_notices.html";//法律声明及隐私权政策


    @Override
    public void initView() {
        super.initView();

        // On devices with a navigation bar, the helper is attached to the content view and the
        // status bar is turned white.
        if (LayoutHeightHelper.hasNavigationBar(this)) {
            LayoutHeightHelper.attach(findViewById(android.R.id.content));
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.white));
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String page = intent.getStringExtra(INTENT_PAGE);
        String url = intent.getStringExtra(INTENT_URL);
        if (TextUtils.isEmpty(page) && TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.isEmpty(page)) {
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebView.loadUrl(String.format("file:///android_asset/%s", page));
        } else if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

}
