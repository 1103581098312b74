/*
 * Fills missing fields of a CommonBusinessInfo in place before BusinessReporter sends it: the
 * report type, a default module type, and matching trace and business ids.
 */
package com.sankuai.ng.kmp.common.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.monitor.bean.base.kModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.kReportType
import com.sankuai.ng.kmp.common.monitor.bean.base.kTraceId
import com.sankuai.ng.kmp.common.monitor.bean.base.getKModuleType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum

/**
 * 填充事件日志的默认字段
 */
fun fillDefaults(info: CommonBusinessInfo) {
    // An empty action returns here with only a warning, so no defaults are set, but the caller
    // still reports the info.
    if (info.action.isNullOrEmpty()) {
        Logger.w("RmsMonitorManager", "action为空")
        return
    }

    if (info.kReportType != KtReportTypeEnum.TYPE_EVENT) {
        info.kReportType = KtReportTypeEnum.TYPE_EVENT
    }

    // Module type 0 or -1 is treated as unset.
    if (info.getKModuleType() == 0 || info.getKModuleType() == -1) {
        info.kModuleType = ManageModuleEnum.MRN_METRICS_REPORT
    }

    // When both ids are empty, a trace id is built from the action, such as "pay-" followed by the
    // generated id, and copied into businessId.
    if (info.kTraceId.isNullOrEmpty() && info.businessId.isNullOrEmpty()) {
        info.kTraceId = "${info.action}-${BusinessReporter.generateDataId()}"
        info.businessId = info.kTraceId
    }

    // Whichever id is present is copied into the other. If both are already set, they are left as
    // they are, even if they differ.
    if (info.kTraceId.isNullOrEmpty() && !info.businessId.isNullOrEmpty()) {
        info.kTraceId = info.businessId
    }

    if (!info.kTraceId.isNullOrEmpty() && info.businessId.isNullOrEmpty()) {
        info.businessId = info.kTraceId
    }
}
