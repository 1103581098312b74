/*
 * Converts an integer sale-channel code to OrderSaleChannelEnum; codes 0 to 3 match, and other
 * values give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderSaleChannelEnum

object OrderSaleChannelMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderSaleChannelEnum? = when (code) {
        // Code 0 gives the UNKNOWN constant, which is not null.
        0 -> OrderSaleChannelEnum.UNKNOWN
        1 -> OrderSaleChannelEnum.INSTORE_SALE
        2 -> OrderSaleChannelEnum.SELF_MALL
        3 -> OrderSaleChannelEnum.THIRD_PLATFORM
        else -> null
    }
}
