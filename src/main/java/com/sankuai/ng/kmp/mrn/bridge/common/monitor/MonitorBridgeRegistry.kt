/*
 * Registers the four monitor bridge methods with ApiManager in one call, taking each instance from
 * its getter in MonitorApiMethods.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.monitor

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager

/**
 * 监控 API 注册入口。
 */
object MonitorBridgeRegistry {

    /**
     * 注册所有监控 API。
     */
    fun registerAll() {
        ApiManager.registerApiMethod(getMonitorReportMethod())
        ApiManager.registerApiMethod(getMonitorRecordStartMethod())
        ApiManager.registerApiMethod(getMonitorRecordMethod())
        ApiManager.registerApiMethod(getMonitorRecordEndMethod())
    }
}
