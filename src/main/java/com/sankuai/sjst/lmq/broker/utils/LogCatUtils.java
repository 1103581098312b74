package com.sankuai.sjst.lmq.broker.utils;

import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;
import com.sankuai.rmslocalserver.lsvirtual.sdk.enums.LsEventTypeEnum;
import com.sankuai.sjst.lmq.broker.env.ILogCatConfig;
import com.sankuai.sjst.lmq.common.bean.monitor.Metric;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:      统一口径上报 logcat 打点事件
 */
public class LogCatUtils {

    /**
     * Reporting stays off until setConfig supplies a config, and the flag is read on every call,
     * so swapping the config takes effect at once.
     */
    private static ILogCatConfig config = new ILogCatConfig() {
        @Override
        public boolean isEnableLogCat() {
            return false;
        }
    };

    public static void setConfig(ILogCatConfig config) {
        LogCatUtils.config = config;
    }

    public static void logEvent(String event, String topic, String channel) {
        if (!config.isEnableLogCat()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("topic", topic);
        map.put("channel", channel);
        LsCat.logEventWithData(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), event, "warning", map);
    }

    public static void logEvent(String event, String topic) {
        if (!config.isEnableLogCat()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("topic", topic);
        LsCat.logEventWithData(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), event, "warning", map);
    }

    /**
     * Unlike the other overloads, this one skips the enable check and reports even while logcat is
     * off.
     */
    public static void logEvent(String event) {
        LsCat.logEvent(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), event);
    }

    public static void logMetric(Metric metric, String appName) {
        if (!config.isEnableLogCat()) {
            return;
        }
        // Copies the metric params so that adding appName leaves the metric's own map untouched;
        // getParams must not return null.
        Map params = new HashMap<>(metric.getParams());
        params.put("appName", appName);
        LsCat.logEventWithData(LsEventTypeEnum.LS_BIZ_PUSH_EVENT.getType(), metric.getAction(), "warning", params);
    }
}
