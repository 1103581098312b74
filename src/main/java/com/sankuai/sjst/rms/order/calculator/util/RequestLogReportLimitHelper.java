/*
 * Limits how often request logs are reported, using a time window whose length comes from
 * CalculatorRequestLogUtils. When the per-method switch reads "true", each calculation method has
 * its own window; otherwise all methods share one window.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;

import java.util.Map;

public class RequestLogReportLimitHelper {

    public static final RequestLogReportLimitHelper INSTANCE = new RequestLogReportLimitHelper();

    private final Map<CalculateMethodEnum, Long> CALCULATE_LOG_REPORT_TIME_MAPPER = Maps.newConcurrentMap();

    private volatile long nextExecuteTime = 0L;

    public boolean checkLimit(CalculateMethodEnum cme) {

        // Example with a 60000 ms window: a report for a method at t=1000 stores 61000. Calls for
        // that method return false until 61000, and the first call after that opens a new window.
        if ("true".equalsIgnoreCase(CalculatorRequestLogUtils.getLockByMethod())) {
            Long lockEndTime = CALCULATE_LOG_REPORT_TIME_MAPPER.get(cme);
            if (lockEndTime != null && System.currentTimeMillis() < lockEndTime) {
                return false;
            }
            CALCULATE_LOG_REPORT_TIME_MAPPER.put(cme, System.currentTimeMillis() + CalculatorRequestLogUtils.getRequestLogRLockTime());
            return true;
        }

        if (nextExecuteTime > 0L && System.currentTimeMillis() < nextExecuteTime) {
            return false;
        }
        nextExecuteTime = (System.currentTimeMillis() + CalculatorRequestLogUtils.getRequestLogRLockTime());
        return true;
    }
}
