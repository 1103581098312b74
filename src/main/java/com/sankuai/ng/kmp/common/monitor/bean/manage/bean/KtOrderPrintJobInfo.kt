/*
 * Describes one order print job as a serializable monitoring event. Construction stamps the base
 * report fields with the order-printer module, the event report type, the current time and the
 * expand flag. The k-prefixed properties declared after init pass each assigned value on to a base
 * report field. toMap exposes only the five print-specific constructor values, under snake_case
 * keys.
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

@Serializable
class KtOrderPrintJobInfo(
    var kPrintReceiptType: Int=0,
    var kPrintTimes: Int=0,
    var kPrintCoastTimes: Long=0L,
    var kPrintJobStatus: Int=0,
    var kPrinterId: String=""
) : CommonBusinessInfo() {

    /**
     * Runs after the constructor properties are set, so each instance is timestamped at creation;
     * a later kEventTime assignment overwrites that base value.
     */
    init {
        // The base class extension properties are reached through the base type.
        val info: CommonBusinessInfo = this
        info.kModuleType = ManageModuleEnum.ORDER_PRINTER_MODULE
        info.kReportType = KtReportTypeEnum.TYPE_EVENT
        info.kEventTime = TimeManager.getCurrentTime()
        info.kExpand = true
    }

    // The setters below forward the value to the base report fields; the local field keeps its value.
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
     * This member shadows the imported extension of the same name. The cast makes only the
     * extension resolve, so the value reaches the base field instead of calling this setter again.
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

    var kContext: MutableMap<String, @Contextual Any> =  mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value
        }

    /**
     * Builds a new map on each call; for example, kPrintTimes = 2 gives "print_times" to 2. Values
     * assigned through the k-prefixed setters are not part of this map.
     */
    override fun toMap(): MutableMap<String, Any?> {
        return mutableMapOf(
            "print_receipt_type" to kPrintReceiptType,
            "print_times" to kPrintTimes,
            "print_cost_time" to kPrintCoastTimes,
            "print_job_status" to kPrintJobStatus,
            "printer_id" to kPrinterId
        )
    }

}
