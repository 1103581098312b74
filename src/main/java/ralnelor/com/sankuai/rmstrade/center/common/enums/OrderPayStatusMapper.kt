/*
 * Converts an integer payment-status code to OrderPayStatusEnum, returning null for any code
 * outside -1 to 6.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderPayStatusEnum

object OrderPayStatusMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderPayStatusEnum? = when (code) {
        -1 -> OrderPayStatusEnum.UNPAID
        // UNPAID is matched by -1 just above; 0 gives UNKNOWN, so a missing status and an unpaid
        // one stay distinct.
        0 -> OrderPayStatusEnum.UNKNOWN
        1 -> OrderPayStatusEnum.PAID
        2 -> OrderPayStatusEnum.CANCEL
        3 -> OrderPayStatusEnum.PAYING
        4 -> OrderPayStatusEnum.REFUNDING
        5 -> OrderPayStatusEnum.PAY_FAIL
        6 -> OrderPayStatusEnum.REFUND_FAIL
        else -> null
    }
}
