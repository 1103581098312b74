/*
 * Supplies the basic checker list: the two unavailability checks always run, and
 * CouponUnmatchedChecker is added once payment is under way.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo

class BasicCouponChecker(val groupCouponInfo: GroupCouponInfo?, private val isBeforePay: Boolean) : CheckerChain() {
    override fun createCheckers(): List<CouponChecker> {
        val checkers = mutableListOf<CouponChecker>(
            UnavailableCodeChecker(groupCouponInfo),
            UnavailableReasonChecker(groupCouponInfo),
        )
        // It is appended last, so a coupon is only judged unmatched after both unavailability
        // checks have passed.
        if (!isBeforePay) {
            checkers.add(CouponUnmatchedChecker(groupCouponInfo))
        }
        return checkers
    }
}
