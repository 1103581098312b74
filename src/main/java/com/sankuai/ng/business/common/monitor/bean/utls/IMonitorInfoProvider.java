/*
 * Callbacks through which MonitorReportInfoConfig reads the sync flag and retry count and passes
 * on exceptions.
 */
package com.sankuai.ng.business.common.monitor.bean.utls;

public interface IMonitorInfoProvider {
    boolean isSyncEnable();

    int onConcurrentExceptionRetryTime();

    void onException(Exception e, Object arg, String operation);
}
