/*
 * Builds an order monitoring event: a serializable record of integer order, discount, payment and
 * table fields, tagged by the init block with the order module, the event report type, the current
 * time and the expand flag on the shared base class. The common fields (business id, action,
 * result, message, description, order id, times, context) pass through their setters to the base
 * class or its extension setters. toMap flattens the record into snake_case keys for reporting.
 * Before that, it falls back the order id to the business id, and it adds any extra entries last.
 */
package com.sankuai.ng.kmp.common.monitor.bean.manage.bean

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.base.setKCostTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKEventTime
import com.sankuai.ng.kmp.common.monitor.bean.base.setKExpand
import com.sankuai.ng.kmp.common.monitor.bean.base.setKModuleType
import com.sankuai.ng.kmp.common.monitor.bean.base.setKOrderId
import com.sankuai.ng.kmp.common.monitor.bean.base.setKReportType
import com.sankuai.ng.kmp.common.monitor.bean.manage.KtReportTypeEnum
import com.sankuai.ng.kmp.common.monitor.bean.manage.ManageModuleEnum
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * 订单主信息埋点模型
 */
@Serializable
data class KtOrderMainInfo(
    // 自定义 - 订单类型 >> order_type
    var kOrderType: Int = 0,
    // 自定义 - 订单状态 >> order_status
    var kOrderStatus: Int = 0,
    // 自定义 - 订单操作类型 >> operation_type
    var kOperationType: Int = 0,
    // 自定义 - 订单总金额 >> total_price
    var kTotalPrice: Int = 0,
    // 自定义 - 订单优惠金额 >> discount_price
    var kDiscountPrice: Int = 0,
    // 自定义 - 订单菜品数量 >> dish_count
    var kDishCount: Int = 0,
    // 自定义 - 优惠数量 >> discount_count
    var kDiscountCount: Int = 0,
    // 自定义 - 优惠活动类型 >> discount_type
    var kDiscountType: Int = 0,
    // 自定义 - 优惠活动子类型 >> sub_discount_type
    var kSubDiscountType: Int = 0,
    // 自定义 - 优惠活动操作类型 >> discount_operation_type
    var kDiscountOperationType: Int = 0,
    // 自定义 - 订单结账类型 >> checkout_type
    var kCheckOutType: Int = 0,
    // 自定义 - 支付方式类型 >> pay_type
    var kPayType: Int = 0,
    // 自定义 - 支付金额 >> pay_fee
    var kPayFee: Int = 0,
    // 自定义 - 支付操作类型 >> pay_operation_type
    var kPayOperationType: Int = 0,
    // 自定义 - 订单清台类型 >> clear_table_type
    var kClearTableType: Int = 0,
    // 自定义 - 桌台类型 >> table_type
    var kTableType: Int = 0,
    // 自定义 - 开台状态 >> has_open_table
    var kHasOpenTable: Int = 0,
    // 自定义 - 添菜渠道 >> add_dish_channel
    var kAddDishChannel: Int = 0,
    // 自定义 - 拓展字段
    @Deprecated("待验证，使用时请联系@devuser")
    var kExtra: Map<String, @Contextual Any> = mutableMapOf(),
) : CommonBusinessInfo() {

    /**
     * Runs for each constructed instance, copy() included, so the event time defaults to creation
     * time unless kEventTime is assigned later.
     */
    init {
        setKModuleType(ManageModuleEnum.ORDER_MAIN_MODULE)
        setKReportType(KtReportTypeEnum.TYPE_EVENT)
        setKEventTime(TimeManager.currentTime)
        setKExpand(true)
    }

    // 以下属性的写入转交给基类的通用字段，除 kBusinessId 与 kOrderId 外本地字段仅保留初始值
    var kBusinessId: String = ""
        set(value) {
            // The backing field is kept as well as the base value because toMap reads kBusinessId
            // here when the order id is empty.
            field = value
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

    var kOrderId: String = ""
        set(value) {
            field = value
            // Kept locally too, since toMap tests this field for emptiness; without it every
            // report would replace the order id with the business id.
            setKOrderId(value)
        }

    var kEventTime: Long = 0L
        set(value) {
            setKEventTime(value)
        }

    var kCostTime: Long = 0L
        set(value) {
            setKCostTime(value)
        }

    var kContext: MutableMap<String, @Contextual Any> = mutableMapOf()
        set(value) {
            setKContext(value)
        }

    override fun toMap(): Map<String, Any> {
        // Assigns through the setter, so the fallback also reaches the base through setKOrderId,
        // and calling toMap changes the instance. Example: kBusinessId "B1" with no order id gives
        // kOrderId "B1".
        if (this.kOrderId.isEmpty()) {
            this.kOrderId = this.kBusinessId
        }
        // LinkedHashMap keeps insertion order, so keys come out in this sequence, with
        // add_dish_channel before table_type unlike the declaration order.
        val map = LinkedHashMap<String, Any>()
        map.put("order_type", this.kOrderType)
        map.put("order_status", this.kOrderStatus)
        map.put("operation_type", this.kOperationType)
        map.put("total_price", this.kTotalPrice)
        map.put("discount_price", this.kDiscountPrice)
        map.put("dish_count", this.kDishCount)
        map.put("discount_count", this.kDiscountCount)
        map.put("discount_type", this.kDiscountType)
        map.put("sub_discount_type", this.kSubDiscountType)
        map.put("discount_operation_type", this.kDiscountOperationType)
        map.put("checkout_type", this.kCheckOutType)
        map.put("pay_type", this.kPayType)
        map.put("pay_fee", this.kPayFee)
        map.put("pay_operation_type", this.kPayOperationType)
        map.put("clear_table_type", this.kClearTableType)
        map.put("add_dish_channel", this.kAddDishChannel)
        map.put("table_type", this.kTableType)
        map.put("has_open_table", this.kHasOpenTable)
        if (this.kExtra.isNotEmpty()) {
            // Extra entries go in last, so a kExtra key such as "pay_type" replaces the computed
            // value; an empty kExtra leaves only the 18 fixed keys.
            map.putAll(this.kExtra)
        }
        return map
    }
}
