/*
 * Converts an order-addition code to OrderAdditionTypeEnum; only 1 and 2 match, so 0 and all other
 * values give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderAdditionTypeEnum

object OrderAdditionTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderAdditionTypeEnum? = when (code) {
        1 -> OrderAdditionTypeEnum.ODDMENT
        2 -> OrderAdditionTypeEnum.KEEP
        else -> null
    }
}
