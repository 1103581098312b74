/*
 * Synchronous bridge handler that casts its argument to CommonBusinessInfo and returns the result
 * of MonitorApiMethods.startMonitorRecord, so the caller gets whatever that call gives back.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class StartMonitorRecordHandler implements BaseApiMethodSyncHandler {
    public static final StartMonitorRecordHandler INSTANCE = new StartMonitorRecordHandler();

    public StartMonitorRecordHandler() {}

    @Override
    public Object handle(Object args) {
        return MonitorApiMethods.startMonitorRecord((CommonBusinessInfo) args);
    }
}
