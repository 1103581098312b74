/*
 * Converts integer plan-status codes to FulfillmentPlanStatusEnum, where 0 is INITIAL, 1
 * PROCESSING, 2 COMPLETED and 3 CANCELED.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanStatusEnum

object FulfillmentPlanStatusEnumMapper {
    /**
     * Codes outside 0 to 3 return null, so callers must check the result before use.
     */
    fun fromCode(code: Int): FulfillmentPlanStatusEnum? = when (code) {
        0 -> FulfillmentPlanStatusEnum.INITIAL
        1 -> FulfillmentPlanStatusEnum.PROCESSING
        2 -> FulfillmentPlanStatusEnum.COMPLETED
        3 -> FulfillmentPlanStatusEnum.CANCELED
        else -> null
    }
}
