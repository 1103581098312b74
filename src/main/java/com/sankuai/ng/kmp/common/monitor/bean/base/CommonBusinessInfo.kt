/*
 * Kotlin extension accessors for the Java CommonBusinessInfo bean, letting callers set its fields
 * with Kotlin types. Enum arguments are stored as their integer type codes, so reads go through
 * those codes: the module getter returns the raw code while the report getter maps it back to an
 * enum.
 */
package com.sankuai.ng.kmp.common.monitor.bean.base

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.utils.safe

/**
 * 通用业务数据属性扩展文件
 */

/**
 * 设置模块类型
 */
fun CommonBusinessInfo.setKModuleType(moduleType: ManageModuleEnum) {
    // Only the enum's type code is kept, so getKModuleType cannot hand back the enum itself.
    this.moduleType = moduleType.type
}

fun CommonBusinessInfo.getKModuleType(): Int {
    return this.moduleType.safe()
}

/**
 * 上报业务类型
 */
fun CommonBusinessInfo.setKReportType(reportType: KtReportTypeEnum) {
    this.reportType = reportType.type
}

fun CommonBusinessInfo.getKReportType(): KtReportTypeEnum {
    // Converts the stored integer code back through KtReportTypeEnum.of.
    return KtReportTypeEnum.of(this.reportType)
}

/**
 * 是否扩展
 */
fun CommonBusinessInfo.setKExpand(expand: Boolean) {
    this.isExpand = expand
}

/**
 * 当前操作的订单Id
 */
fun CommonBusinessInfo.setKOrderId(orderId: String) {
    this.orderId = orderId
}

/**
 * 事件发生时间戳
 */
fun CommonBusinessInfo.setKEventTime(eventTime: Long) {
    this.eventTime = eventTime
}

/**
 * 操作耗时
 */
fun CommonBusinessInfo.setKCostTime(costTime: Long) {
    this.costTime = costTime
}

/**
 * 上下文信息
 */
@Suppress("UPPER_BOUND_VIOLATED_WARNING")
fun CommonBusinessInfo.setKContext(context: MutableMap<String, Any>) {
    this.context = context
}

/**
 * 链路追踪Id
 */
fun CommonBusinessInfo.setKTraceId(traceId: String) {
    this.traceId = traceId
}

fun CommonBusinessInfo.getKTraceId(): String {
    return this.traceId
}
