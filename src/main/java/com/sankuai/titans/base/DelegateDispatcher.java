/*
 * Null-tolerant static forwarders for two dispatcher objects built from a shared list of
 * ContainerDelegate instances. CancelQuerySubscriber is created with a PageContext and receives
 * lifecycle calls (start, pause, resume, stop, destroy, release) plus a HeadersCallback adaptor.
 * PayListSubscriber is created with a RequestContext2 and a TaskExecutor and receives WebView
 * client events: page start, URL loading, request interception, errors, SSL errors, file choosers,
 * console messages and history updates. Each factory returns null when any input is null, and each
 * forwarder turns a null target into a no-op or a false or null result, so callers can hold a
 * possibly-null dispatcher without checking it.
 */
package com.sankuai.titans.base;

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

import com.sankuai.titans.protocol.adaptor.HeadersCallback;
import com.sankuai.titans.protocol.context.PageContext;
import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.lifecycle.CachedHeaders;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.RefererHeaders;
import com.sankuai.titans.protocol.services.TaskExecutor;
import com.sankuai.titans.protocol.utils.HttpAuthHandler2;
import com.sankuai.titans.protocol.utils.SslErrorHandler2;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

import java.util.List;

/**
 * No call order is checked here; whatever sequencing the dispatcher objects need must come from
 * the caller.
 */
class DelegateDispatcher {

    /**
     * Returns null if either argument is null; every lifecycle wrapper below accepts that null and
     * does nothing.
     */
    static CancelQuerySubscriber newLifecycle(List<ContainerDelegate> delegates, PageContext pageContext) {
        if (delegates == null || pageContext == null)
            return null;

        CancelQuerySubscriber lifecycle = new CancelQuerySubscriber(delegates, pageContext);
        return lifecycle;
    }

    static void startLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.start();
    }

    static void destroyLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.destroy();
    }

    /**
     * The adaptor is forwarded as given, even if null; only the lifecycle object itself is
     * null-checked.
     */
    static void setLifecycleAdaptor(CancelQuerySubscriber lifecycle, HeadersCallback headersCallback) {
        if (lifecycle == null)
            return;

        lifecycle.setAdaptor(headersCallback);
    }

    static void pauseLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.pause();
    }

    static void resumeLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.resume();
    }

    static void stopLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.stop();
    }

    static void releaseLifecycle(CancelQuerySubscriber lifecycle) {
        if (lifecycle == null)
            return;

        lifecycle.release();
    }

    /**
     * The parameter named pageContext is a RequestContext2 here, not a PageContext; all three
     * arguments must be non-null, or null is returned.
     */
    static PayListSubscriber newWebDelegate(List<ContainerDelegate> delegates, RequestContext2 pageContext,
                                          TaskExecutor taskExecutor) {
        if (delegates == null || pageContext == null || taskExecutor == null)
            return null;

        PayListSubscriber eventDispatcher = new PayListSubscriber(delegates, pageContext, taskExecutor);
        return eventDispatcher;
    }

    /**
     * cachedHeaders is passed through unchecked; only the dispatcher is guarded.
     */
    static void bindLifecycleHandler(PayListSubscriber eventDispatcher, CachedHeaders cachedHeaders) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.bindLifecycleHandler(cachedHeaders);
    }

    /**
     * Serves the file-chooser callback form that takes a single Uri; without a dispatcher it
     * reports false.
     */
    @Deprecated
    static boolean openFileChooserLegacy(PayListSubscriber eventDispatcher, ValueCallback<Uri> filePathCallback,
                                       String acceptType, String capture) {
        if (eventDispatcher == null)
            return false;

        return eventDispatcher.openFileChooserLegacy(filePathCallback, acceptType, capture);
    }

    /**
     * Returns false without a dispatcher, the value WebChromeClient uses to leave a console
     * message to default handling.
     */
    static boolean onConsoleMessage(PayListSubscriber eventDispatcher, ConsoleMessage message) {
        if (eventDispatcher == null)
            return false;

        return eventDispatcher.onConsoleMessage(message);
    }

    /**
     * The annotation is a lint check only, so callers must test Build.VERSION.SDK_INT themselves
     * before calling this on older devices.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    static boolean onShowFileChooser(PayListSubscriber eventDispatcher, WebViewWrapper webView,
                                   ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (eventDispatcher == null)
            return false;

        return eventDispatcher.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Returns false when no dispatcher exists; otherwise it returns the dispatcher's own result.
     */
    static boolean dispatchLifecycleEvent(PayListSubscriber eventDispatcher, RefererHeaders refererHeaders) {
        if (eventDispatcher == null)
            return false;

        return eventDispatcher.dispatchLifecycleEvent(refererHeaders);
    }

    static void destroyWebDelegate(PayListSubscriber eventDispatcher) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.destroy();
    }

    static void onPageStarted(PayListSubscriber eventDispatcher, String url, Bitmap favicon) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.onPageStarted(url, favicon);
    }

    /**
     * A null result, also returned when no dispatcher exists, is the WebViewClient convention for
     * leaving the load to the WebView.
     */
    static WebResourceResponse shouldInterceptUrl(PayListSubscriber eventDispatcher, String url) {
        if (eventDispatcher == null)
            return null;

        return eventDispatcher.shouldInterceptUrl(url);
    }

    static void loadUrl(PayListSubscriber eventDispatcher, String url) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.loadUrl(url);
    }

    /**
     * Same null fallback as shouldInterceptUrl, for the request-object form available from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    static WebResourceResponse interceptRequest(PayListSubscriber eventDispatcher, WebResourceRequest request) {
        if (eventDispatcher == null)
            return null;

        return eventDispatcher.interceptRequest(request);
    }

    static void onReceivedError(PayListSubscriber eventDispatcher, int errorCode, String description, String failingUrl) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.onReceivedError(errorCode, description, failingUrl);
    }

    /**
     * Like the other annotated wrappers, this needs API 23 at the call site; the annotation adds
     * no runtime guard.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    static void onReceivedRequestError(PayListSubscriber eventDispatcher, WebResourceRequest request, HttpAuthHandler2 handler) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.onReceivedRequestError(request, handler);
    }

    @RequiresApi(Build.VERSION_CODES.M)
    static void onReceivedHttpError(PayListSubscriber eventDispatcher, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.onReceivedHttpError(request, errorResponse);
    }

    /**
     * Without a dispatcher it returns false and leaves the handler untouched, so nothing here
     * proceeds with or cancels the SSL request.
     */
    static boolean onReceivedSslError(PayListSubscriber eventDispatcher, SslErrorHandler2 handler, SslError error) {
        if (eventDispatcher == null)
            return false;

        return eventDispatcher.onReceivedSslError(handler, error);
    }

    /**
     * view, url and isReload are passed on unchanged.
     */
    static void onUpdateVisitedHistory(PayListSubscriber eventDispatcher, WebViewWrapper view, String url, boolean isReload) {
        if (eventDispatcher == null)
            return;

        eventDispatcher.onUpdateVisitedHistory(view, url, isReload);
    }

}
