/*
 * Builds a serializable check-update log record on top of CommonBusinessInfo. The init block
 * stamps the module, report type, event time and expand flag at construction. The k-prefixed
 * properties forward each assignment to the matching inherited field, and toMap exports only the
 * three constructor values.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.kContext
import com.sankuai.ng.kmp.common.monitor.bean.base.kCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.kModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.kOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.kReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 检查更新日志
 */
@Serializable
data class KtCheckUpdateInfo(
        var kTargetAppVersion: String = "",
        var kCheckUpdateResult: Int = -1,
        var kNotifyUpdateResult: Int = -1
) : CommonBusinessInfo() {

    /**
     * Property initializers never run custom setters, so the inherited event time has to be
     * stamped here for records that never assign kEventTime.
     */
    init {
        kModuleType = ManageModuleEnum.CHECK_UPDATE_MODULE
        kReportType = KtReportTypeEnum.TYPE_EVENT
        // 通过基类扩展属性设置，避免命中本类的同名属性
        (this as CommonBusinessInfo).kEventTime = TimeManager.currentTime
        kExpand = true
    }

    /**
     * This setter, like the next four, copies the value into the inherited field and does not
     * write its own backing field.
     */
    var kBusinessId: String = ""
        set(value) {
            businessId = value
        }

    var kAction: String = ""
        set(value) {
            action = value
        }

    var kResult: Int = 0
        set(value) {
            result = value
        }

    var kErrMsg: String = ""
        set(value) {
            errMsg = value
        }

    var kDesc: String = ""
        set(value) {
            desc = value
        }

    /**
     * The cast makes the name resolve to the imported base-class extension rather than this
     * property; without it the setter would call itself recursively.
     */
    var kOrderId: String = ""
        set(value) {
            (this as CommonBusinessInfo).kOrderId = value
        }

    var kEventTime: Long = TimeManager.currentTime
        set(value) {
            (this as CommonBusinessInfo).kEventTime = value
        }

    var kCostTime: Long = 0L
        set(value) {
            (this as CommonBusinessInfo).kCostTime = value
        }

    var kContext: MutableMap<String, @Contextual Any> = mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value
        }

    /**
     * The target version key is snake_case while the two result keys are camelCase.
     */
    override fun toMap(): MutableMap<String, Any> = mutableMapOf(
        "target_app_version" to kTargetAppVersion,
        "checkUpdateResult" to kCheckUpdateResult,
        "notifyUpdateResult" to kNotifyUpdateResult
    )
}
