/*
 * Synchronous bridge handler that casts its argument to CommonBusinessInfo, calls
 * MonitorApiMethods.recordMonitor and returns that call's result unchanged; an argument of another
 * type throws ClassCastException.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class RecordMonitorHandler implements BaseApiMethodSyncHandler {
    public static final RecordMonitorHandler INSTANCE = new RecordMonitorHandler();

    public RecordMonitorHandler() {}

    @Override
    public Object handle(Object args) {
        return MonitorApiMethods.recordMonitor((CommonBusinessInfo) args);
    }
}
