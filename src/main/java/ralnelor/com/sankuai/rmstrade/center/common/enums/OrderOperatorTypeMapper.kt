/*
 * Converts an integer operator-type code to OrderOperatorTypeEnum; 0 to 2 match, and other values
 * give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderOperatorTypeEnum

object OrderOperatorTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderOperatorTypeEnum? = when (code) {
        0 -> OrderOperatorTypeEnum.UNKNOWN
        1 -> OrderOperatorTypeEnum.CUSTOMER
        2 -> OrderOperatorTypeEnum.WAITER
        else -> null
    }
}
