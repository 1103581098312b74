/*
 * Maps an integer status code, stepped in hundreds, to an OrderStatusEnum constant.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderStatusEnum

object OrderStatusMapper {
    /**
     * 400 has no branch, so it returns null like any other unlisted value such as 0 or 150.
     */
    fun toOrderStatus(value: Int): OrderStatusEnum? =
        when (value) {
            100 -> OrderStatusEnum.CREATED
            200 -> OrderStatusEnum.ORDERED
            300 -> OrderStatusEnum.PAYED
            500 -> OrderStatusEnum.CHARGE_BACK
            600 -> OrderStatusEnum.CANCELED
            else -> null
        }
}
