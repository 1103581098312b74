/*
 * Each reporting entry point first fills defaults on the info in place, then hands it to a
 * different RmsMonitorManager call: reportImmediately, recordWithCost, recordStart or recordEnd.
 * The skipCost flag is passed through unchanged and defaults to false. fillDefaults calls back
 * into generateDataId when it needs a new trace id.
 */
package com.sankuai.ng.kmp.common.monitor

import com.sankuai.ng.business.common.monitor.RmsMonitorManager
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.business.common.monitor.util.UniqueIdGenerator
import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.kmp.common.info.KtUserInfoProvider
import com.sankuai.ng.kmp.common.utils.safe

/**
 * 业务日志统一入口
 */
internal object BusinessReporter {

    /**
     * Builds the id from the merchant number and the device UUID, each passed through safe()
     * first.
     */
    fun generateDataId(): String {
        val merchantNo = KtUserInfoProvider.createUserInfo().merchantNo.safe()
        val deviceId = AppInfo.deviceUUID.safe()
        return UniqueIdGenerator.generateId(merchantNo, deviceId)
    }

    /**
     * 统一业务日志入口
     *
     * @param info CommonBusinessInfo 对象
     */
    fun report(info: CommonBusinessInfo) {
        fillDefaults(info)
        RmsMonitorManager.getInstance().reportImmediately(info)
    }

    /**
     * 带 skipCost 参数的上报
     */
    fun reportWithFlag(info: CommonBusinessInfo, skipCost: Boolean = false) {
        fillDefaults(info)
        RmsMonitorManager.getInstance().recordWithCost(info, skipCost)
    }

    /**
     * Like report, but passes the info to recordStart instead of sending it right away.
     */
    fun reportOnce(info: CommonBusinessInfo) {
        fillDefaults(info)
        RmsMonitorManager.getInstance().recordStart(info)
    }

    /**
     * Passes the info to recordEnd along with skipCost.
     */
    fun reportOnceWithFlag(info: CommonBusinessInfo, skipCost: Boolean = false) {
        fillDefaults(info)
        RmsMonitorManager.getInstance().recordEnd(info, skipCost)
    }
}
