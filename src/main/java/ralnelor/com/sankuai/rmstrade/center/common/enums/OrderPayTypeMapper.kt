/*
 * Converts an integer payment-operation code to OrderPayTypeEnum; codes 0 to 4 match, and other
 * values give null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderPayTypeEnum

object OrderPayTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderPayTypeEnum? = when (code) {
        0 -> OrderPayTypeEnum.UNKNOWN
        1 -> OrderPayTypeEnum.PAY
        2 -> OrderPayTypeEnum.CHANGE
        3 -> OrderPayTypeEnum.REFUND
        4 -> OrderPayTypeEnum.CHANGE_CANCEL
        else -> null
    }
}
