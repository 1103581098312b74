/*
 * Builds a serializable monitoring record for one order-receive event, carrying ten integer
 * order-handling modes as constructor properties. The init block tags every constructed instance
 * with its module, report type, event time and expand flag on the CommonBusinessInfo base. The
 * k-prefixed body properties pass each assignment through to the matching base field or base-class
 * extension, and toMap exports the ten modes under snake_case keys.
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
 * 外卖接单信息（KMP 版本）
 */
@Serializable
data class KtWaiMaiOrderReceiveInfo(
    var kPlatformType: Int = 0,
    var confirmMode: Int = 0,
    var kAutoDishPreparationMode: Int = 0,
    var kAppointmentType: Int = 0,
    var kDishPreparationMode: Int = 0,
    var kNotifyKitchenType: Int = 0,
    var kAutoNotifyKitchenType: Int = 0,
    var kDishCompleteType: Int = 0,
    var kShippingBusinessType: Int = 0,
    var kShippingType: Int = 0
) : CommonBusinessInfo() {

    /**
     * Runs after the constructor properties are assigned, so each new instance is stamped with the
     * current time; a caller can later overwrite it through the kEventTime setter.
     */
    init {
        kModuleType = ManageModuleEnum.WAIMAI_MODULE
        kReportType = KtReportTypeEnum.TYPE_EVENT
        // The member kEventTime would shadow the base-class extension, so go through the base type
        (this as CommonBusinessInfo).kEventTime = TimeManager.getCurrentTime()
        kExpand = true
    }

    // Setters forward to the base class; the local backing fields only hold the defaults or deserialized values
    var kBusinessId: String = ""
        set(value) { businessId = value }

    /**
     * Inside a setter, assigning the property's own name would call that setter again, so each of
     * these setters writes a differently named base property instead.
     */
    var kAction: String = ""
        set(value) { action = value }

    var kResult: Int = 0
        set(value) { result = value }

    var kErrMsg: String = ""
        set(value) { errMsg = value }

    var kDesc: String = ""
        set(value) { desc = value }

    /**
     * The cast selects the imported base-class kOrderId extension; without it, the assignment
     * would re-enter this setter.
     */
    var kOrderId: String = ""
        set(value) { (this as CommonBusinessInfo).kOrderId = value }

    var kEventTime: Long = 0L
        set(value) { (this as CommonBusinessInfo).kEventTime = value }

    var kCostTime: Long = 0L
        set(value) { (this as CommonBusinessInfo).kCostTime = value }

    /**
     * toMutableMap copies the map, so later edits to the caller's map do not reach the base
     * record.
     */
    var kContext: Map<String, @Contextual Any> = mutableMapOf()
        set(value) { (this as CommonBusinessInfo).kContext = value.toMutableMap() }

    /**
     * Only the ten constructor modes appear here, so confirmMode = 2 yields "confirm_mode" to 2
     * and every other key keeps its value, 0 by default.
     */
    override fun toMap(): Map<String, Any> = mapOf(
        "platform_type" to kPlatformType,
        "confirm_mode" to confirmMode,
        "auto_dish_preparation_mode" to kAutoDishPreparationMode,
        "appointment_type" to kAppointmentType,
        "dish_preparation_mode" to kDishPreparationMode,
        "notify_kitchen_type" to kNotifyKitchenType,
        "auto_notify_kitchen_type" to kAutoNotifyKitchenType,
        "dish_complete_type" to kDishCompleteType,
        "shipping_business_type" to kShippingBusinessType,
        "shipping_type" to kShippingType
    )
}
