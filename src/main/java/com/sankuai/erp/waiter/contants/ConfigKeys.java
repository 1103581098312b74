/*
 * String keys that name configuration switches and values; only the key names are kept here.
 */
package com.sankuai.erp.waiter.contants;

public class ConfigKeys {

    /**
     * 是否启用 Mrn 异步渲染
     * */
    public static final String mrnAsyncKey = "isMrnAsync";

    /**
     * 是否启用 监控同步日志
     * */
    public static final String monitorSyncEnableKey = "isMonitorSyncEnable";

    /**
     * 是否启用 异常上报
     * */
    public static final String reportExceptionKey = "isReportException";


    public static final String exceptionRetryDelayTimeKey = "exceptionRetryDelayTime";

    public static final String exceptionKey = "exception";

    /**
     * Each key is a plain String constant, so lookups must match its exact spelling, case
     * included.
     */
    public static final String reportNetworkKey = "isReportNetwork";

}
