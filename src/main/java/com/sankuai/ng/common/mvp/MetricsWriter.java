package com.sankuai.ng.common.mvp;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;

import java.util.HashMap;

/**
 * 埋点写入：MC点击、ME效果、MV曝光；页面名称和页面id都有时才上报。
 */
public interface MetricsWriter {

    String getPageId();

    String getPageName2();

    boolean isMonitorReady();

    default void writeMC(String eventName) {
        writeMC(eventName, null);
    }

    default void writeMC(String eventName, HashMap<String, Object> labels) {
        if (isMonitorReady()) {
            AnalysisManager.getInstance().getDefaultReporter().reportClick(getPageId(), eventName, getPageName2(), labels);
        }
    }

    default void writeME(String eventName) {
        writeME(eventName, (HashMap<String, Object>) null);
    }

    default void writeME(String eventName, long value) {
        writeME(eventName, value, null);
    }

    default void writeME(String eventName, HashMap<String, Object> labels) {
        if (isMonitorReady()) {
            AnalysisManager.getInstance().getDefaultReporter().reportEvent(getPageId(), eventName, getPageName2(), labels);
        }
    }

    default void writeME(String eventName, long value, HashMap<String, Object> labels) {
        if (isMonitorReady()) {
            AnalysisManager.getInstance().getDefaultReporter().reportEventWithValue(getPageId(), eventName, getPageName2(), labels, value);
        }
    }

    default void writeMV(String eventName) {
        writeMV(eventName, (HashMap<String, Object>) null);
    }

    default void writeMV(String eventName, long value) {
        writeMV(eventName, value, null);
    }

    default void writeMV(String eventName, HashMap<String, Object> labels) {
        if (isMonitorReady()) {
            AnalysisManager.getInstance().getDefaultReporter().reportView(getPageId(), eventName, getPageName2(), labels);
        }
    }

    default void writeMV(String eventName, long value, HashMap<String, Object> labels) {
        if (isMonitorReady()) {
            AnalysisManager.getInstance().getDefaultReporter().reportViewWithValue(getPageId(), eventName, getPageName2(), labels, value);
        }
    }
}
