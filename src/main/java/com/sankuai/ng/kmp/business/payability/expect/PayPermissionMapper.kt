/*
 * Maps a coupon operation message to the pay permission it requires.
 */
package com.sankuai.ng.kmp.business.payability.expect

import com.sankuai.ng.kmp.business.payability.constants.PayConstants
import com.sankuai.ng.permission.Permissions

open class PayPermissionMapper {
    /**
     * Matches by exact string equality: "团购券撤销" yields COUPON_REFUND, while "优惠券支付" or any other
     * text yields null.
     */
    fun toPayPermission(contentMsg: String): Permissions.Pay? {
        return when (contentMsg) {
            PayConstants.GroupCouponType.GROUP_COUPON_PAY_MSG -> Permissions.Pay.COUPON_PAY
            PayConstants.GroupCouponType.GROUP_COUPON_REVOKE_MSG -> Permissions.Pay.COUPON_REFUND
            else -> null
        }
    }
}
