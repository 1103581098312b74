/*
 * Converts an integer refund-status code to OrderRefundStatusEnum, returning null for any code
 * without a branch.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderRefundStatusEnum

object OrderRefundStatusMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): OrderRefundStatusEnum? = when (code) {
        // Codes fall in three runs, 0 to 4, 11 to 14 and 21 to 24; values between the runs, such
        // as 5 or 15, give null.
        0 -> OrderRefundStatusEnum.NO_REFUND
        1 -> OrderRefundStatusEnum.UNDERWAY
        2 -> OrderRefundStatusEnum.REGFOUNDED
        3 -> OrderRefundStatusEnum.REFOUND_FAIL
        4 -> OrderRefundStatusEnum.CANCELED
        // The 11 to 14 run covers a user request and the merchant's answer to it.
        11 -> OrderRefundStatusEnum.USER_REQUEST
        12 -> OrderRefundStatusEnum.MERCHANT_REJECT
        13 -> OrderRefundStatusEnum.MERCHANT_AGREE
        14 -> OrderRefundStatusEnum.DIRECT_REFUND
        // The 21 to 24 run covers cancelling a user request and arbitration.
        21 -> OrderRefundStatusEnum.USER_REQUEST_CANCEL
        22 -> OrderRefundStatusEnum.MERCHANT_APPROVE_USER_REQUEST_CANCEL
        23 -> OrderRefundStatusEnum.MERCHANT_REFUSE_USER_REQUEST_CANCEL
        24 -> OrderRefundStatusEnum.ARBITRATING
        else -> null
    }
}
