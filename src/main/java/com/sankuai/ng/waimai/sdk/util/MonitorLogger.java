package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.WaimaiBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Monitor events of takeaway calls that still go through the legacy (open platform, V1) API, such
 * as the blocked-order report. Like OrderBookingReporter, each call sends one event at once.
 */
public final class MonitorLogger {

    private MonitorLogger() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * Reports that a legacy call answered. source is the observer that received the answer; its
     * class name goes into the context, so the event tells which call it came from.
     */
    public static void reportLegacyEvent(Object source) {
        Map<String, Object> context = new HashMap<>();
        context.put("source", source == null ? null : source.getClass().getName());
        RmsMonitorManager.getInstance().reportImmediately(WaimaiBuilder.aOrderBookingBuilder()
                .withAction("LegacyCallSuccess")
                .withDesc("外卖旧接口调用成功")
                .withContext(context)
                .build());
    }
}
