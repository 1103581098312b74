/*
 * Callbacks that a web view wrapper forwards for page loading and network events: page start,
 * commit and finish, URL overriding, request interception, HTTP, SSL and client certificate
 * errors, auth requests, form resubmission, key events, scale changes, history updates, safe
 * browsing and render process loss. Each takes a WebViewWrapper in place of a platform WebView,
 * and SSL errors come with an SslErrorHandler2. Methods marked RequiresApi should be invoked only
 * on that API level or higher.
 */
package com.sankuai.titans.protocol.webcompat;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.titans.protocol.utils.HttpAuthHandler2;
import com.sankuai.titans.protocol.utils.InterceptRequest;
import com.sankuai.titans.protocol.utils.SslErrorHandler2;

public interface WebViewClientDelegate {
    boolean shouldOverrideKeyEvent(WebViewWrapper webView, KeyEvent keyEvent);

    long getWebViewTimestamp();

    @RequiresApi(api = 27)
    void onSafeBrowsingHit(WebViewWrapper webView, WebResourceRequest request, int threatType, SafeBrowsingResponse safeBrowsingResponse);

    void onPageCommitVisible(WebViewWrapper webView, String url);

    @RequiresApi(api = 26)
    boolean onRenderProcessGone(WebViewWrapper webView, RenderProcessGoneDetail detail);

    /**
     * String form of interception with no API annotation; shouldInterceptRequest below takes a
     * WebResourceRequest and is marked API 21.
     */
    WebResourceResponse shouldInterceptRequestUrl(WebViewWrapper webView, String url);

    void onPageFinished(WebViewWrapper webView, String url);

    void onFormResubmission(WebViewWrapper webView, Message dontResend, Message resend);

    void onUnhandledKeyEvent(WebViewWrapper webView, KeyEvent event);

    @RequiresApi(api = 21)
    WebResourceResponse shouldInterceptRequest(WebViewWrapper webView, WebResourceRequest request);

    void onFormResubmissionAlternative(WebViewWrapper webView, Message dontResend, Message resend);

    /**
     * String form of URL overriding; shouldOverrideUrlLoading below takes a WebResourceRequest and
     * is marked API 24.
     */
    boolean shouldOverrideUrlString(WebViewWrapper webView, String url);

    void onScaleChanged(WebViewWrapper webView, float oldScale, float newScale);

    void onReceivedError(WebViewWrapper webView, int errorCode, String description, String failingUrl);

    /**
     * Receives both the original InterceptRequest and the URL actually requested, plus an app
     * version string.
     */
    void onInterceptRequest(WebViewWrapper webView, InterceptRequest originalRequest, String actualUrl, String appVersion);

    void onDoUpdateVisitedHistory(WebViewWrapper webView, String url, boolean isReload);

    @RequiresApi(api = 23)
    void onReceivedRequestError(WebViewWrapper webView, WebResourceRequest request, HttpAuthHandler2 handler);

    void onLoadResource(WebViewWrapper webView, String url);

    void onReceivedHttpAuthRequest(WebViewWrapper webView, String Host, String realm, String originalUrl);

    @RequiresApi(api = 23)
    void onReceivedHttpError(WebViewWrapper webView, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedSslError(WebViewWrapper webView, SslErrorHandler2 handler, SslError error);

    @RequiresApi(api = 21)
    void onReceivedClientCertRequest(WebViewWrapper webView, ClientCertRequest request);

    @RequiresApi(api = 24)
    boolean shouldOverrideUrlLoading(WebViewWrapper webView, WebResourceRequest request);

    void onPageStarted(WebViewWrapper webView, String url, Bitmap favicon);
}
