/*
 * Process-wide singleton that records page-load timestamps and reports one full-page timing
 * metric. Callers mark navigation start and WebView creation. finishLoad then captures the
 * creation and load-URL times in a LoadTimes value that getLoadTimes returns. setPageUrl stores
 * the normalized page address, and reportPageLoad sends the time elapsed since navigation start to
 * MetricsReporter only for a URL that normalizes to that address. All state sits in unsynchronized
 * fields shared by every caller.
 */
package com.dianping.titans.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.MetricsReporter;
import com.sankuai.titans.UriHelper;

public class PageLoadTimer {

    private static final String FULL_PAGE_LOAD_EVENT = "FullPage.Load";

    private final MetricsReporter reporter;

    private Long webviewCreateTime;

    private Long loadUrlTime;

    private LoadTimes loadTimes;

    private long navigationStart;

    private String pageUrl;

    private static class SingletonHolder {
        private static final PageLoadTimer INSTANCE = new PageLoadTimer();
    }

    private PageLoadTimer() {
        reporter = MetricsReporter.getInstance();
    }

    public static PageLoadTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void markNavigationStart() {
        navigationStart = System.currentTimeMillis();
    }

    public void markWebviewCreate() {
        webviewCreateTime = System.currentTimeMillis();
    }

    public void finishLoad() {
        loadUrlTime = System.currentTimeMillis();
        loadTimes = new LoadTimes(webviewCreateTime, loadUrlTime);
        // Clearing the creation time means that a second finishLoad without a new
        // markWebviewCreate produces a LoadTimes whose webviewCreate is null.
        webviewCreateTime = null;
    }

    public LoadTimes getLoadTimes() {
        return loadTimes;
    }

    public void setPageUrl(String pageUrl) {
        if (!TextUtils.isEmpty(pageUrl)) {
            // Empty input is ignored, so the page URL set earlier stays in effect.
            this.pageUrl = UriHelper.getUriText(Uri.parse(pageUrl));
        }
    }

    public void reportPageLoad(String url) {
        if (TextUtils.isEmpty(url)) return;

        // only report when the url matches the page set by setPageUrl
        String fullPageUrl = UriHelper.getUriText(Uri.parse(url));
        if (TextUtils.isEmpty(fullPageUrl) || !fullPageUrl.equals(pageUrl)) return;

        Uri uri = Uri.parse(url);
        // If markNavigationStart was never called, navigationStart is still zero and the reported
        // duration equals the current epoch time in milliseconds.
        reporter.reportTiming(FULL_PAGE_LOAD_EVENT, uri, System.currentTimeMillis() - navigationStart);
    }

    public static class LoadTimes {

        @Expose
        @SerializedName("webviewCreate")
        private Long webviewCreate;

        @Expose
        @SerializedName("loadUrl")
        private Long loadUrl;

        public LoadTimes(Long webviewCreate, Long loadUrl) {
            this.webviewCreate = webviewCreate;
            this.loadUrl = loadUrl;
        }
    }
}
