/*
 * Synchronous bridge handler that casts the incoming argument to CommonBusinessInfo and hands it
 * to MonitorApiMethods.endMonitorRecord.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.monitor;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class EndMonitorRecordHandler implements BaseApiMethodSyncHandler {
    public static final EndMonitorRecordHandler INSTANCE = new EndMonitorRecordHandler();

    public EndMonitorRecordHandler() {}

    @Override
    public Object handle(Object args) {
        MonitorApiMethods.endMonitorRecord((CommonBusinessInfo) args);
        // Returns kotlin Unit instead of any result of the end call, so the caller receives no
        // value back.
        return kotlin.Unit.INSTANCE;
    }
}
