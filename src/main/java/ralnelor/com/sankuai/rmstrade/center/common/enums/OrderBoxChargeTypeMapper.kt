/*
 * Converts an order box-charge code to OrderBoxChargeTypeEnum, returning null for any code other
 * than 0, 1 or 2.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderBoxChargeTypeEnum

object OrderBoxChargeTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderBoxChargeTypeEnum? = when (code) {
        // Code 0 gives the UNKNOWN constant, not null.
        0 -> OrderBoxChargeTypeEnum.UNKNOWN
        1 -> OrderBoxChargeTypeEnum.GOODS
        2 -> OrderBoxChargeTypeEnum.ORDER
        else -> null
    }
}
