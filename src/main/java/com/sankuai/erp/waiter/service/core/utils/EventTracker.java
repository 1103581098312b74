package com.sankuai.erp.waiter.service.core.utils;

import com.sankuai.ng.common.log.LogHelper;

import java.util.Map;

/**
 * 埋点：页面曝光（cid，"c_" 开头）与模块点击/曝光（bid，"_mc" 结尾为点击、"_mv" 结尾为曝光）。
 * <p>
 * No analytics channel is available in this build, so every event is written to the app log
 * under the tag "EventTracker" as "type page=... id=... cid=... lab=...". The page key is whatever
 * identifies the page to the caller (a page info key, a page name or the page object).
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    /*---------------- page views ----------------*/

    public static void pageView(Object pageKey, String cid, Map<String, Object> valLab) {
        write("PV", pageKey, cid, valLab, cid);
    }

    public static void trackPageView(Object pageKey, String cid, Map<String, Object> valLab) {
        pageView(pageKey, cid, valLab);
    }

    public static void writePageView(Object pageKey, String cid, Map<String, Object> valLab) {
        pageView(pageKey, cid, valLab);
    }

    public static void track(Object pageKey, String cid, Map<String, Object> valLab) {
        pageView(pageKey, cid, valLab);
    }

    /*---------------- module events ----------------*/

    /**
     * A module event whose kind follows from the bid: "_mc" click, otherwise view.
     */
    public static void track(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        write(bid != null && bid.endsWith("_mc") ? "MC" : "MV", pageKey, bid, valLab, cid);
    }

    public static void trackEvent(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        track(pageKey, bid, valLab, cid);
    }

    public static void trackEventWithParent(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        track(pageKey, bid, valLab, cid);
    }

    public static void click(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        write("MC", pageKey, bid, valLab, cid);
    }

    public static void trackClick(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        click(pageKey, bid, valLab, cid);
    }

    public static void logClick(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        click(pageKey, bid, valLab, cid);
    }

    public static void sendClick(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        click(pageKey, bid, valLab, cid);
    }

    public static void trackModuleClick(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        click(pageKey, bid, valLab, cid);
    }

    public static void writeModelClick(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        click(pageKey, bid, valLab, cid);
    }

    public static void moduleView(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        write("MV", pageKey, bid, valLab, cid);
    }

    public static void trackView(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        moduleView(pageKey, bid, valLab, cid);
    }

    public static void trackModuleView(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        moduleView(pageKey, bid, valLab, cid);
    }

    public static void sendView(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        moduleView(pageKey, bid, valLab, cid);
    }

    public static void writeModelView(Object pageKey, String bid, Map<String, Object> valLab, String cid) {
        moduleView(pageKey, bid, valLab, cid);
    }

    private static void write(String type, Object pageKey, String id, Map<String, Object> valLab, String cid) {
        LogHelper.info(TAG, type + " page=" + pageKey + " id=" + id + " cid=" + cid
                + (valLab == null || valLab.isEmpty() ? "" : " lab=" + valLab));
    }
}
