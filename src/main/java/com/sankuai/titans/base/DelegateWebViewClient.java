/*
 * Adapts a narrower ClientDelegate to the full WebViewClientDelegate callback set. Page lifecycle,
 * URL override, request interception, error and visited-history callbacks go straight to the
 * delegate, and the request-based URL override is reduced to its URL string. A lost renderer
 * finishes the hosting activity, and the other callbacks are no-ops. The delegate and activity are
 * set once in the constructor and never replaced.
 */
package com.sankuai.titans.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.sankuai.titans.protocol.webcompat.WebViewClientDelegate;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

class DelegateWebViewClient implements WebViewClientDelegate {

    private ClientDelegate delegate;
    /**
     * Activity finished when the renderer process goes away; may be null, in which case nothing is
     * finished.
     */
    private Activity activity;

    public DelegateWebViewClient(Activity activity, @NonNull ClientDelegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public long getWebViewTimestamp() {
        // The timestamp the web layer asks for is the delegate's host id, so both values identify
        // the same host.
        return delegate.getHostId();
    }

    @Override
    public boolean shouldOverrideUrlString(WebViewWrapper wrapper, String url) {
        return delegate.shouldOverrideUrlString(wrapper, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebViewWrapper wrapper, WebResourceRequest request) {
        // Only the request's URL string is passed on, so the delegate decides from the URL alone;
        // method, headers and redirect flags of the request are not seen.
        return shouldOverrideUrlString(wrapper, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebViewWrapper wrapper, String url, Bitmap favicon) {
        delegate.onPageStarted(wrapper, url, favicon);
    }

    @Override
    public void onPageFinished(WebViewWrapper wrapper, String url) {
        delegate.onPageFinished(wrapper, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequestUrl(WebViewWrapper wrapper, String url) {
        return delegate.shouldInterceptRequestUrl(wrapper, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebViewWrapper wrapper, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(wrapper, request);
    }

    @Override
    public void onReceivedError(WebViewWrapper wrapper, int errorCode, String description, String failingUrl) {
        delegate.onReceivedError(wrapper, errorCode, description, failingUrl);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedRequestError(WebViewWrapper wrapper, WebResourceRequest request, HttpAuthHandler2 handler) {
        delegate.onReceivedRequestError(wrapper, request, handler);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebViewWrapper wrapper, WebResourceRequest request, WebResourceResponse errorResponse) {
        delegate.onReceivedHttpError(wrapper, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebViewWrapper wrapper, SslErrorHandler2 handler, SslError error) {
        delegate.onReceivedSslError(wrapper, handler, error);
    }


    @Override
    public void onDoUpdateVisitedHistory(WebViewWrapper view, String url, boolean isReload) {
        delegate.onDoUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean onRenderProcessGone(WebViewWrapper view, RenderProcessGoneDetail detail) {
        // The activity is finished whether the renderer crashed or was ended by the system,
        // since the WebView cannot be used after either.
        if (activity != null) {
            activity.finish();
        }
        // Logs to standard output whether the renderer crashed and its priority at exit.
        System.out.println("knb onRenderProcessGone[didCrash:" + detail.didCrash() + ",rendererPriorityAtExit:" + detail.rendererPriorityAtExit() + "]");
        // Returning true tells the platform the loss was handled here, so the app process is not
        // brought down with the renderer; this holds even when no activity was given.
        return true;
    }

    /**
     * This and the following empty callbacks are intentionally inert: these events are not passed
     * to the delegate and produce no side effects.
     */
    @Override
    public void onPageCommitVisible(WebViewWrapper view, String url) {

    }

    @Override
    public void onLoadResource(WebViewWrapper view, String url) {

    }

    @Override
    public void onScaleChanged(WebViewWrapper view, float oldScale, float newScale) {

    }

    @Override
    public void onFormResubmission(WebViewWrapper view, Message dontResend, Message resend) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedClientCertRequest(WebViewWrapper view, ClientCertRequest request) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    @Override
    public void onSafeBrowsingHit(WebViewWrapper view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {

    }

    @Override
    public void onInterceptRequest(WebViewWrapper view, InterceptRequest interceptRequest, String url, String method) {

    }

    @Override
    public void onReceivedHttpAuthRequest(WebViewWrapper view, String host, String realm, String url) {

    }

    @Override
    public boolean shouldOverrideKeyEvent(WebViewWrapper view, KeyEvent event) {
        // Returning false leaves every key event to the web view's normal handling; none is
        // claimed by this client.
        return false;
    }

    @Override
    public void onFormResubmissionAlternative(WebViewWrapper view, Message dontResend, Message resend) {

    }

    @Override
    public void onUnhandledKeyEvent(WebViewWrapper view, KeyEvent event) {

    }

    /**
     * The subset of callbacks the host must implement; each corresponds one-to-one to a forwarding
     * method above, while all other WebViewClientDelegate callbacks are settled inside this class.
     */
    interface ClientDelegate {

        /**
         * Returned unchanged as the web view timestamp.
         */
        long getHostId();

        /**
         * Also receives request-based override checks on API 24 and above, reduced to the URL
         * string.
         */
        @Deprecated
        boolean shouldOverrideUrlString(WebViewWrapper wrapper, String url);

        void onPageStarted(WebViewWrapper wrapper, String url, Bitmap favicon);

        void onPageFinished(WebViewWrapper wrapper, String url);

        @Deprecated
        WebResourceResponse shouldInterceptRequestUrl(WebViewWrapper wrapper, String url);

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        WebResourceResponse shouldInterceptRequest(WebViewWrapper wrapper, WebResourceRequest request);

        @Deprecated
        void onReceivedError(WebViewWrapper wrapper, int errorCode, String description, String failingUrl);

        @RequiresApi(api = Build.VERSION_CODES.M)
        void onReceivedRequestError(WebViewWrapper wrapper, WebResourceRequest request, HttpAuthHandler2 handler);

        @RequiresApi(api = Build.VERSION_CODES.M)
        void onReceivedHttpError(WebViewWrapper wrapper, WebResourceRequest request, WebResourceResponse errorResponse);

        void onReceivedSslError(WebViewWrapper wrapper, SslErrorHandler2 handler, SslError error);

        void onDoUpdateVisitedHistory(WebViewWrapper view, String url, boolean isReload);

    }

}
