/*
 * Web page callbacks a container forwards from its WebView layer. Each hook receives the
 * RequestContext2 of the request or page involved. Interception hooks can return a
 * WebResourceResponse, and the boolean hooks return a result to their caller. WebClientAdapter
 * supplies defaults for all of them.
 */
package com.sankuai.titans.protocol.lifecycle;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.utils.HttpAuthHandler2;
import com.sankuai.titans.protocol.utils.SslErrorHandler2;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

public interface WebClientCallback {

    /**
     * WebResourceRequest exists only from API 21, so this form is limited to Lollipop and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    WebResourceResponse shouldInterceptRequest(RequestContext2 context, WebResourceRequest request);

    /**
     * Takes the URL as a plain string, so it does not depend on WebResourceRequest.
     */
    WebResourceResponse shouldInterceptUrl(RequestContext2 context, String url);

    void onPageReset(RequestContext2 context);

    /**
     * Marked as needing API 23 (Marshmallow) or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void onReceivedHttpError(RequestContext2 context, WebResourceRequest request, WebResourceResponse errorResponse);

    /**
     * Marked as needing API 23; the wrapped HttpAuthHandler2 is passed instead of the platform
     * handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void onReceivedHttpAuthRequest(RequestContext2 context, WebResourceRequest request, HttpAuthHandler2 handler);

    /**
     * isReload tells a reload of the same URL apart from a new history entry.
     */
    void doUpdateVisitedHistory(RequestContext2 context, WebViewWrapper webView, String url, boolean isReload);

    /**
     * Error form that takes a description, an int code and the failing URL, with no
     * WebResourceRequest.
     */
    void onReceivedError(RequestContext2 context, String description, int errorCode, String failingUrl);

    void onPageStarted(RequestContext2 context, String url, Bitmap favicon);

    /**
     * @param context   page context
     * @param url       url
     * @param isSuccess isSuccess
     */
    @Deprecated
    void onPageStateChanged(RequestContext2 context, String url, boolean isSuccess);

    /**
     * 处理webview console事件
     *
     * @param context context
     * @param msg     console msg
     * @return processed or not
     */
    boolean onConsoleMessage(RequestContext2 context, ConsoleMessage msg);

    /**
     * Older single-Uri file chooser; onShowFileChooser is the array-based form below.
     */
    @Deprecated
    boolean openFileChooser(RequestContext2 context, ValueCallback<Uri> filePathCallback, String acceptType, String
            capture);

    /**
     * Gets a mutable RefererHeaders whose map edits reach the caller's map; returns a boolean to
     * the caller.
     */
    boolean onRefererHeaders(RequestContext2 context, RefererHeaders headers);

    /**
     * Same pattern as onRefererHeaders, but with the cached header holder.
     */
    boolean onCachedHeaders(RequestContext2 context, CachedHeaders headers);

    /**
     * The error comes with a wrapped handler rather than the platform SslErrorHandler.
     */
    boolean onReceivedSslError(RequestContext2 context, SslErrorHandler2 handler, SslError error);

    /**
     * FileChooserParams needs API 21. It returns a Uri array, where openFileChooser returns a
     * single Uri.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    boolean onShowFileChooser(RequestContext2 context, WebViewWrapper webView, ValueCallback<Uri[]> fileUri,
                              WebChromeClient.FileChooserParams params);

    /**
     * 网页加载完毕
     **/
    void onPageFinished(RequestContext2 context, String url);
}
