/*
 * Holds the business data for a checkout payment event, as a serializable bean built on
 * CommonBusinessInfo. The init block stamps the module, report type, event time and expand flag.
 * The k-prefixed properties declared in the class body pass their writes on to base-class fields.
 * toMap flattens the payment fields into snake_case keys and merges kExtra last.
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
 * 功能：点结账的业务数据
 */
@Serializable
data class KtPayMainInfo(
        var kPayType: Int = -1, //支付类型
        var kTotalFee: Long = -1L,
        var kPayStatus: Int = 0,
        var kPayTypeId: Int = -1,
        var kIsQuickPay: Boolean = false,
        var kIsNeedInputTableNo: Boolean = false,
        var kPayOperationType: Int = 0,
        var kIsQianZhengHao: Boolean = false,
        var kIsFirstPay: Boolean = false,
        @Deprecated("待验证，使用时请联系@zhangsan")
        var kExtra: Map<String, @Contextual Any> = mutableMapOf()
) : CommonBusinessInfo() {

    /**
     * Runs on every construction, so each instance starts with the order-pay module, the event
     * report type and its creation time as the event time.
     */
    init {
        kModuleType = ManageModuleEnum.ORDER_PAY_MODULE
        kReportType = KtReportTypeEnum.TYPE_EVENT
        (this as CommonBusinessInfo).kEventTime = TimeManager.getCurrentTime()
        kExpand = true
    }

    /**
     * Also copies the value into the order id, but only while that is still null or empty, so an
     * order id set earlier is kept. Like the setters below, this one writes to the base class and
     * never to this property's own field.
     */
    var kBusinessId: kotlin.String = ""
        set(value) {
            this.businessId = value
            if ((this as CommonBusinessInfo).kOrderId.isNullOrEmpty()) {
                kOrderId = value
            }
        }

    var kAction: kotlin.String = ""
        set(value) {
            this.action = value
        }

    var kResult: Int = 0
        set(value) {
            this.result = value
        }

    var kErrMsg: kotlin.String = ""
        set(value) {
            this.errMsg = value
        }

    var kDesc: kotlin.String = ""
        set(value) {
            this.desc = value
        }

    /**
     * The casts reach the base-class property of the same name, which this declaration hides;
     * assigning without the cast would call this setter again.
     */
    var kOrderId: kotlin.String = ""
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

    var kContext: MutableMap<String, @Contextual Any> = mutableMapOf()
        set(value) {
            (this as CommonBusinessInfo).kContext = value
        }

    /**
     * A value of -1 marks kPayType and kTotalFee as unset, and they are then left out. A default
     * instance therefore yields only the seven keys from pay_status to is_first_pay.
     */
    override fun toMap(): Map<String, @Contextual Any> {
        val map: MutableMap<String, Any> = mutableMapOf()
        if (kPayType != -1) {
            map["pay_type"] = kPayType
        }
        if (kTotalFee != -1L) {
            map["total_fee"] = kTotalFee
        }
        map["pay_status"] = kPayStatus
        map["pay_type_id"] = kPayTypeId
        map["is_quick_pay"] = kIsQuickPay
        map["is_need_input_table_no"] = kIsNeedInputTableNo
        map["pay_operation_type"] = kPayOperationType
        map["is_qian_zheng_hao"] = kIsQianZhengHao
        map["is_first_pay"] = kIsFirstPay
        // Merged last, so an extra entry keyed "pay_status" replaces the value written above.
        if (kExtra.isNotEmpty()) {
            map.putAll(kExtra)
        }
        return map
    }
}
