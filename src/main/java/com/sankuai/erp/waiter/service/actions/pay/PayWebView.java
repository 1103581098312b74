/*
 * A WebView set up to run pages with JavaScript, DOM storage, databases and geolocation enabled,
 * while file access and password saving are turned off. It exposes a PayJsBridge to page scripts
 * under the name "Android", and the host reads the bridge's EnvDataResult through getResult.
 */
package com.sankuai.erp.waiter.service.actions.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.business.envdata.setting.model.EnvDataResult;

public class PayWebView extends WebView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page scripts reach the bridge through this global name.
     */
    public static final String JS_INTERFACE_NAME = "Android";
    private PayJsBridge jsBridge;

    public PayWebView(Context context) {
        // Delegates to the two-argument constructor, so the bridge and settings are already set up
        // when the patch check below runs.
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "a672507a9e57b354a9be3df660d9d46e", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "a672507a9e57b354a9be3df660d9d46e", new Class[]{Context.class}, Void.TYPE);
            return;
        }
    }

    public PayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "a722d8184c9161820f074b4109b8bc4f", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "a722d8184c9161820f074b4109b8bc4f", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }

        // The bridge must exist before initWebView, which registers it with the page.
        jsBridge = new PayJsBridge();
        initWebView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "2f0437592825043b4d895271e3f21bd5", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "2f0437592825043b4d895271e3f21bd5", new Class[]{Context.class}, Void.TYPE);
            return;
        }

        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setAllowFileAccess(false);
            settings.setSavePassword(false);
            settings.setJavaScriptEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
        }
        // A plain WebViewClient keeps link navigation inside this view. The WebChromeClient lets
        // the page use dialogs and similar browser UI.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());

        addJavascriptInterface(jsBridge, JS_INTERFACE_NAME);
    }

    public EnvDataResult getResult() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3f5a21dadb2fad75c1b5c454914f06ed", 4611686018427387904L, new Class[0], EnvDataResult.class)) {
            return (EnvDataResult) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3f5a21dadb2fad75c1b5c454914f06ed", new Class[0], EnvDataResult.class);
        }
        // Returns whatever the bridge holds at this moment; nothing waits for the page to report.
        return jsBridge.getResult();
    }
}
