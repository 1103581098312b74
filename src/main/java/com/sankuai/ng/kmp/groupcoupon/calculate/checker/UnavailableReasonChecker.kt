/*
 * Turns a non-empty unavailable reason on the coupon's pay-number data into a failure with code 7,
 * using the reason text itself as the exception's first text argument.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 检测券的不可用原因
 */
class UnavailableReasonChecker(
    val groupCouponInfo: GroupCouponInfo?
) : CouponChecker {
    private val logTag = "UnavailableReasonChecker"

    override fun check() {
        val unavailableReason = groupCouponInfo?.couponPayNum?.unavailableReason
        // Null info, null pay-number data, a null reason or an empty reason all let the coupon
        // pass.
        if (unavailableReason.isNullOrEmpty()) return

        GroupCouponLogger.debug(logTag, "handleVerifyException: CouponVerifyException.DEAL_LIMIT_RULE")
        throw CouponVerifyException(
            7,
            unavailableReason,
            "",
            "",
            groupCouponInfo
        )
    }
}
