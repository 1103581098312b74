/*
 * Forwards settings-module statistics events to the default reporter of AnalysisManager. The bid
 * and cid are taken from a StatisticInfo2.
 */
package com.sankuai.ng.business.setting.base.statistic;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;

/**
 * 设置模块统计打点
 */
public final class StatisticReporter {
    /**
     * Private, so the class is used only through its static methods.
     */
    private StatisticReporter() {
    }

    public static void report(String eventName, StatisticInfo2 info) {
        // info must be non-null, because getBid and getCid are called on it directly.
        AnalysisManager.getInstance().getDefaultReporter().report(eventName, info.getBid(), info.getCid());
    }

    public static void reportAlternate(String eventName, StatisticInfo2 info) {
        // This uses the same arguments as report, but goes through reportAlternate on the default
        // reporter.
        AnalysisManager.getInstance().getDefaultReporter().reportAlternate(eventName, info.getBid(), info.getCid());
    }
}
