/*
 * Holds one process-wide MonitorListener2 and passes it to each MonitorEvent made by newEvent().
 * An event keeps the listener that was current when it was created, so events made before
 * setListener keep the earlier value.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

/**
 * 描述: 监控帮助工具类
 */

public final class MonitorHelper2 {

    private static MonitorListener2 listener;

    private MonitorHelper2() {
    }

    public static MonitorListener2 getListener() {
        return listener;
    }

    public static void setListener(MonitorListener2 listener) {
        MonitorHelper2.listener = listener;
    }

    public static MonitorEvent newEvent() {
        return new MonitorEvent(listener);
    }
}
