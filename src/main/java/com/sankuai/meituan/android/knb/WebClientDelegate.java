/*
 * Implements WebClientCallback by forwarding web-client events to a BaseKnbWebFragment host. URL
 * checks go to KnbConfig, navigation and page events go to host methods, and most load events also
 * reach the host's optional pageStateListener. When the host is a WebFragment2, load and
 * page-start events also trigger its load hooks. Request-based overriding and visited-history
 * updates reach the listener only when it also implements RequestOverrideListener or
 * VisitedHistoryListener.
 */
package com.sankuai.meituan.android.knb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sankuai.meituan.android.knb.client.WebClientCallback;
import com.sankuai.meituan.android.knb.listener.RequestOverrideListener;
import com.sankuai.meituan.android.knb.listener.VisitedHistoryListener;

import java.util.Map;

public final class WebClientDelegate implements WebClientCallback {
    private final BaseKnbWebFragment host;

    public WebClientDelegate(BaseKnbWebFragment baseKnbWebFragment) {
        this.host = baseKnbWebFragment;
    }

    @Override
    public boolean isAllowedUrl(String str) {
        return KnbConfig.isAllowedUrl(str);
    }

    @Override
    public boolean isTrustedUrl(String str) {
        return KnbConfig.isTrustedUrl(str);
    }

    @Override
    public void handleUri(Uri uri) {
        this.host.onUriHandle(uri);
    }

    @Override
    public Activity getActivity() {
        return this.host.getActivity();
    }

    @Override
    public WebView getWebView() {
        return this.host.webView;
    }

    @Override
    public void onUrlLoading(String str) {
        this.host.onUrlLoading(str);
    }

    @Override
    public void onStartLoading(String str) {
        this.host.onPageStarted(str);
    }

    @Override
    public void onFinishLoading(String str) {
        this.host.onPageFinished(str);
    }

    @Override
    public void onReceivedTitle(String str) {
        this.host.onReceivedTitle(str);
    }

    @Override
    public void onLoadError(String str) {
        // With no loadErrorListener set, the error is dropped.
        if (this.host.loadErrorListener != null) {
            this.host.loadErrorListener.onLoadError(str);
        }
    }

    @Override
    public void setLoadingState(int i) {
        // Only a WebFragment2 host changes its loading state, and other hosts ignore the call; a
        // value of 8 hides the indicator and any other value, for example 0, shows it.
        if (this.host instanceof WebFragment2) {
            if (8 == i) {
                ((WebFragment2) this.host).hideLoadingState();
            } else {
                this.host.showLoadingState();
            }
        }
    }

    @Override
    public void loadUrl(String str, Map<String, String> map) {
        // The two-argument form passes true as the third argument.
        loadUrl(str, map, true);
    }

    @Override
    public void loadUrl(String str, Map<String, String> map, boolean z) {
        this.host.loadUrl(str, map, z);
    }

    @Override
    public boolean shouldOverrideUrlLoading(String str) {
        // With no listener, false is returned and the WebView loads the URL itself.
        if (this.host.pageStateListener != null) {
            return this.host.pageStateListener.shouldOverrideUrlLoading(str);
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebResourceRequest webResourceRequest) {
        // The request-based overload consults only a listener that also implements
        // RequestOverrideListener; otherwise false lets loading go ahead.
        if (this.host.pageStateListener == null || !(this.host.pageStateListener instanceof RequestOverrideListener)) {
            return false;
        }
        return ((RequestOverrideListener) this.host.pageStateListener).shouldOverrideUrlLoading(webResourceRequest);
    }

    @Override
    public boolean shouldIntercept(String str) {
        // Always false, so no URL is intercepted through this callback.
        return false;
    }

    @Override
    public void onPageStarted(String str, Bitmap bitmap) {
        // The WebFragment2 load hook runs first, then the page-start hook, and both run before the
        // listener sees the event.
        notifyLoadEvent();
        notifyPageStarted();
        if (this.host.pageStateListener != null) {
            this.host.pageStateListener.onPageStarted(str, bitmap);
        }
    }

    @Override
    public void onPageFinished(String str) {
        notifyLoadEvent();
        if (this.host.pageStateListener != null) {
            this.host.pageStateListener.onPageFinished(str);
        }
    }

    @Override
    public void onReceivedError(int i, String str, String str2) {
        // Errors and SSL errors call the same load hook as page start and finish, so a
        // WebFragment2 host is notified of each load outcome.
        notifyLoadEvent();
        if (this.host.pageStateListener != null) {
            this.host.pageStateListener.onReceivedError(i, str, str2);
        }
    }

    @Override
    public void onReceivedSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
        notifyLoadEvent();
        if (this.host.pageStateListener != null) {
            // The SslErrorHandler is passed on to the listener as received.
            this.host.pageStateListener.onReceivedSslError(sslErrorHandler, sslError);
        }
    }

    private void notifyLoadEvent() {
        if (this.host instanceof WebFragment2) {
            ((WebFragment2) this.host).onLoadEvent();
        }
    }

    private void notifyPageStarted() {
        if (this.host instanceof WebFragment2) {
            ((WebFragment2) this.host).onPageStartEvent();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // History updates are forwarded only when the listener implements VisitedHistoryListener;
        // otherwise they are ignored.
        if (this.host.pageStateListener != null && (this.host.pageStateListener instanceof VisitedHistoryListener)) {
            ((VisitedHistoryListener) this.host.pageStateListener).doUpdateVisitedHistory(webView, str, z);
        }
    }
}
