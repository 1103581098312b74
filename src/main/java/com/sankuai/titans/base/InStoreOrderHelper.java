/*
 * Adapts web view chrome events for a hosting activity. Progress, titles, full-screen views,
 * permissions, console messages and file choosers are passed on to a ChromeEventListener.
 * JavaScript alert, confirm and prompt dialogs are built here on the activity. A prompt whose
 * message starts with the bridge prefix goes to the listener instead of showing a dialog. Several
 * callbacks are empty or return fixed values such as false or null. The activity field is the only
 * state the dialog methods share, and each of them checks that it is alive before building a
 * dialog.
 */
package com.sankuai.titans.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.widget.EditText;

import com.sankuai.titans.protocol.utils.ActivityUtils2;
import com.sankuai.titans.protocol.utils.JsConfirmResult;
import com.sankuai.titans.protocol.utils.JsPromptHandler;
import com.sankuai.titans.protocol.webcompat.WebChromeClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

class InStoreOrderHelper implements WebChromeClientDelegate {

    /**
     * Callbacks the host implements. Most mirror one chrome event each; onJsBridgeCall receives
     * the whole message of a bridge prompt, and hasCustomView is queried to answer isVideoPlaying.
     */
    interface ChromeEventListener {

        void onHideCustomView();

        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        @RequiresApi(api = 21)
        void onPermissionRequest(PermissionRequest request);

        @Deprecated
        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);

        void onProgress(WebViewWrapper webViewWrapper, int newProgress);

        void onReceivedTitle(WebViewWrapper webViewWrapper, String title);

        void onJsBridgeCall(String message);

        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        boolean onConsoleMessage(ConsoleMessage consoleMessage);

        @RequiresApi(api = 21)
        boolean onShowFileChooser(WebViewWrapper webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        boolean hasCustomView();

        View getVideoLoadingProgressView();
    }

    /**
     * Receives every forwarded event; it is final and required non-null, since the forwarding
     * methods call it without checks.
     */
    private final ChromeEventListener listener;
    /**
     * Serves both as the dialog owner and for the alive check that decides whether a dialog may be
     * shown at all.
     */
    private Activity activity;

    public InStoreOrderHelper(@NonNull Activity activity, @NonNull ChromeEventListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebViewWrapper webViewWrapper, int newProgress) {
        listener.onProgress(webViewWrapper, newProgress);
    }

    @Override
    public void onReceivedTitle(WebViewWrapper webViewWrapper, String title) {
        // When the current URL contains a 25-character title, that title is dropped. A
        // 20-character title, or one the URL does not contain, goes to the listener, as does any
        // title when the URL is empty or null.
        String webUrl = webViewWrapper.getCurrentUrl();
        // a long title that is only a piece of the page URL is not shown
        if (!TextUtils.isEmpty(webUrl) && webUrl.contains(title) && title.length() > 20) {
            return;
        } else {
            listener.onReceivedTitle(webViewWrapper, title);
        }
    }

    @Override
    public void onReceivedIcon(WebViewWrapper view, Bitmap icon) {

    }

    @Override
    public void onReceivedTouchIconUrl(WebViewWrapper view, String url, boolean precomposed) {

    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        listener.onShowCustomView(view, callback);
    }

    /**
     * This overload does not reach the listener, so only the two-argument overload passes a custom
     * view on.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        System.out.println("");
    }

    @Override
    public void onHideCustomView() {
        listener.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebViewWrapper webViewWrapper, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false declines the new window, so popup requests create nothing.
        return false;
    }

    @Override
    public boolean onJsAlert(WebViewWrapper webViewWrapper, String url, String message, final JsConfirmResult jsResult) {
        // When the activity is gone, the result is cancelled at once and true is returned, so the
        // page gets an answer without a dialog.
        if (!ActivityUtils2.isActivityAlive(activity)) {
            jsResult.cancel();
            return true;
        }
        // Strings come from the application context, while the builder uses the activity, which a
        // dialog needs as its window owner.
        final Context context = activity.getApplicationContext();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(context
                .getString(R.string.titans_reminder))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.titans_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.confirm();
                    }
                });
        // Not cancelable, so back or outside taps cannot close it without the button resolving the
        // result.
        dialog.setCancelable(false);
        // If show throws, the error is logged, the alert is cancelled and still reported as handled.
        try {
            dialog.show();
        } catch (Exception e) {
            TitansEnvironment.getInstance().getLogger().logError("WebChromeClient", "onJsAlert", e);
            jsResult.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsConfirm(WebViewWrapper webViewWrapper, String url, String message, final JsConfirmResult jsResult) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            jsResult.cancel();
            return true;
        }

        // Same flow as onJsAlert with an added cancel button. The page's confirm sees true only
        // from the positive button; the negative button, a dead activity or a failed show all
        // cancel.
        final Context context = activity.getApplicationContext();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(context
                .getString(R.string.titans_reminder))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.titans_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.confirm();
                    }
                })
                .setNegativeButton(context.getString(R.string.titans_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsResult.cancel();
                    }
                });
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            TitansEnvironment.getInstance().getLogger().logError("WebChromeClient", "onJsConfirm", e);
            jsResult.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebViewWrapper view, String url, String message, String defaultValue, final JsPromptHandler jsPromptHandler) {
        // prompts with this prefix carry JS bridge calls instead of user prompts
        if (message.startsWith("js://_")) {
            // The whole message, prefix included, goes to the listener, and the prompt is
            // cancelled so the page's prompt call finishes without any dialog.
            listener.onJsBridgeCall(message);
            jsPromptHandler.cancel();
            return true;
        }

        if (!ActivityUtils2.isActivityAlive(this.activity)) {
            jsPromptHandler.cancel();
            return true;
        }

        // The field is prefilled with defaultValue; OK passes its edited text to confirm, and the
        // neutral button cancels.
        final EditText editText = new EditText(this.activity);
        editText.setText(defaultValue);
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this.activity)
                .setTitle(R.string.titans_dialog_title_tips)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsPromptHandler.confirm(editText.getText().toString());
                    }
                })
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        jsPromptHandler.cancel();
                    }
                });
        dialog.setCancelable(false);
        // Here Throwable is caught rather than Exception as in the alert and confirm paths, and
        // the prompt is cancelled after logging.
        try {
            dialog.show();
        } catch (Throwable e) {
            TitansEnvironment.getInstance().getLogger().logError("WebChromeClient", "onJsPrompt", e);
            jsPromptHandler.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebViewWrapper webViewWrapper, String s, String s1, JsConfirmResult jsConfirmResult) {
        // Returns false, so this delegate does not handle the before-unload dialog.
        return false;
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Requests twice the estimated size as the new quota, so an estimate of 5,000,000 bytes
        // asks for 10,000,000; the current and total quotas are not used.
        quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // Likewise grants double the required storage, so needing 3,000 bytes gives a quota of
        // 6,000.
        quotaUpdater.updateQuota(requiredStorage * 2);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        listener.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {

    }

    @Override
    @RequiresApi(api = 21)
    public void onPermissionRequest(PermissionRequest request) {
        listener.onPermissionRequest(request);
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The result passes straight through, so the listener decides whether the message counts
        // as handled.
        return listener.onConsoleMessage(consoleMessage);
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    @Nullable
    public View getVideoLoadingProgressView() {
        return listener.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {

    }

    @Override
    public void onCloseWebView(WebViewWrapper view) {

    }

    @Override
    public void onCreateWebViewHost(WebViewWrapper view) {

    }

    @Override
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        listener.openFileChooser(valueCallback, acceptType, capture);
    }

    @Override
    @RequiresApi(api = 21)
    public boolean onShowFileChooser(WebViewWrapper webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onConsoleMessageLog(String sourceId, int lineNumber, String message) {

    }

    @Override
    public boolean isVideoPlaying() {
        // Reports playing exactly when the listener says a custom view is present.
        return listener.hasCustomView();
    }

    @Override
    public boolean isFullscreenMode() {
        // Never reports full screen, even while a custom view is shown.
        return false;
    }
}
