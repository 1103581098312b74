package com.sankuai.ng.webbase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.webbase.common.H5PageConfig;
import com.sankuai.ng.webbase.common.android.utils.H5CommonAndroidUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Shows the page of an H5PageConfig (from the arguments) in a WebView. JS interfaces added before
 * the view is created are bound before the page loads.
 */
public class WebFragment extends Fragment {
    private static final String TAG = "WebFragment";
    /** The fragments whose page is showing; publish() reaches all of them. */
    private static final Set<WebFragment> sShowing = new CopyOnWriteArraySet<>();

    private final Map<String, Object> mJsInterfaces = new LinkedHashMap<>();
    private WebView mWebView;

    public static WebFragment newInstance(@NonNull H5PageConfig config) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(H5CommonAndroidUtils.generatePageConfigBundle(config));
        return fragment;
    }

    /**
     * Binds jsInterface under name; it must be called before the page loads.
     */
    public void addCustomJsInterfaceBeforeLoad(Object jsInterface, String name) {
        mJsInterfaces.put(name, jsInterface);
        if (mWebView != null) {
            mWebView.addJavascriptInterface(jsInterface, name);
        }
    }

    @Nullable
    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Sends data to every showing page as a DOM event named by its "action".
     */
    public static void publish(@NonNull JSONObject data) {
        String script = String.format("window.dispatchEvent(new CustomEvent(%s,{detail:%s}))",
                JSONObject.quote(data.optString("action")), data.toString());
        for (WebFragment fragment : sShowing) {
            if (fragment.mWebView != null) {
                fragment.mWebView.evaluateJavascript(script, null);
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        for (Map.Entry<String, Object> entry : mJsInterfaces.entrySet()) {
            mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        H5PageConfig config = H5CommonAndroidUtils.parsePageConfigBundle(getArguments());
        if (config != null && config.completeUrl != null) {
            LogHelper.info(TAG, "loadUrl:" + config.completeUrl);
            mWebView.loadUrl(config.completeUrl.toString());
        }
        sShowing.add(this);
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        sShowing.remove(this);
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
