/*
 * Maps integer order type codes to OrderTypeEnum constants by exact match.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderTypeEnum

object OrderTypeMapper {
    /**
     * Two bands are recognised, 100 to 400 in steps of 100 and 1000 to 1200; values between them,
     * such as 500 or 900, return null.
     */
    fun toOrderType(value: Int): OrderTypeEnum? =
        when (value) {
            100 -> OrderTypeEnum.DINE_IN
            200 -> OrderTypeEnum.TAKE_OUT
            300 -> OrderTypeEnum.WM
            400 -> OrderTypeEnum.PART_TAKE_OUT
            1000 -> OrderTypeEnum.VIRTUAL_PACKAGE_COUPON
            1100 -> OrderTypeEnum.VIRTUAL_BENEFIT_CARD
            1200 -> OrderTypeEnum.VIRTUAL_DISCOUNT_COUPON
            else -> null
        }
}
