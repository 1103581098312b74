/*
 * Callback for peripheral monitor events; EventReporter passes a one-element list per event.
 */
package com.sankuai.erp.peripheral.monitor;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;

import java.util.List;

public interface PeripheralInfoListener {
    void onPeripheralInfos(List<PeripheralInfo> infos);
}
