/*
 * Translates the integer codes 0, 1 and 2 into FulfillmentPlanTypeEnum constants. Every other
 * value, negatives included, returns null rather than a default constant.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanTypeEnum

object FulfillmentPlanTypeEnumConverter {
    fun from(value: Int): FulfillmentPlanTypeEnum? {
        return when (value) {
            0 -> FulfillmentPlanTypeEnum.UNKNOWN
            1 -> FulfillmentPlanTypeEnum.MEAL
            2 -> FulfillmentPlanTypeEnum.VIR
            else -> null
        }
    }
}
