/*
 * Maps an integer code to a FulfillmentCallOrderStatusEnum constant; only 0 and 1 are recognised,
 * and every other value, including 2, returns null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.FulfillmentCallOrderStatusEnum

object FulfillmentCallOrderStatusMapper {
    fun toFulfillmentCallOrderStatus(value: Int): FulfillmentCallOrderStatusEnum? =
        when (value) {
            0 -> FulfillmentCallOrderStatusEnum.WAIT_CALL
            1 -> FulfillmentCallOrderStatusEnum.ALL_CALLED
            else -> null
        }
}
