/*
 * Synchronous bridge handler that casts its argument to CommonBusinessInfo and passes it to
 * MonitorApiMethods.reportMonitor.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class ReportMonitorHandler implements BaseApiMethodSyncHandler {
    public static final ReportMonitorHandler INSTANCE = new ReportMonitorHandler();

    public ReportMonitorHandler() {}

    @Override
    public Object handle(Object args) {
        MonitorApiMethods.reportMonitor((CommonBusinessInfo) args);
        // Replies with kotlin Unit whatever the report call does, so the bridge gets no result
        // back.
        return kotlin.Unit.INSTANCE;
    }
}
