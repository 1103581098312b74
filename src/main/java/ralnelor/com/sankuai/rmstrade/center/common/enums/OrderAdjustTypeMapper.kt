/*
 * Converts an order-adjust code to OrderAdjustTypeEnum; 0, 1 and 2 match, and every other value
 * gives null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderAdjustTypeEnum

object OrderAdjustTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderAdjustTypeEnum? = when (code) {
        0 -> OrderAdjustTypeEnum.NORMAL
        1 -> OrderAdjustTypeEnum.POSITIVE
        2 -> OrderAdjustTypeEnum.NEGATIVE
        else -> null
    }
}
