/*
 * Rejects, with code 14, a pay-first coupon whose summary
 * CouponCalculatorHelper.isCouponApplicable reports as not applicable; the title depends on
 * whether it is a discount coupon.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.CouponCalculatorHelper
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 检测券是否满足先核销的使用场景
 */
class PromotionCouponBeforePayChecker(
    val couponSummaryTo: CouponSummaryTO?,
    val isBeforePay: Boolean,
    val isDiscountCoupon: Boolean
) : CouponChecker {
    private val logTag = "PromotionCouponBeforePayChecker"

    override fun check() {
        // The waiter platform skips the check entirely, as does checkout-time verification, and a
        // null summary also passes, so only non-waiter pay-first requests with a summary reach the
        // helper.
        if (PlatformUtils.isWaiter()) return

        if (!isBeforePay) return
        if (couponSummaryTo != null && !CouponCalculatorHelper.isCouponApplicable(couponSummaryTo)) {
            GroupCouponLogger.debug(logTag, "handleVerifyException: 该券不满足先核销的使用场景")
            throw CouponVerifyException(
                14,
                CouponVerifyException.getCannotUseTitle(isDiscountCoupon),
                "该券暂不支持先核销，请前往结账页使用"
            )
        }
    }
}
