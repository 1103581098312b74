/*
 * Base WebClientCallback whose methods do nothing and return fixed defaults. Subclasses override
 * only the hooks they need. Interception hooks return null, and the boolean hooks return false
 * except onReceivedSslError, which returns true.
 */
package com.sankuai.titans.protocol.lifecycle;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.utils.HttpAuthHandler2;
import com.sankuai.titans.protocol.utils.SslErrorHandler2;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

public abstract class WebClientAdapter implements WebClientCallback {

    @Override
    public WebResourceResponse shouldInterceptRequest(RequestContext2 context, WebResourceRequest request) {
        // Returns null, offering no response of its own for the request.
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptUrl(RequestContext2 context, String url) {
        // String-URL counterpart of shouldInterceptRequest, likewise returning no response.
        return null;
    }

    @Override
    public void onPageReset(RequestContext2 context) {

    }

    @Override
    public void onReceivedHttpError(RequestContext2 context, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onReceivedHttpAuthRequest(RequestContext2 context, WebResourceRequest request, HttpAuthHandler2 handler) {

    }

    @Override
    public void doUpdateVisitedHistory(RequestContext2 context, WebViewWrapper webView, String url, boolean isReload) {

    }

    @Override
    public void onReceivedError(RequestContext2 context, String description, int errorCode, String failingUrl) {

    }

    @Override
    public void onPageStarted(RequestContext2 context, String url, Bitmap favicon) {

    }

    /**
     * Kept empty for the deprecated callback, so subclasses need not implement it.
     */
    @Override
    @Deprecated
    public void onPageStateChanged(RequestContext2 context, String url, boolean isSuccess) {
    }

    @Override
    public boolean onConsoleMessage(RequestContext2 context, ConsoleMessage consoleMessage) {
        // False reports the console message as not processed, matching the interface's "processed
        // or not" result.
        return false;
    }

    @Override
    public boolean openFileChooser(RequestContext2 context, ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        // Returns false and leaves filePathCallback uncalled.
        return false;
    }

    @Override
    public boolean onRefererHeaders(RequestContext2 context, RefererHeaders headers) {
        // Leaves the RefererHeaders untouched and returns false; override this to change the
        // referer entry.
        return false;
    }

    @Override
    public boolean onCachedHeaders(RequestContext2 context, CachedHeaders headers) {
        // Leaves the CachedHeaders untouched and returns false.
        return false;
    }

    @Override
    public boolean onReceivedSslError(RequestContext2 context, SslErrorHandler2 handler, SslError error) {
        // The only boolean hook here whose default is true, so a subclass that overrides it
        // changes this result.
        return true;
    }

    @Override
    public boolean onShowFileChooser(RequestContext2 context, WebViewWrapper webView, ValueCallback<Uri[]> fileUri, WebChromeClient.FileChooserParams params) {
        // Returns false and leaves the Uri array callback uncalled.
        return false;
    }

    @Override
    public void onPageFinished(RequestContext2 context, String url) {

    }
}
