/*
 * Builds a serializable monitoring record for the smart KDS voucher service that carries a work
 * mode and a voucher type. On construction it tags the record with the management module, the
 * event report type, the current time and the expand flag. Its k-prefixed setters pass each value
 * on to the matching base-class field or extension, and toMap supplies the record's two own
 * fields.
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
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * KDS小票服务信息（智能小票服务）
 *
 */
@Serializable
data class KtKdsVoucherInfo(
        // 工作模式
        var kWorkMode: Int = -1,
        // 小票类型
        var kVoucherType: Int = -1,
): CommonBusinessInfo() {

    init {
        // 通过基类引用调用扩展属性，避免命中本类同名成员
        val info: CommonBusinessInfo = this
        info.kModuleType = ManageModuleEnum.SMART_KDS_VOUCHER
        info.kReportType = KtReportTypeEnum.TYPE_EVENT
        // The event time defaults to the moment of construction, and a later assignment to
        // kEventTime overwrites it through the setter below.
        info.kEventTime = TimeManager.getCurrentTime()
        info.kExpand = true
    }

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
     * The cast to the base type makes the assignment reach the base-class extension, not this
     * member's own setter, which would call itself.
     */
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
     * toMutableMap gives the base class a new copy, so later changes to the caller's map are not
     * carried over.
     */
    var kContext: Map<String, @Contextual Any> = LinkedHashMap()
        set(value) {
            (this as CommonBusinessInfo).kContext = value.toMutableMap()
        }

    /**
     * Only the two constructor fields go into the map.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "work_mode" to kWorkMode,
            "voucher_type" to kVoucherType
        )
    }
}
