package com.meituan.android.yoda.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.meituan.android.knb.R;
import com.sankuai.meituan.android.knb.base.BaseKNBWebViewActivity;

/**
 * The web page screen of the "knbview" scheme and YodaIntentHelper.openKnbActivity: the KNB web
 * layout's WebView shows the page of the "url" extra, and links open in it.
 */
public class YodaKNBActivity extends BaseKNBWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knb_web_webview);
        WebView webView = (WebView) findViewById(R.id.layout_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
