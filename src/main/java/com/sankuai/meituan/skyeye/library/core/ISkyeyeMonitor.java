/*
 * Reporting contract for alarms, with or without an extras string.
 */
package com.sankuai.meituan.skyeye.library.core;

import java.util.Map;

public interface ISkyeyeMonitor {
    void report(String alarmType, String eventId, String params, String extras, Map map);

    void report(String alarmType, String eventId, String params, Map map);
}
