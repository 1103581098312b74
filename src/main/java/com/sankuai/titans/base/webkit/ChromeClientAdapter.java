/*
 * Adapts platform WebChromeClient callbacks to a WebChromeClientDelegate. Each override forwards
 * its arguments, substitutes the stored WebViewWrapper where the delegate expects a view, and
 * returns the delegate's answer. JS dialog results are first wrapped by WebCallbackFactory into
 * the protocol types. Some callbacks are routed to delegate methods with a different name, noted
 * where each happens.
 */
package com.sankuai.titans.base.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.sankuai.titans.protocol.webcompat.WebChromeClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

public class ChromeClientAdapter extends WebChromeClient {
    /**
     * The wrapper is passed to the delegate in place of the WebView the platform supplies. Both
     * fields are set once by the constructor, whose two parameters match what
     * WebCallbackFactory.createWebChromeClient hands to WebCompatFactory.createClient.
     */
    private final WebViewWrapper<WebView> webView;
    private final WebChromeClientDelegate chromeHandler;

    public ChromeClientAdapter(WebViewWrapper<WebView> webView, WebChromeClientDelegate chromeHandler) {
        this.webView = webView;
        this.chromeHandler = chromeHandler;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        chromeHandler.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        chromeHandler.onReceivedTitle(webView, title);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        chromeHandler.onReceivedIcon(webView, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        chromeHandler.onReceivedTouchIconUrl(webView, url, precomposed);
    }

    /**
     * Custom-view, quota and geolocation callbacks pass their platform objects through unchanged.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        chromeHandler.onShowCustomView(view, callback);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        chromeHandler.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onHideCustomView() {
        chromeHandler.onHideCustomView();

    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return chromeHandler.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    /**
     * Focus requests are forwarded to the delegate's onCloseWebView.
     */
    @Override
    public void onRequestFocus(WebView view) {
        chromeHandler.onCloseWebView(webView);
    }

    /**
     * Closing a window is forwarded to the delegate's onCreateWebViewHost with the stored wrapper,
     * not the window argument.
     */
    @Override
    public void onCloseWindow(WebView window) {
        chromeHandler.onCreateWebViewHost(webView);
    }

    /**
     * The JsResult is wrapped as a JsConfirmResult. When the delegate returns true it takes over
     * the dialog and must finish it through confirm() or cancel() on the wrapper, which reach the
     * platform JsResult.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return chromeHandler.onJsAlert(webView, url, message, WebCallbackFactory.createJsResult(result));
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return chromeHandler.onJsConfirm(webView, url, message, WebCallbackFactory.createJsResult(result));
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Prompts use a JsPromptHandler, whose confirm(value) returns the entered text to the
        // page.
        return chromeHandler.onJsPrompt(webView, url, message, defaultValue, WebCallbackFactory.createJsPromptResult(result));
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return chromeHandler.onJsBeforeUnload(webView, url, message, WebCallbackFactory.createJsResult(result));
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        chromeHandler.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        chromeHandler.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        chromeHandler.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        chromeHandler.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The platform PermissionRequest is passed through unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        chromeHandler.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        chromeHandler.onPermissionRequestCanceled(request);
    }

    /**
     * The timeout answer is whatever the delegate's isFullscreenMode returns.
     */
    @Override
    public boolean onJsTimeout() {
        return chromeHandler.isFullscreenMode();
    }

    /**
     * The three-argument console callback goes to onConsoleMessageLog, and the ConsoleMessage
     * overload goes to onConsoleMessage.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        chromeHandler.onConsoleMessageLog(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return chromeHandler.onConsoleMessage(consoleMessage);
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        return chromeHandler.getDefaultVideoPoster();
    }

    @Nullable
    @Override
    public View getVideoLoadingProgressView() {
        return chromeHandler.getVideoLoadingProgressView();
    }

    /**
     * Visited-history requests are forwarded to the delegate's onGetFileChooserOptions with the
     * same callback.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        chromeHandler.onGetFileChooserOptions(callback);
    }

    /**
     * Passes the wrapper, the callback and the platform FileChooserParams. If the delegate returns
     * true, it owns filePathCallback and must call onReceiveValue once.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return chromeHandler.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }


}
