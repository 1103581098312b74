/*
 * Copies native cookies into a WebView's cookie manager. syncCookies and syncCookiesFromMap pick
 * names from a CookieStore and build one CookieEntry per name, carrying the store's domain set and
 * the request URL. Each entry goes to writeCookie, which writes one cookie string for each name
 * the entry returns, through the adapter obtained from the WebViewWrapper. Exceptions from a
 * single write are caught and reported to TitansStatistics, so one bad cookie does not stop the
 * rest.
 */
package com.sankuai.titans.base;

import android.text.TextUtils;
import android.util.Log;

import com.sankuai.titans.protocol.services.CookieStore;
import com.sankuai.titans.protocol.webadapter.CookieManagerAdapter;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;
import com.sankuai.titans.statistics.impl.TitansStatistics;
import com.sankuai.titans.statistics.impl.container.ContainerError;

import java.util.Map;
import java.util.Set;

/**
 * 容器预置cookie功能实现
 */

class CookieWriter {
    private static final String TAG = "CookieUtils";

    /**
     * 写入一个CookieEntry
     * @param webView WebView
     * @param entry CookieEntry内容
     * @return 是否写入成功
     */
    static boolean writeCookie(WebViewWrapper webView, CookieEntry entry) {
        if (entry == null) {
            return false;
        }

        // Fetching the adapter may throw; the error is logged and control falls through to the
        // null check, which returns false.
        CookieManagerAdapter cookieManagerAdapter = null;
        try {
            cookieManagerAdapter = webView.getCookieManagerAdapter();
        } catch (Throwable e) {
            TitansRuntime.getInstance().getLogger().logError(TAG, "setCookie", e);
        }
        if (cookieManagerAdapter == null) {
            return false;
        }

        Set<String> hosts = entry.getNames();
        if (hosts == null || hosts.size() == 0) {
            return false;
        }

        for (String host : hosts) {
            String result = entry.getValue(host);
            // Names whose value in the entry is empty are skipped rather than written.
            if (TextUtils.isEmpty(result)) {
                continue;
            }

            // If this throws, the name, value and stack trace are reported and the loop moves on
            // to the next name.
            try {
                cookieManagerAdapter.setCookie(host, result);
            } catch (Throwable e) {
                String log = "[host:" + host + ",result:" + result + ",catch exception:" + Log.getStackTraceString(e) + "]";
                ContainerError containerError = ContainerError.forPresetCookieFailure("21.0.3", log);
                TitansStatistics.getInstance().report(containerError);
            }
        }
        // True once an adapter and a non-empty name set exist, even if every individual write was
        // skipped or threw.
        return true;
    }

    /**
     * 将Native的Cookie写入WebView
     * @param webView WebView
     * @param cookieStore Cookie来源
     * @param requestUrl 请求url
     */
    static void syncCookies(WebViewWrapper webView, CookieStore cookieStore, String requestUrl) {
        if (cookieStore == null) {
            return;
        }
        Set<String> cookieNames = cookieStore.getCookieNames();
        if (cookieNames == null) {
            return;
        }
        // Iterates the store's full name set; empty names, empty values and names without domains
        // are skipped.
        for (String name : cookieNames) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            String value = cookieStore.getCookieValue(name);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // Empty values are skipped above, so the store signals an empty cookie with this
            // marker string, which is turned into an empty value here.
            if ("TITANS_COOKIE_EMPTY_VALUE".equals(value)) {
                value = "";
            }
            Set<String> domains = cookieStore.getCookies(name);
            if (domains == null || domains.size() == 0) {
                continue;
            }

            CookieEntry cookieEntry = new CookieEntry(name, value, requestUrl);
            cookieEntry.setDomains(domains);
            // The flag value is passed to the entry unchanged; syncCookiesFromMap uses the same
            // one.
            cookieEntry.setFlags(13848280);
            // Each name triggers its own writeCookie call, so the adapter is fetched again for
            // every cookie.
            boolean writeResult = CookieWriter.writeCookie(webView, cookieEntry);
            if (!writeResult) {
                ContainerError containerError = ContainerError.forPresetCookieFailure("21.0.3",
                        "setCookie return false");
                TitansStatistics.getInstance().report(containerError);
            }
        }
    }

    /**
     * Like syncCookies, but values come from cookiesMap and only names the store also knows are
     * written; the store still supplies the domains.
     */
    static void syncCookiesFromMap(WebViewWrapper webView, CookieStore cookieStore, String requestUrl,
                                          Map<String, String> cookiesMap) {
        if (cookieStore == null || cookiesMap == null) {
            return;
        }
        Set<String> cookieNames = cookieStore.getCookieNames();
        if (cookieNames == null) {
            return;
        }
        for (String name : cookiesMap.keySet()) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (!cookieNames.contains(name)) {
                continue;
            }
            String value = cookiesMap.get(name);
            // Only null values are skipped, so an empty string is written as-is, with no marker
            // translation.
            if (value == null) {
                continue;
            }

            Set<String> domains = cookieStore.getCookies(name);
            if (domains == null || domains.size() == 0) {
                continue;
            }

            CookieEntry cookieEntry = new CookieEntry(name, value, requestUrl);
            cookieEntry.setDomains(domains);
            cookieEntry.setFlags(13848280);
            boolean writeResult = CookieWriter.writeCookie(webView, cookieEntry);
            // A false result is not reported to statistics here, unlike in syncCookies.
            if (!writeResult) {
                System.out.print("Cookie值写入失败");
            }
        }
    }
}
