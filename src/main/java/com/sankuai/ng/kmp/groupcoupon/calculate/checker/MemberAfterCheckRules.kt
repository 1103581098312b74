/*
 * Builds the checker list used after the member step, feeding both checkers the summary, the
 * common coupon view and the discount flag, plus the unusable coupon info to the first and the
 * usable coupon info to the second.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.MemberAfterCheckParam

/**
 * 会员后验证
 */
class MemberAfterCheckRules(
    private val param: MemberAfterCheckParam
) : CheckerChain() {
    override fun createCheckers(): List<CouponChecker> = listOf(
        CouponUnusableMsgChecker(
            param.couponSummaryTO,
            param.unUsableCouponInfo,
            param.commonCouponVo,
            param.isDiscountCoupon
        ),
        CouponSummaryUsableNumChecker(
            param.couponSummaryTO,
            param.usableCouponInfo,
            param.commonCouponVo,
            param.isDiscountCoupon
        ),
    )
}
