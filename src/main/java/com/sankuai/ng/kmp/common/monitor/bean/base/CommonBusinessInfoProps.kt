@file:JvmName("CommonBusinessInfoProps")

package com.sankuai.ng.kmp.common.monitor.bean.base

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum

/**
 * Property form of the get/set extensions in CommonBusinessInfo.kt, as the monitor beans use it.
 */

/** Module of the event; an unknown stored code reads back as OTHER. */
var CommonBusinessInfo.kModuleType: ManageModuleEnum
    get() = getKModuleType().let { code -> ManageModuleEnum.values().firstOrNull { it.type == code } ?: ManageModuleEnum.OTHER }
    set(value) = setKModuleType(value)

var CommonBusinessInfo.kReportType: KtReportTypeEnum
    get() = getKReportType()
    set(value) = setKReportType(value)

var CommonBusinessInfo.kExpand: Boolean
    get() = isExpand
    set(value) = setKExpand(value)

var CommonBusinessInfo.kOrderId: String?
    get() = orderId
    set(value) { orderId = value }

var CommonBusinessInfo.kEventTime: Long
    get() = eventTime
    set(value) = setKEventTime(value)

var CommonBusinessInfo.kCostTime: Long
    get() = costTime
    set(value) = setKCostTime(value)

var CommonBusinessInfo.kContext: MutableMap<String, Any>?
    get() = context
    set(value) { context = value }

var CommonBusinessInfo.kTraceId: String?
    get() = traceId
    set(value) { traceId = value }
