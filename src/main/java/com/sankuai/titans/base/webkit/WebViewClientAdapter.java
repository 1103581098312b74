/*
 * Adapts WebViewClient callbacks to a WebViewClientDelegate. Every override forwards to the
 * delegate with the stored WebViewWrapper in place of the platform WebView, and returns its answer
 * where the platform expects one. SSL, HTTP auth and resource-error objects are wrapped by
 * WebCallbackFactory first, while the other platform objects pass through unchanged. Several
 * callbacks reach delegate methods under another name, noted at each one.
 */
package com.sankuai.titans.base.webkit;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.titans.protocol.webcompat.WebViewClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

public class WebViewClientAdapter extends WebViewClient {
    /**
     * Uses the raw WebViewWrapper type, unlike the WebViewWrapper<WebView> in ChromeClientAdapter.
     * Both fields are final and set once by the constructor.
     */
    private final WebViewWrapper webView;
    private final WebViewClientDelegate handler;

    public WebViewClientAdapter(WebViewWrapper webView, WebViewClientDelegate webViewClientDelegate) {
        this.webView = webView;
        this.handler = webViewClientDelegate;
    }

    /**
     * The string-URL overload goes to shouldOverrideUrlString, and the request overload to
     * shouldOverrideUrlLoading.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handler.shouldOverrideUrlString(webView, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handler.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        handler.onPageStarted(webView, url, favicon);
    }

    /**
     * The parameter shadows the field, so this.webView is needed to pass the wrapper rather than
     * the raw view.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        handler.onPageFinished(this.webView, url);
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        handler.onLoadResource(webView, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        handler.onPageCommitVisible(webView, url);
    }

    /**
     * A null from the delegate lets WebView load the resource itself, while a returned response is
     * served in its place.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return handler.shouldInterceptRequestUrl(webView, url);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return handler.shouldInterceptRequest(webView, request);
    }

    /**
     * Too-many-redirects is forwarded to the delegate's onFormResubmission, and onFormResubmission
     * below goes to onFormResubmissionAlternative.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        handler.onFormResubmission(webView, cancelMsg, continueMsg);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handler.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        handler.onReceivedRequestError(webView, request, WebCallbackFactory.createResourceError(error));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // The superclass call runs before the delegate sees the HTTP error.
        super.onReceivedHttpError(view, request, errorResponse);
        handler.onReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        handler.onFormResubmissionAlternative(webView, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        handler.onDoUpdateVisitedHistory(webView, url, isReload);
    }

    /**
     * The handler parameter shadows the delegate field, hence this.handler. The wrapped
     * SslErrorHandler2 must be settled with proceed() or cancel().
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        this.handler.onReceivedSslError(webView, WebCallbackFactory.createSslErrorHandler(handler), error);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        handler.onReceivedClientCertRequest(webView, request);
    }

    /**
     * HTTP auth is forwarded to the delegate's onInterceptRequest with an InterceptRequest
     * wrapper, again through this.handler because of the shadowing parameter.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        this.handler.onInterceptRequest(webView, WebCallbackFactory.createHttpAuthHandler(handler), host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return handler.shouldOverrideKeyEvent(webView, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        handler.onUnhandledKeyEvent(webView, event);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        handler.onScaleChanged(webView, oldScale, newScale);
    }

    /**
     * Login requests are forwarded to the delegate's onReceivedHttpAuthRequest with the realm,
     * account and args.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        handler.onReceivedHttpAuthRequest(webView, realm, account, args);
    }

    /**
     * If the delegate returns false, the platform ends the app process after the renderer goes
     * away; true means the delegate handled it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return handler.onRenderProcessGone(webView, detail);
    }

    /**
     * The platform SafeBrowsingResponse passes through unchanged for the delegate to answer.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        handler.onSafeBrowsingHit(webView, request, threatType, callback);
    }


}
