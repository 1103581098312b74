/*
 * Plugs white-screen detection into the container by forwarding page lifecycle and WebView client
 * events to one WhiteScreenMonitor per plugin instance. On page creation the monitor is started
 * from the container's config flag. If it accepts, it is attached to the activity through a weak
 * reference, with a factory that builds a ScreenshotObserver, and scroll changes are relayed to
 * it. onStop goes to onPauseOrResume, onResume to onLoadComplete and onDestroy to onDestroy. The
 * web client callback is handed out only while the monitor reports itself enabled, and its
 * handlers feed page start, page finish, errors and console messages into the same monitor.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.titans.adapter.base.white.WhiteLogger;
import com.sankuai.titans.adapter.base.white.WhiteScreenHost;
import com.sankuai.titans.protocol.context.PageContext;
import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.lifecycle.CachedHeaders;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleAdapter;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.RefererHeaders;
import com.sankuai.titans.protocol.lifecycle.WebClientAdapter;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;
import com.sankuai.titans.protocol.services.ServiceProvider;
import com.sankuai.titans.protocol.utils.HttpAuthHandler2;
import com.sankuai.titans.protocol.utils.ScrollListener;

import java.lang.ref.WeakReference;

@TitansPlugin(
        name = "whiteScreenPlugin",
        events = {},
        version = "21.0.3"
)
public class WhiteScreenPlugin implements ContainerDelegate {

    // Shared by the lifecycle and web client callbacks below, so both report into the same
    // detection run.
    WhiteScreenMonitor checker = new WhiteScreenMonitor();

    @Override
    public void bindContext(PluginContext pluginContext) {
        // The reset goes through a static method of the monitor class, not through the checker
        // instance.
        WhiteScreenMonitor.resetAll();
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        return new LifeCycleAdapter() {
            @Override
            public void onCreate(PageContext pageContext) {
                boolean enabled = pageContext.getTitansContext().getConfig().isWhiteScreenDetectionEnabled();

                // When start returns false, nothing is attached and no scroll listener is added
                // for this page.
                if (!checker.start(enabled)) {
                    return;
                }

                // The weak reference keeps the monitor from holding the activity alive after the
                // page is gone.
                final WeakReference<Activity> activityRef = new WeakReference<>(pageContext.getActivity());
                ServiceProvider serviceProvider = pageContext.getTitansContext().getServiceProvider();

                // The factory defers building the screenshot observer until the monitor supplies
                // the config, logger and start time.
                checker.attach(activityRef, serviceProvider, new WhiteScreenMonitor.ObserverFactory() {
                    @Override
                    public WhiteScreenHost createObserver(WhiteScreenConfig config, WhiteLogger logger, long start, WeakReference<Activity> activity) {
                        return new ScreenshotObserver(config, logger, start, activity);
                    }
                });

                pageContext.addScrollListener(new ScrollListener() {
                    @Override
                    public void onScrollChanged(int dx, int dy, int oldx, int oldy) {
                        checker.onScrollChanged();
                    }
                });
            }

            @Override
            public void onDestroy(PageContext pageContext) {
                checker.onDestroy();
            }

            @Override
            public void onStop(PageContext pageContext) {
                // Passes whether the activity is finishing, so the monitor can tell a final stop
                // from a temporary one.
                checker.onPauseOrResume(pageContext.getActivity().isFinishing());
            }

            @Override
            public void onResume(PageContext pageContext) {
                checker.onLoadComplete();
            }
        };
    }

    @Override
    public WebClientCallback getWebClientCallback() {

        // Checked when the container asks for the callback, so if the monitor is disabled at that
        // moment no web events reach it for this page.
        if (!checker.isEnabled()) {
            return null;
        }

        return new WebClientAdapter() {
            @Override
            public boolean onPageStarted(RequestContext2 requestContext, CachedHeaders cachedHeaders) {
                // Prefers the cached Referer header and falls back to the request URL when it is
                // empty; for example, an empty referer gives the loaded URL.
                String referer = TextUtils.isEmpty(cachedHeaders.getReferer()) ? requestContext.getUrl() : cachedHeaders.getReferer();
                checker.onPageStarted(referer);
                return false;
            }

            @Override
            public boolean onPageFinished(RequestContext2 requestContext, RefererHeaders refererHeaders) {
                String referer = TextUtils.isEmpty(refererHeaders.getReferer()) ? requestContext.getUrl() : refererHeaders.getReferer();
                // Page finish reports the resolved URL as a URL change rather than as a completion
                // signal.
                checker.onUrlChanged(referer);
                return false;
            }

            @Override
            public void onReceivedError(RequestContext2 requestContext, WebResourceRequest webResourceRequest, HttpAuthHandler2 httpAuthHandler) {
                checker.onReceivedError();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(RequestContext2 requestContext, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                checker.onHttpError(webResourceRequest);
            }

            @Override
            public boolean onConsoleMessage(RequestContext2 requestContext, ConsoleMessage consoleMessage) {
                checker.onConsoleMessage(consoleMessage);
                return false;
            }
        };
    }
}
