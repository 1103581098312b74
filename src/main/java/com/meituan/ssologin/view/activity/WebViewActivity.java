package com.meituan.ssologin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.ssologin.utils.CommonUtils;
import com.meituan.ssologin.view.widget.SafeWebView;

import org.json.JSONObject;

/**
 * The degraded login: the SSO service's web login page in a web view. When the page ends on a url
 * that carries the ssoid, the login JSON ("ssoid", "account") goes back to the caller as the
 * login page's result ("login_result").
 */
public class WebViewActivity extends Activity {

    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_ACCOUNT = "key_account";

    public static void start(Activity activity, String url, int requestCode, String title, String account) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ACCOUNT, account);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        SafeWebView webView = new SafeWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                handleUrl(url);
            }
        });
        setContentView(webView);
        String url = getIntent().getStringExtra(KEY_URL);
        if (TextUtils.isEmpty(url)) {
            CommonUtils.log(this, "降级登录地址为空");
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * True when the url carries the login's ssoid: the login is over.
     */
    private boolean handleUrl(String url) {
        if (TextUtils.isEmpty(url) || isFinishing()) {
            return false;
        }
        String ssoid;
        try {
            ssoid = Uri.parse(url).getQueryParameter("ssoid");
        } catch (Exception e) {
            return false;
        }
        if (TextUtils.isEmpty(ssoid)) {
            return false;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("ssoid", ssoid);
            result.put("account", getIntent().getStringExtra(KEY_ACCOUNT));
            Intent data = new Intent();
            data.putExtra(JTLoginActivity.KEY_LOGIN_RESULT, result.toString());
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        return true;
    }
}
