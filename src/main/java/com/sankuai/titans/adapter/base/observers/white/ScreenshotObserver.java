/*
 * Decides whether a screenshot check of the page's web view is worth taking and, if so, which
 * window area to check. shouldScreenshot walks the activity's decor view depth-first for the first
 * WebViewWrapper and caches it weakly. It reports a result through the listener when the view is
 * missing or its scaled content is taller than the view. getCheckArea reads that cached view, so
 * it depends on shouldScreenshot having run first, and it returns the view's window bounds minus a
 * thin top strip.
 */
package com.sankuai.titans.adapter.base.observers.white;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.titans.adapter.base.white.WhiteLogger;
import com.sankuai.titans.protocol.utils.ActivityUtils2;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;

import java.lang.ref.WeakReference;

/**
 * WebView的观察者。
 * 特点：
 * 1）判断content高度
 * 2）拿到WebView区域的截图
 */
public class ScreenshotObserver extends BaseWhiteObserver {
    /**
     * Weak, so holding it does not keep the view alive; it is set only by shouldScreenshot and is
     * null before that runs.
     */
    WeakReference<View> webViewRef;

    public ScreenshotObserver(WhiteScreenConfig session, WhiteLogger service, long startTime,
                              WeakReference<Activity> activityRef) {
        super(session, service, startTime, activityRef);
    }

    @Override
    public boolean shouldScreenshot() {
        try {
            View webView = findWebView(activityRef.get());
            if (webView == null) {
                // With no web view found, a white screen result is reported and no screenshot is
                // taken.
                listener.onResult(true, "fail to find WebView in activity");
                return false;
            }

            webViewRef = new WeakReference<>(webView);
            WebViewWrapper webViewWrapper = (WebViewWrapper) webView;
            // E.g. content height 1090 at scale 2.0 gives floor(1080 * 2.0) = 2160.
            int contentHeight = (int) Math.floor((webViewWrapper.getContentHeight() - 10) * webViewWrapper.getScale());

            // Content taller than the view reports a non-white result and skips the screenshot;
            // for example, 2160 against an 1800-pixel view.
            boolean result = contentHeight > webView.getHeight();
            if (result) {
                listener.onResult(false, "WebView content height > WebView height");
            }
            return !result;
        } catch (Throwable e) {
            // Any throwable is reported as a white screen with its stack trace, and false is
            // returned.
            listener.onResult(true, "shouldScreenshot error: " + Log.getStackTraceString(e));
        }
        return false;
    }

    @Override
    public Rect getCheckArea() {
        try {
            View webView = webViewRef == null ? null : webViewRef.get();
            if (webView == null) {
                listener.onResult(true, "fail to find WebView in activity");
                return null;
            }

            int[] posInWindow = new int[2];
            // Uses the position in window coordinates, not screen coordinates, so the rectangle is
            // relative to the window.
            webView.getLocationInWindow(posInWindow);

            int left = posInWindow[0];
            int top = posInWindow[1];
            // Uses the measured size, so the rectangle spans the view as it was last measured.
            int right = left + webView.getMeasuredWidth();
            int bottom = top + webView.getMeasuredHeight();

            // 跳过顶部3dp的区域
            final int extraPixels = 3;
            Context applicationContext = activityRef.get().getApplicationContext();
            // Converts 3 dp to pixels with rounding: at density 2.75, 3 * 2.75 + 0.5 = 8.75, which
            // truncates to 8.
            top = top + (int) (applicationContext.getResources().getDisplayMetrics().density * extraPixels + 0.5f);

            return new Rect(left, top, right, bottom);
        } catch (Throwable e) {
            // A failure here reports null, an undetermined result, rather than white.
            listener.onResult(null, "checkRect error: " + e.getCause() + " " + Log.getStackTraceString(e));
        }

        return null;
    }

    private static View findWebView(Activity activity) {

        // No search is made unless the activity is alive.
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return null;
        }

        // Searches the whole decor view, not only the content area, so any wrapper in the window
        // qualifies.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        return findWebViewIn(contentView);
    }

    private static View findWebViewIn(ViewGroup viewGroup) {
        // Depth-first in child order, and the first WebViewWrapper found wins. A matched wrapper
        // is returned before recursion, so it is never searched inside.
        int numChildren = viewGroup.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof WebViewWrapper) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View webView = findWebViewIn((ViewGroup) child);
                if (webView != null) {
                    return webView;
                }
            }
        }
        return null;
    }
}
