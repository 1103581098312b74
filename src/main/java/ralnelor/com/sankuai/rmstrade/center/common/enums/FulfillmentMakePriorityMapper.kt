/*
 * Maps an integer priority code to a FulfillmentMakePriorityEnum constant; only 10 and 20 match,
 * so values like 0, 15 or 30 return null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakePriorityEnum

object FulfillmentMakePriorityMapper {
    fun toFulfillmentMakePriority(value: Int): FulfillmentMakePriorityEnum? =
        when (value) {
            10 -> FulfillmentMakePriorityEnum.URGENT
            20 -> FulfillmentMakePriorityEnum.THIRD_PARTY_PRIORITY
            else -> null
        }
}
