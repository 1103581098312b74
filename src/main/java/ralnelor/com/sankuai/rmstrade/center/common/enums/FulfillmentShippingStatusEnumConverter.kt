/*
 * Maps the integer codes 0 through 3 to FulfillmentShippingStatusEnum constants, in order from
 * INITIAL to CANCELLED. A code such as 4 or -1 returns null, which leaves any defaulting to the
 * caller.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentShippingStatusEnum

object FulfillmentShippingStatusEnumConverter {
    fun from(value: Int): FulfillmentShippingStatusEnum? {
        return when (value) {
            0 -> FulfillmentShippingStatusEnum.INITIAL
            1 -> FulfillmentShippingStatusEnum.PROCESS
            2 -> FulfillmentShippingStatusEnum.COMPLETED
            3 -> FulfillmentShippingStatusEnum.CANCELLED
            else -> null
        }
    }
}
