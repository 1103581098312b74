/*
 * Shows the page named by the "wenview_url" argument in a web view and turns JSON messages the
 * page sends through a prompt-based bridge into host actions. onViewCreated reads the arguments
 * and builds the view, onActivityCreated loads the page, and each finished page load injects a
 * script defining YODA_Bridge.publish on top of window.prompt. onJsPrompt accepts a prompt only
 * from a page with the loaded URL's scheme, host and port; handleBridgeMessage then either hands a
 * country choice to the activity's messengers and goes back, or relays a result or error to the
 * inherited discountRateHelper. releaseViews unregisters from the host and destroys the web view.
 */
package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.meituan.SafeWebView;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.callbacks.MessengerHolder;
import com.meituan.android.yoda.interfaces.BackPressListener;
import com.meituan.android.yoda.interfaces.Messenger;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.FragmentStackManager;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaLog;

import org.json.JSONObject;

/**
 * Hosts a web page in yoda and handles the messages the page posts through the YODA_Bridge prompt.
 */
public class YodaWebViewFragment extends BaseFragment implements BackPressListener {
    private static final String BRIDGE_NAME = "YODA_Bridge";
    /**
     * YODA_Bridge.publish(obj) calls window.prompt(obj), which arrives in onJsPrompt with obj as
     * the message, so a page sends a JSON string through publish.
     */
    private static final String BRIDGE_SCRIPT = "javascript:" +
            "var " + BRIDGE_NAME + " = {}; " +
            BRIDGE_NAME + ".publish = function (obj) { window.prompt(obj) }";
    /**
     * Compared case-insensitively in handleBridgeMessage, so "YODAWEBCALLBACK" matches as well.
     */
    public static final String CALLBACK_ACTION = "yodaWebCallback";
    private FrameLayout container;
    private WebView webView;
    /**
     * Page to load and also the reference origin for isSameOrigin; while it is null or empty,
     * every prompt falls through to the default handling.
     */
    private String url;
    /**
     * Set only when the attaching context is a MessengerHolder, and cleared again in
     * releaseViews.
     */
    private MessengerHolder hostCallbacks;
    /**
     * The action query parameter of url, read once the page starts loading; stays null when there
     * is no url.
     */
    private String action;

    /**
     * Registers this fragment with a MessengerHolder host. releaseViews undoes the
     * registration.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MessengerHolder) {
            hostCallbacks = (MessengerHolder) context;
            hostCallbacks.add(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Has to run before onActivityCreated, which loads the url that readArguments sets.
        initLogTag();
        // The web view is built in code on the activity and fills the container, since -1 is
        // MATCH_PARENT for width and height.
        webView = new SafeWebView(getActivity());
        container = (FrameLayout) view.findViewById(R.id.yoda_webview_container);
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        setupWebView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // With no url, nothing is loaded and action is left unset.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            action = Uri.parse(url).getQueryParameter("action");
        }
    }

    private void initLogTag() {
        logTag = getClass().getSimpleName();
        readArguments();
    }

    private void readArguments() {
        if (getArguments() != null) {
            // Without arguments url stays null, so no page loads and no prompt passes the origin
            // check.
            url = getArguments().getString("wenview_url");
            String listIndex = getArguments().getString("listIndex");
            // Example: a url with query a=1 and listIndex "2" becomes the same url with
            // a=1&listIndex=2; an empty or missing listIndex leaves url unchanged.
            if (!TextUtils.isEmpty(listIndex)) {
                Uri uri = Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter("listIndex", listIndex)
                        .build();
                url = uri.toString();
            }
        }
    }

    private void dispatchCountryCode(JSONObject data) {
        // Only a MessengerHolder activity receives the data; otherwise the choice is dropped,
        // though handleBridgeMessage still goes back.
        if (getActivity() instanceof MessengerHolder) {
            for (Messenger messenger : ((MessengerHolder) getActivity()).getMessengers()) {
                messenger.setCountryCode(data);
            }
        }
    }

    private void setupWebView() {
        // Order matters: setupJsPrompt runs after setupClients and setWebChromeClient keeps only
        // the last client, so the prompt-handling client is the one in effect.
        configureSettings();
        setupClients();
        setupJsPrompt();
        removeJsInterfaces();
    }

    private void configureSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the injected bridge script and for the page's prompt calls to
        // run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
    }

    private void setupClients() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            // Every navigation is loaded in this same web view, and returning true keeps the
            // system from handing it elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, final WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                }else{
                    webView.loadUrl(webResourceRequest.toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Any SSL error cancels that load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // inject the bridge object once the page has loaded
                runJavascript(BRIDGE_SCRIPT);
            }
        });
    }

    private void setupJsPrompt() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                YodaLog.logError(logTag, "onJsPrompt,url:" + url + ", message:" + message);
                // Only when both checks pass does result.cancel() with true end the prompt here;
                // otherwise super's onJsPrompt decides, as for any ordinary prompt.
                if (isSameOrigin(url) && handleBridgeMessage(message)) {
                    result.cancel();
                    return true;
                } else {
                    return super.onJsPrompt(webView, url, message, defaultValue, result);
                }
            }
        });
    }

    /**
     * Compares scheme, host and port with url. Host and scheme ignore case, but ports must match
     * exactly: an explicit 443 against an omitted port (-1) fails.
     */
    private boolean isSameOrigin(String pageUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri expected = Uri.parse(url);
        Uri actual = Uri.parse(pageUrl);
        return expected.getScheme() != null
                && expected.getScheme().equalsIgnoreCase(actual.getScheme())
                && expected.getHost() != null
                && expected.getHost().equalsIgnoreCase(actual.getHost())
                && expected.getPort() == actual.getPort();
    }

    private void removeJsInterfaces() {
        // Removes any JavaScript interfaces registered under these three names, leaving the prompt
        // bridge as the page's channel.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    @Override
    public void onResume() {
        // Hides the keyboard each time the page returns to the front, before the base class
        // resumes.
        ViewUtils2.hideSoftInput(getView());
        super.onResume();
    }

    @Override
    public boolean onBackPressed() {
        // Web history is used first; false lets the host handle back when there is nothing to go
        // back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a handled "regionalChoice" or a parsed callback; an empty message, an
     * unknown action or any parse failure gives false.
     */
    private boolean handleBridgeMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                // Invalid JSON, a missing or non-object "data" and any other exception are caught
                // below and end in false.
                JSONObject origin = new JSONObject(message);
                if (origin.has("action")) {
                    // String.valueOf lets a non-string action, such as a number, be compared as
                    // text.
                    String action = String.valueOf(origin.get("action"));
                    if ("regionalChoice".equals(action)) {
                        JSONObject data = origin.getJSONObject("data");
                        // Both name and code must be present for the messengers to get the data,
                        // but the back navigation happens either way.
                        if (data.has("name") && data.has("code")) {
                            dispatchCountryCode(data);
                        }
                        FragmentStackManager.getInstance().backPressed(getActivity());
                        return true;
                    } else if (CALLBACK_ACTION.equalsIgnoreCase(action)) {
                        JSONObject object = origin.getJSONObject("data");
                        final String body = origin.getJSONObject("data").toString();
                        CallbackSuccess callbackSuccess = null;
                        CallbackError callbackError = null;
                        // Example: data {"code":101,"msg":"x"} lacks requestCode, so it parses as
                        // CallbackError with code 101 and msg "x"; data with both requestCode and
                        // responseCode parses as CallbackSuccess.
                        if (object.has("requestCode")
                                && object.has("responseCode")) {
                            callbackSuccess = new Gson().fromJson(body, CallbackSuccess.class);
                        } else {
                            callbackError = new Gson().fromJson(body, CallbackError.class);
                        }
                        if (callbackSuccess != null) {
                            if (discountRateHelper != null) {
                                // The fragment's inherited requestCode is passed, not the
                                // requestCode in the message; only responseCode comes from the
                                // page.
                                discountRateHelper.onYodaResponse(requestCode, callbackSuccess.responseCode);
                            }
                            // True even with no discountRateHelper set, so the prompt is consumed
                            // either way.
                            return true;
                        } else if (callbackError != null) {
                            if (discountRateHelper != null) {
                                discountRateHelper.onError(requestCode, new Error(callbackError.code, callbackError.msg));
                            }
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                /*no op*/
            }
        }
        return false;
    }

    private void runJavascript(String bridgeScript) {
        if (TextUtils.isEmpty(bridgeScript)) {
            return;
        }
        // evaluateJavascript exists from KITKAT and takes bare script, so the "javascript:" prefix
        // is removed; older versions run the prefixed string as a URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String script = bridgeScript;
            if (script.startsWith("javascript:")) {
                script = script.substring("javascript:".length());
            }
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl(bridgeScript);
        }
    }

    @Override
    protected void onReset(boolean isVisible) {
        // The keyboard is hidden only while the page is visible.
        if (isVisible) {
            ViewUtils2.hideSoftInput(webView);
        }
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    @Override
    String getCid() {
        return null;
    }

    @Override
    void releaseViews() {
        // Undoes the registration made in onAttach before the web view is torn down.
        if (hostCallbacks != null) {
            hostCallbacks.remove(this);
            hostCallbacks = null;
        }

        // Release resource of webView
        container.removeAllViews();
        if (webView != null) {
            // The current page is replaced with about:blank before destroy, and the field is
            // cleared afterwards.
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
    }

    @Override
    int getVerifyType() {
        return 2147483644;
    }

    /**
     * The verification callbacks below are left empty; results from the page reach
     * discountRateHelper through handleBridgeMessage instead.
     */
    @Override
    protected void onNextVerify(String category, int eventCode, @Nullable Bundle data) {

    }

    @Override
    protected void onVerifyCancel(String category) {

    }

    @Override
    protected void onVerifyError(String category, Error error) {

    }

    @Override
    protected void onRequestCode(String token) {

    }

    @Override
    protected void onSwitchVerify(String category, int eventCode, @Nullable Bundle bundle) {

    }

    @Override
    protected void onVerifySuccess(String message, String channel) {

    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards permission results into the fragment's own onRequestPermissionsResult.
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Forwards results into the fragment's own onActivityResult.
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity lifecycle notifications are accepted but ignored.
     */
    @Override
    public void onActivityCreatedState(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Gson fills requestCode and responseCode from the same-named keys of the data object; only
     * responseCode is used.
     */
    @Keep
    private static final class CallbackSuccess {
        String requestCode;
        String responseCode;
    }

    /**
     * Gson fills msg and code from the data object; a missing key leaves null or 0, which then go
     * into the Error unchanged.
     */
    @Keep
    private static final class CallbackError {
        String msg;
        int code;
    }
}
