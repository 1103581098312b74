/*
 * Builds a group-coupon monitoring event. The init block stamps the base record with module,
 * report type, creation time and the expand flag. Seven per-status coupon lists collect entries,
 * and toMap turns them into a nested "pay_list" map of JSON strings plus the order type. Before
 * that, toMap trims the lists in place to cap their combined size. The k-prefixed properties at
 * the end pass each assignment on to a base-record field.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.monitor.bean.base.kContext
import com.sankuai.ng.kmp.common.monitor.bean.base.kCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.kExpand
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
data class KtGroupCouponInfo(
    //订单类型
    var kOrderType: Int = 0,
    //未支付团购券信息
    var kUnPaidList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //已支付团购券信息
    var kPaidList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //已取消团购券信息
    var kCancelList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //支付中团购券信息
    var kPayingList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //退款中团购券信息
    var kReFundingList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //支付失败团购券信息
    var kPayFailList: MutableList<KtGroupCouponInfoDetail> = mutableListOf(),
    //退款失败团购券信息
    var kRefundFailList: MutableList<KtGroupCouponInfoDetail> = mutableListOf()

) : CommonBusinessInfo() {
    /**
     * Runs on every construction, so the event time is the moment the object was created, not the
     * moment toMap is called.
     */
    init {
        kModuleType = ManageModuleEnum.GROUP_COUPON_MODULE
        kReportType = KtReportTypeEnum.TYPE_EVENT
        (this as CommonBusinessInfo).kEventTime = TimeManager.getCurrentTime()
        kExpand = true
    }

    @Serializable
    data class KtGroupCouponInfoDetail(
        var kResult: Int,
        var kCouponCode: String
    )

    /**
     * Trimming happens first and mutates the lists, so repeated calls see the trimmed state. If
     * trimming throws, the error is logged and the map is still built from the lists as they
     * stand.
     */
    override fun toMap(): Map<String, Any> {
        try {
            checkListLength()
        } catch (e: Exception) {
            Logger.e("KtGroupCouponInfo", e.stackTraceToString())
        }
        return mapOf(
            "pay_list" to mapOf(
                "un_paid_list" to KtMonitorGsonUtils.toJson(kUnPaidList),
                "paid_list" to KtMonitorGsonUtils.toJson(kPaidList),
                "cancel_list" to KtMonitorGsonUtils.toJson(kCancelList),
                "paying_list" to KtMonitorGsonUtils.toJson(kPayingList),
                "refunding_list" to KtMonitorGsonUtils.toJson(kReFundingList),
                "pay_fail_list" to KtMonitorGsonUtils.toJson(kPayFailList),
                "refund_fail_list" to KtMonitorGsonUtils.toJson(kRefundFailList)
            ),
            "order_type" to kOrderType,
            )
    }


    // Trims the paid list, then the cancelled list, once all lists together hold more than 200 entries
    private fun checkListLength() {
        // Sums all seven lists, but only the paid and cancelled lists are ever shortened below.
        val listSize = kCancelList.size + kPaidList.size + kPayFailList.size + kPayingList.size + kRefundFailList.size + kUnPaidList.size + kReFundingList.size
        if (listSize > 200 ){
            // Example: 230 entries with 50 paid gives removeSize 30, which is under 50, so paid
            // keeps its first 20 entries.
            val removeSize = listSize - 200
            when {
                removeSize == kPaidList.size -> {
                    kPaidList.clear()
                    return
                }
                removeSize < kPaidList.size -> {
                    // Copies first because clear would also empty a subList view of the same list.
                    val tempList = kPaidList.toList()
                    kPaidList.clear()
                    // Keeps the front of the list and drops the newest-appended tail.
                    kPaidList.addAll(tempList.subList(0,tempList.size-removeSize))
                    return
                }
                else ->{
                    // Example: 230 entries with 10 paid gives preRemoveSize 20, so paid is emptied
                    // and 20 entries come off the end of the cancelled list.
                    val preRemoveSize = removeSize - kPaidList.size
                    kPaidList.clear()
                    when {
                        preRemoveSize == kCancelList.size -> {
                            kCancelList.clear()
                            return
                        }
                        preRemoveSize < kCancelList.size -> {
                            val tempList = kCancelList.toList()
                            kCancelList.clear()
                            kCancelList.addAll(tempList.subList(0,tempList.size-preRemoveSize))
                            return
                        }
                        else ->{
                            // The cancelled list has fewer entries than preRemoveSize, so it is
                            // emptied. The other five lists stay whole, and the total may still
                            // exceed 200.
                            kCancelList.clear()
                            return
                        }
                    }
                }
            }
        }


    }

    /**
     * Each setter here writes only to the matching base-class field and never assigns this
     * property's own backing field.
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
     * The cast routes the value to the CommonBusinessInfo kOrderId instead of back into this
     * property.
     */
    var kOrderId : String = ""
        set(value) {
            (this as CommonBusinessInfo).kOrderId = value
        }

    var kEventTime : Long = 0
        set(value) {
            (this as CommonBusinessInfo).kEventTime = value
        }

    var kCostTime : Long = 0
        set(value) {
            (this as CommonBusinessInfo).kCostTime = value
        }

    /**
     * Stored in the base record as a mutable copy of the given map.
     */
    var kContext : Map<String, @Contextual Any> = mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value.toMutableMap()
        }


}
