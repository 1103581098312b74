/*
 * Reporting contract that ReporterFactory implementations fulfil and AnalysisManager hands out per
 * tag. It groups start and end calls for events and timers, cancel, discard and error calls, page
 * and module reports, and page lifecycle hooks. Only moduleView and moduleClick have bodies; they
 * forward to reportView and reportClick.
 */
package com.sankuai.ng.business.monitor.analysis;

import java.util.Map;

/**
 * 提供Analysis SLS统一的接口定义，包括创建、事件、计时等API
 */
public interface Reporter2 {
    /**
     * 获取一个附加了指定标签的Reporter
     */
    Reporter2 withTag(String tag);

    void start();

    /**
     * The start and end groups mirror each other argument for argument, so the key, value, extra
     * and params given to a start call can be given unchanged to its end counterpart.
     */
    void startEvent(String key, String value);

    void startEventWithParams(String key, String value, Map<String, Object> params);

    void startTimer(String key, String value, String extra);

    void startTimerWithParams(String key, String value, String extra, Map<String, Object> params);

    void startTimerWithDuration(String key, String value, String extra, Map<String, Object> params, long duration);

    void end();

    void endWithTag(String tag);

    void endEvent(String key, String value);

    void endEventWithParams(String key, String value, Map<String, Object> params);

    void endTimer(String key, String value, String extra);

    void endTimerWithParams(String key, String value, String extra, Map<String, Object> params);

    void endTimerWithDuration(String key, String value, String extra, Map<String, Object> params, long duration);

    void cancel(String key);

    /**
     * Cancel and discard each come as a key-only form and as timer forms that take the same key,
     * value and extra as startTimer.
     */
    void cancelTimer(String key, String value, String extra);

    void cancelTimerWithParams(String key, String value, String extra, Map<String, Object> params);

    void discard(String key);

    void discardTimer(String key, String value, String extra);

    void discardTimerWithParams(String key, String value, String extra, Map<String, Object> params);

    void error(String key, String value, String extra);

    void errorWithParams(String key, String value, String extra, Map<String, Object> params);

    /**
     * 页面打点：key为页面实例标识，bid为事件id，cid为页面id。bid以"_mv"结尾时记为曝光，否则记为点击。
     */
    void report(String key, String bid, String cid);

    /**
     * Same as the three-argument report, plus a valLab map of extra values.
     */
    void report(String key, String bid, String cid, Map<String, Object> valLab);

    /**
     * 无页面的单次事件：category为事件分类，label为事件内容
     */
    void report(String category, String label);

    /**
     * Same record as report(key, bid, cid); a separate entry point for callers that keep the two
     * apart.
     */
    void reportSecondary(String key, String bid, String cid);

    /**
     * Takes the same arguments as reportSecondary.
     */
    void reportAlternate(String key, String bid, String cid);

    /**
     * 页面曝光（PV）：key为页面实例标识，cid为页面id
     */
    void pageView(String key, String cid);

    /**
     * 模块曝光：不带附加参数的reportView
     */
    default void moduleView(String key, String bid, String cid) {
        // valLab is null here, so reportView implementations must accept a null map.
        reportView(key, bid, cid, null);
    }

    /**
     * 模块点击：不带附加参数的reportClick
     */
    default void moduleClick(String key, String bid, String cid) {
        // This also passes a null valLab, which reportClick must accept.
        reportClick(key, bid, cid, null);
    }

    void reportClick(String key, String bid, String cid, Map<String, Object> valLab);

    void reportView(String key, String bid, String cid, Map<String, Object> valLab);

    /**
     * value is added to valLab under "value".
     */
    void reportViewWithValue(String key, String bid, String cid, Map<String, Object> valLab, long value);

    void reportEvent(String key, String bid, String cid, Map<String, Object> valLab);

    /**
     * Event counterpart of reportViewWithValue, with the same trailing long value.
     */
    void reportEventWithValue(String key, String bid, String cid, Map<String, Object> valLab, long value);

    /**
     * 页面计时：start记录一次页面曝光并开始计时，stop记录停留时长
     */
    void startPageTrack(String pageId, String cid);

    void stopPageTrack(String pageId, String cid);

    /**
     * The page hooks below take only a pageId, with no cid.
     */
    void onPageResume(String pageId);

    void onPageVisible(String pageId);

    void onPagePause(String pageId);
}
