/*
 * Callbacks that a web view wrapper forwards for browser chrome events: page progress, title and
 * icons, JavaScript dialogs, console output, file choosers, permission and geolocation prompts,
 * custom views, window creation and closing, and storage quota limits. Page-bound callbacks
 * receive a WebViewWrapper rather than a platform WebView. Dialogs use JsConfirmResult and
 * JsPromptHandler. Methods marked RequiresApi should be invoked only on that API level or higher.
 */
package com.sankuai.titans.protocol.webcompat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import com.sankuai.titans.protocol.utils.JsConfirmResult;
import com.sankuai.titans.protocol.utils.JsPromptHandler;

public interface WebChromeClientDelegate {
    void onHideCustomView();

    boolean isVideoPlaying();

    @Nullable
    View getVideoLoadingProgressView();

    @Nullable
    Bitmap getDefaultVideoPoster();

    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater);

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater);

    void onProgressChanged(WebViewWrapper webView, int newProgress);

    /**
     * There are two onShowCustomView overloads, this one with a requested orientation and the next
     * one without, and an implementation must provide both.
     */
    void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback);

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * Prompts get a JsPromptHandler, while alert, confirm and before-unload dialogs get a
     * JsConfirmResult.
     */
    boolean onJsPrompt(WebViewWrapper webView, String url, String message, String defaultValue, JsPromptHandler handler);

    boolean onJsBeforeUnload(WebViewWrapper webView, String url, String message, JsConfirmResult result);

    boolean isFullscreenMode();

    @RequiresApi(api = 21)
    void onPermissionRequest(PermissionRequest request);

    void onGetFileChooserOptions(ValueCallback<String[]> callback);

    void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture);

    void onCreateWebViewHost(WebViewWrapper webView);

    void onReceivedTouchIconUrl(WebViewWrapper webView, String url, boolean precomposed);

    void onReceivedIcon(WebViewWrapper webView, Bitmap icon);

    void onReceivedTitle(WebViewWrapper webView, String title);

    /**
     * Console output arrives in two shapes: here as message, line and source id, and in
     * onConsoleMessage below as a platform ConsoleMessage.
     */
    void onConsoleMessageLog(String message, int lineNumber, String sourceId);

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback cb);

    void onGeolocationPermissionsHidePrompt();

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    boolean onShowFileChooser(WebViewWrapper webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    boolean onJsAlert(WebViewWrapper webView, String url, String message, JsConfirmResult result);

    boolean onJsConfirm(WebViewWrapper webView, String url, String message, JsConfirmResult result);

    boolean onCreateWindow(WebViewWrapper webView, boolean isDialog, boolean isUserGesture, Message obtain);

    void onCloseWindow();

    void onPermissionRequestCanceled(PermissionRequest request);

    void onCloseWebView(WebViewWrapper webView);
}
