/*
 * Describes a print-configuration metrics report. Construction tags it with the config-report
 * module, the metrics report type, a fixed action and kExpand, and toMap exports only the S3 URL.
 * Each k-prefixed property's setter writes through to the base CommonBusinessInfo instead of its
 * own field, so reading one back gives its default, not the assigned value.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.kCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kContext
import com.sankuai.ng.kmp.common.monitor.bean.base.kEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.kModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.kOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.kReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * kotlin 的 打印配置报表
 *
 */
@Serializable
data class KtPrintConfigInfo(
    var kS3Url: String = ""
) : CommonBusinessInfo() {

    /**
     * Runs on every construction after kS3Url is set, so each instance starts with these report
     * tags before any setter is called.
     */
    init {
        kModuleType = ManageModuleEnum.CONFIG_REPORT
        kReportType = KtReportTypeEnum.TYPE_METRICS
        action = "REPORT_PRINT_CONFIG"
        kExpand = true
    }

    // The setters below forward the value to the base info; the backing fields keep their defaults
    var kBusinessId: String = ""
        set(value) {
            setBusinessId(value)
        }

    var kAction: String = ""
        set(value) {
            setAction(value)
        }

    var kResult: Int = 0
        set(value) {
            setResult(value)
        }

    var kErrMsg: String = ""
        set(value) {
            setErrMsg(value)
        }

    var kDesc: String = ""
        set(value) {
            setDesc(value)
        }

    // The cast makes the base info's extension property resolve instead of this member
    var kOrderId: String = ""
        set(value) {
            (this as CommonBusinessInfo).kOrderId = value
        }

    var kEventTime: Long = 0L
        set(value) {
            (this as CommonBusinessInfo).kEventTime = value
        }

    var kCostTime: Long = 0L
        set(value) {
            (this as CommonBusinessInfo).kCostTime = value
        }

    /**
     * The incoming map is copied with toMutableMap before it reaches the base, so later changes to
     * the caller's map do not reach the stored context.
     */
    var kContext: Map<String, @Contextual Any> = mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value.toMutableMap()
        }

    /**
     * Returns a one-entry map keyed s3Url: with kS3Url = "a" the result is {s3Url=a}, and none of
     * the forwarded values or init tags are included.
     */
    override fun toMap(): Map<String, Any> = mapOf(
        "s3Url" to kS3Url
    )

}
