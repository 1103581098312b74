/*
 * Builds a member-payment monitoring record on top of CommonBusinessInfo: on construction it
 * stamps the module, the event report type, the current time and the expand flag into the base
 * record. The property setters forward values to the base record instead of keeping their own.
 * When toMap runs, it first caps the combined list sizes, then writes each list as JSON into the
 * base kContext. It returns only order_type plus any kExtra entries.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.monitor.bean.base.kExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.kContext
import com.sankuai.ng.kmp.common.monitor.bean.base.kCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.kOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.kReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.monitor.bean.utils.KtMonitorGsonUtils
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class KtMemberPayInfo(

    var kOrderType: Int = 0,

    var kUnPaidList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kPaidList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kCancelList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kPayingList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kReFundingList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kPayFailList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    var kRefundFailList: MutableList<KtMemberPayInfoDetail> = mutableListOf(),

    @Deprecated("待验证，使用时请联系@zhangsan")
    var kExtra: Map<String, @Contextual Any> = mutableMapOf<String, Any>(),

    ) : CommonBusinessInfo() {

    /**
     * Assigning through a CommonBusinessInfo-typed reference makes kEventTime and the others
     * resolve to the imported base-level properties rather than this class's own members of the
     * same name.
     */
    init {
        val info: CommonBusinessInfo = this
        info.kModuleType = ManageModuleEnum.MEMBER_PAY_MODULE
        info.kReportType = KtReportTypeEnum.TYPE_EVENT
        info.kEventTime = TimeManager.getCurrentTime()
        info.kExpand = true
    }

    // 以下属性的 setter 只写入基类，不更新本类字段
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
     * The cast serves the same purpose here and in the three setters below: without it, the
     * assignment would target this property's own setter again instead of the base value.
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
    var kContext: MutableMap<String, @Contextual Any> = mutableMapOf<String, Any>()
        set(value) {
            (this as CommonBusinessInfo).kContext = value
        }

    override fun toMap(): Map<String, Any> {

        // Trimming must finish before serialization so the JSON reflects the capped lists. Any
        // exception is only logged, and the map is still returned.
        try {
            checkListLength()
            putPayListToContext()
        } catch (e: Exception) {
            Logger.e("KtMemberPayInfo", e.stackTraceToString())
        }
        return mutableMapOf<String, Any>().apply {
            put("order_type", kOrderType)
            // kExtra is added after order_type, so a kExtra key named order_type replaces it.
            if (!kExtra.isNullOrEmpty()) {
                putAll(kExtra)
            }
        }
    }

    /**
     * 处理一下最外层个数，如果大于200则裁剪列表。
     */
    private fun checkListLength() {
        val sumSize =
            kCancelList.size + kPaidList.size + kPayFailList.size + kPayingList.size + kRefundFailList.size + kUnPaidList.size + kReFundingList.size
        if (sumSize <= 200) {
            return
        }

        // Example: paid 150, cancel 80, others 20 gives sum 250 and excess 50. Since 50 < 150,
        // paid keeps its first 100 and nothing else changes.
        var tmpNum = sumSize - 200
        tmpNum = if (tmpNum == kPaidList.size) {
            kPaidList.clear()
            return
        } else if (tmpNum < kPaidList.size) {
            val tmpList = kPaidList.toList()
            kPaidList.clear()
            kPaidList.addAll(tmpList.subList(0, tmpList.size - tmpNum))
            return
        } else {
            // Example: paid 30, cancel 100, others 120 gives excess 50. Paid is emptied, the
            // remaining 20 comes from cancel, and cancel keeps its first 80.
            tmpNum - kPaidList.size
        }

        kPaidList.clear()
        if (tmpNum == kCancelList.size) {
            kCancelList.clear()
        } else if (tmpNum < kCancelList.size) {
            val tmpList = kCancelList.toList()
            kCancelList.clear()
            kCancelList.addAll(tmpList.subList(0, tmpList.size - tmpNum))
        } else {
            kCancelList.clear()
        }
    }

    /**
     * 将支付的列表放入kcontext中
     */
    private fun putPayListToContext() {
        val map = mapOf(
            "un_paid_list" to KtMonitorGsonUtils.toJson(kUnPaidList),
            "paid_list" to KtMonitorGsonUtils.toJson(kPaidList),
            "cancel_list" to KtMonitorGsonUtils.toJson(kCancelList),
            "paying_list" to KtMonitorGsonUtils.toJson(kPayingList),
            "refunding_list" to KtMonitorGsonUtils.toJson(kReFundingList),
            "pay_fail_list" to KtMonitorGsonUtils.toJson(kPayFailList),
            "refund_fail_list" to KtMonitorGsonUtils.toJson(kRefundFailList),
        )
        (this as CommonBusinessInfo).kContext?.putAll(map)
    }

    /**
     * One entry in a payment-state list; the whole list is serialized to JSON by
     * putPayListToContext.
     */
    @Serializable
    data class KtMemberPayInfoDetail(
        var kResult: Int,

        var kTradeNo: String
    )

}
