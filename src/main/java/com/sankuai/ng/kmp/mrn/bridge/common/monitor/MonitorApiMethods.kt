/*
 * Defines four synchronous bridge methods labeled "mrn". Each one pairs its name with the default
 * parameter and result adapters and with a handler that passes a CommonBusinessInfo to one
 * BusinessReporter call. The instances are private file-level values, and the getters return them
 * so that MonitorBridgeRegistry can register them. The report and record-end methods return Unit,
 * while record-start and record return the trace id that getKTraceId reads from the same params
 * after reporting.
 */
@file:JvmName("MonitorApiMethods")

package com.sankuai.ng.kmp.mrn.bridge.common.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.monitor.BusinessReporter
import com.sankuai.ng.kmp.common.monitor.bean.base.getKTraceId

/*
 * MRN 桥接监控 API 方法集合：
 * - "monitorReport"
 * - "monitorRecordStart"
 * - "monitorRecord"
 * - "monitorRecordEnd"
 */

/**
 * 上报监控。
 */
private val monitorReport = BaseApiMethodSync.newInstance<CommonBusinessInfo, Unit>(
    "monitorReport", "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::reportMonitor,
)

/**
 * Returns the same file-level instance on every call.
 */
fun getMonitorReportMethod(): BaseApiMethodSync<CommonBusinessInfo, Unit> = monitorReport

/**
 * 上报监控。
 *
 * @param params 业务监控信息
 * @return Unit
 */
internal fun reportMonitor(params: CommonBusinessInfo) {
    BusinessReporter.report(params)
}

/**
 * 开启监控记录。
 */
private val monitorRecordStart = BaseApiMethodSync.newInstance<CommonBusinessInfo, String>(
    "monitorRecordStart", "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::startMonitorRecord,
)

fun getMonitorRecordStartMethod(): BaseApiMethodSync<CommonBusinessInfo, String> = monitorRecordStart

/**
 * 开启监控记录。
 *
 * @param params 业务监控信息
 * @return 当前监控记录 traceId
 */
internal fun startMonitorRecord(params: CommonBusinessInfo): String {
    // Unlike reportMonitor, this uses reportOnce and then returns a value.
    BusinessReporter.reportOnce(params)
    // Reads the trace id after reportOnce has been called on the same params object.
    return params.getKTraceId()
}

/**
 * 监控记录。
 */
private val monitorRecord = BaseApiMethodSync.newInstance<CommonBusinessInfo, String>(
    "monitorRecord", "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::recordMonitor,
)

fun getMonitorRecordMethod(): BaseApiMethodSync<CommonBusinessInfo, String> = monitorRecord

/**
 * 监控记录。
 *
 * @param params 业务监控信息
 * @return 当前监控记录 traceId
 */
internal fun recordMonitor(params: CommonBusinessInfo): String {
    // Passes true as the flag, where startMonitorRecord uses reportOnce with no flag.
    BusinessReporter.reportWithFlag(params, true)
    return params.getKTraceId()
}

/**
 * 结束监控记录。
 */
private val monitorRecordEnd = BaseApiMethodSync.newInstance<CommonBusinessInfo, Unit>(
    "monitorRecordEnd", "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::endMonitorRecord,
)

/**
 * Returns the same file-level instance on every call.
 */
fun getMonitorRecordEndMethod(): BaseApiMethodSync<CommonBusinessInfo, Unit> = monitorRecordEnd

/**
 * 结束监控记录。
 *
 * @param params 业务监控信息
 * @return Unit
 */
internal fun endMonitorRecord(params: CommonBusinessInfo) {
    // Uses reportOnceWithFlag with true and returns no trace id, unlike the start and record
    // methods.
    BusinessReporter.reportOnceWithFlag(params, true)
}
