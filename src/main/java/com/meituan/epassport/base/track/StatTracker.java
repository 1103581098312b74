/*
 * Sends page-start, page-end, view and click tracking events. Each public method first logs the
 * ids when EPassportConfig is in debug mode. It then hands them to the TrackHandler held by
 * EPassportConfig if one is set, and otherwise calls d only when d.f() returns true. If neither
 * applies, the event is dropped. logEvent is the exception and goes straight to d.
 */
package com.meituan.epassport.base.track;

import android.support.annotation.NonNull;

import com.meituan.android.common.statistics.d;
import com.meituan.epassport.base.EPassportConfig;
import com.meituan.epassport.base.utils.EpassportLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类
 */
public class StatTracker {

    private static final String TAG = "StatUtil";

    /**
     * Passes the event name directly to d.w, with no debug logging, no TrackHandler check and no
     * d.f() test.
     */
    public static void logEvent (@NonNull final String event) {
        d.w(event);
    }

    /**
     * 点击埋点
     *
     * @param viewId 页面标识
     * @param cid    页面 cid
     * @param bid    点击对应的 bid 值
     */
    public static void onClick(@NonNull String viewId, @NonNull String cid, @NonNull String bid) {
        if (EPassportConfig.isDebug()) {
            EpassportLogger.logMessage(TAG, String.format("Click Tracker : pageInfoKey=[%s], bid=[%s], cid=[%s]", viewId, bid, cid));
        }
        // A registered handler takes precedence over d. It receives bid before cid, the reverse of
        // this method's parameter order.
        if (EPassportConfig.getTrackHandler() != null) {
            EPassportConfig.getTrackHandler().trackClick(viewId, bid, cid);
        } else if (d.f()) {
            d.c()
                    .e(viewId, bid, createParams(), cid);
        }
    }

    /**
     * view 埋点
     */
    public static void trackView(@NonNull String viewId, @NonNull String cid, @NonNull String bid) {
        if (EPassportConfig.isDebug()) {
            EpassportLogger.logMessage(TAG, String.format("View Tracker : pageInfoKey=[%s], bid=[%s], cid=[%s]", viewId, bid, cid));
        }
        if (EPassportConfig.getTrackHandler() != null) {
            EPassportConfig.getTrackHandler().trackView(viewId, bid, cid);
        } else if (d.f()) {
            d.c()
                    .a(viewId, bid, createParams(), cid);
        }
    }

    /**
     * 页面打开埋点
     */
    public static void trackPageStart(@NonNull String pageInfoKey, @NonNull String cid) {
        if (EPassportConfig.isDebug()) {
            EpassportLogger.logMessage(TAG, String.format("PageStart Tracker : pageInfoKey=[%s], cid=[%s]", pageInfoKey, cid));
        }
        if (EPassportConfig.getTrackHandler() != null) {
            EPassportConfig.getTrackHandler().trackPageStart(pageInfoKey, cid);
        } else if (d.f()) {
            // Page start makes two calls on d, while each other event makes one.
            d.e(pageInfoKey, cid);
            d.c()
                    .a(pageInfoKey, cid, createParams());
        }
    }

    /**
     * 页面关闭埋点
     */
    public static void trackPageEnd(@NonNull String pageInfoKey, @NonNull String cid) {
        if (EPassportConfig.isDebug()) {
            EpassportLogger.logMessage(TAG, String.format("PageEnd Tracker : pageInfoKey=[%s], cid=[%s]", pageInfoKey, cid));
        }
        if (EPassportConfig.getTrackHandler() != null) {
            EPassportConfig.getTrackHandler().trackPageEnd(pageInfoKey, cid);
        } else if (d.f()) {
            d.c()
                    .b(pageInfoKey, cid, createParams());
        }
    }

    /**
     * Each event gets a new empty mutable map, so no parameters are shared between calls or
     * between events.
     */
    private static Map<String, Object> createParams() {
        return new HashMap<>();
    }
    
}
