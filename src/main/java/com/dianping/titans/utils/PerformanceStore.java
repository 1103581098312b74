/*
 * Singleton registry that maps each JsHandler2 to its PageLoadMonitor, so page-load performance
 * data can be found through the handler that owns it. Entries live in an unsynchronized HashMap
 * keyed by the handler's equals and hashCode and stay there until removePerformance is called.
 * getPerformance returns null for an unknown handler.
 */
package com.dianping.titans.utils;

import com.dianping.titans.js.JsHandler2;
import com.sankuai.titans.statistics.impl.performance.PageLoadMonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面加载性能日志
 */
public class PerformanceStore {
    private Map<JsHandler2, PageLoadMonitor> performanceMap;

    private PerformanceStore() {
        performanceMap = new HashMap<JsHandler2, PageLoadMonitor>();
    }

    private static class SingletonHolder {
        private static final PerformanceStore INSTANCE = new PerformanceStore();
    }

    public static PerformanceStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void removePerformance(JsHandler2 jsHandler) {
        performanceMap.remove(jsHandler);
    }

    public PageLoadMonitor getPerformance(JsHandler2 jsHandler) {
        return performanceMap.get(jsHandler);
    }

    public void putPerformance(JsHandler2 jsHandler, PageLoadMonitor pageLoadMonitor) {
        performanceMap.put(jsHandler, pageLoadMonitor);
    }
}
