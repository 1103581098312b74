/*
 * Builds a monitoring event for the smart gift card module that groups trade entries by payment
 * state into seven lists and turns them into a nested map for reporting. Construction tags the
 * event through the base-class extension setters, and the forwarding properties pass later
 * assignments to CommonBusinessInfo setters. toMap first trims the lists toward a combined size of
 * 200, then passes each list through KtMonitorGsonUtils.toJson under a "pay_list" key next to
 * "order_type". Because trimming edits the lists in place, calling toMap changes the object
 * itself.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.setKModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.setKOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.setKReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.monitor.bean.utils.KtMonitorGsonUtils
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 功能描述 智能礼品卡信息
 */
@Serializable
data class KtGiftCardInfo(
    /**
     * 订单类型
     */
    var kOrderType: Int = 0,

    /**
     * 未支付交易单号
     */
    var kUnPaidList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 已支付交易单号
     */
    var kPaidList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 已取消交易单号
     */
    var kCancelList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 支付中交易单号
     */
    var kPayingList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 退款中交易单号
     */
    var kReFundingList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 支付失败交易单号
     */
    var kPayFailList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),

    /**
     * 退款失败交易单号
     */
    var kRefundFailList: MutableList<KtGiftCardInfoDetail> = mutableListOf(),
) : CommonBusinessInfo() {

    /**
     * One trade entry with its result code and trade number; both are required constructor values.
     */
    @Serializable
    data class KtGiftCardInfoDetail(
        /**
         * 交易结果
         */
        var kResult: Int,

        /**
         * 交易单号
         */
        var kTradeNo: String,
    )

    /**
     * Runs on each construction after the primary-constructor properties are set and before the
     * property initializers below, tagging module, report type, current time and the expand flag.
     */
    init {
        setKModuleType(ManageModuleEnum.SMART_GIFT_CARD)
        setKReportType(KtReportTypeEnum.TYPE_EVENT)
        setKEventTime(TimeManager.currentTime)
        setKExpand(true)
    }

    /**
     * A property initializer writes the backing field without calling the custom setter, so
     * setBusinessId runs only on assignment after construction; the same holds for each forwarding
     * property below.
     */
    var kBusinessId : String = ""
        set(value) {
            setBusinessId(value)
        }

    var kAction : String = ""
        set(value) {
            setAction(value)
        }

    var kResult : Int = 0
        set(value) {
            setResult(value)
        }

    var kErrMsg : String = ""
        set(value) {
            setErrMsg(value)
        }

    var kDesc : String = ""
        set(value) {
            setDesc(value)
        }

    var kOrderId : String = ""
        set(value) {
            setKOrderId(value)
        }

    /**
     * Starts from the clock read at construction; assigning it later forwards the new time through
     * setKEventTime, which init already called once.
     */
    var kEventTime: Long = TimeManager.currentTime
        set(value) {
            setKEventTime(value)
        }

    var kCostTime: Long = 0L
        set(value) {
            setKCostTime(value)
        }

    /**
     * The setter hands over a fresh mutable copy made by toMutableMap rather than the caller's
     * map.
     */
    var kContext: Map<String, @Contextual Any> = LinkedHashMap()
        set(value) {
            setKContext(value.toMutableMap())
        }

    override fun toMap(): Map<String, @Contextual Any> {
        // 防止因各种不可知问题导致崩溃
        try {
            checkListLength()
        } catch (e: Exception) {
            Logger.e("KtGiftCardInfo", e.stackTraceToString())
        }
        // Trimming runs first so the serialized lists reflect the cap; order type sits outside the
        // nested pay_list map.
        return mapOf(
            "pay_list" to mapOf(
                "un_paid_list" to KtMonitorGsonUtils.toJson(kUnPaidList),
                "paid_list" to KtMonitorGsonUtils.toJson(kPaidList),
                "cancel_list" to KtMonitorGsonUtils.toJson(kCancelList),
                "paying_list" to KtMonitorGsonUtils.toJson(kPayingList),
                "refunding_list" to KtMonitorGsonUtils.toJson(kReFundingList),
                "pay_fail_list" to KtMonitorGsonUtils.toJson(kPayFailList),
                "refund_fail_list" to KtMonitorGsonUtils.toJson(kRefundFailList),
            ),
            "order_type" to kOrderType
        )
    }

    /**
     * 限制所有列表的总长度，超出可打印的总长度时裁剪已支付和已取消列表
     */
    private fun checkListLength() {
        // Cap on the combined entry count across all seven lists; only paid and cancel entries are
        // ever removed to meet it.
        val ptMonitorMaxSize = 200
        val totalSize = kCancelList.size + kPaidList.size + kPayFailList.size + kPayingList.size + kRefundFailList.size + kUnPaidList.size + kReFundingList.size
        if (totalSize <= ptMonitorMaxSize) {
            return
        }

        // Number of entries to drop, always positive here; for example 260 entries in total gives
        // pos = 60.
        val pos = totalSize - ptMonitorMaxSize
        // With exactly as many paid entries as excess, emptying paid brings the total to 200.
        if (pos == kPaidList.size) {
            kPaidList.clear()
        } else if (pos < kPaidList.size) {
            // Removes pos paid entries from the end; with pos = 50 and 80 paid entries, 30 remain.
            // toList copies the view before clear empties the list behind it.
            val newList: List<KtGiftCardInfoDetail> = kPaidList.subList(0, kPaidList.size - pos).toList()
            kPaidList.clear()
            kPaidList.addAll(newList)
        } else {
            // Here pos is larger than the paid count, so paid is emptied and the rest of the
            // excess is removed from the cancel list.
            val size = kPaidList.size
            kPaidList.clear()
            // Excess left after paid is emptied; with pos = 60 and 40 paid entries, remain = 20,
            // so a cancel list of 50 keeps its first 30.
            val remain = pos - size

            if (remain == kCancelList.size) {
                kCancelList.clear()
            } else if (remain < kCancelList.size) {
                // Removes remain cancel entries from the end, copied before clearing.
                val newList: List<KtGiftCardInfoDetail> = kCancelList.subList(0, kCancelList.size - remain).toList()
                kCancelList.clear()
                kCancelList.addAll(newList)
            } else {
                // Cancel is emptied as well; the unpaid, paying, refunding and failure lists are
                // never shortened.
                kCancelList.clear()
            }
        }
    }

    /**
     * Compares only order type and the seven lists by content; the forwarding properties and
     * base-class state take no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KtGiftCardInfo) return false

        if (kOrderType != other.kOrderType) return false
        if (kUnPaidList != other.kUnPaidList) return false
        if (kPaidList != other.kPaidList) return false
        if (kCancelList != other.kCancelList) return false
        if (kPayingList != other.kPayingList) return false
        if (kReFundingList != other.kReFundingList) return false
        if (kPayFailList != other.kPayFailList) return false
        if (kRefundFailList != other.kRefundFailList) return false

        return true
    }

    /**
     * Combines the same eight values as equals with multiplier 31, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = kOrderType
        result = 31 * result + kUnPaidList.hashCode()
        result = 31 * result + kPaidList.hashCode()
        result = 31 * result + kCancelList.hashCode()
        result = 31 * result + kPayingList.hashCode()
        result = 31 * result + kReFundingList.hashCode()
        result = 31 * result + kPayFailList.hashCode()
        result = 31 * result + kRefundFailList.hashCode()
        return result
    }

    override fun toString(): String {
        return "KtGiftCardInfo(kOrderType=$kOrderType, kUnPaidList=$kUnPaidList, kPaidList=$kPaidList, kCancelList=$kCancelList, kPayingList=$kPayingList, kReFundingList=$kReFundingList, kPayFailList=$kPayFailList, kRefundFailList=$kRefundFailList)"
    }


}
