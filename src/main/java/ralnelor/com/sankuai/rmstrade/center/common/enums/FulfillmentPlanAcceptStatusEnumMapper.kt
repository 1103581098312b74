/*
 * Converts integer accept-status codes to FulfillmentPlanAcceptStatusEnum, where 0 is INITIAL, 1
 * is COMPLETED and 2 is CANCELED.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentPlanAcceptStatusEnum

object FulfillmentPlanAcceptStatusEnumMapper {
    /**
     * Any code outside 0 to 2 returns null rather than throwing.
     */
    fun fromCode(code: Int): FulfillmentPlanAcceptStatusEnum? = when (code) {
        0 -> FulfillmentPlanAcceptStatusEnum.INITIAL
        1 -> FulfillmentPlanAcceptStatusEnum.COMPLETED
        2 -> FulfillmentPlanAcceptStatusEnum.CANCELED
        else -> null
    }
}
