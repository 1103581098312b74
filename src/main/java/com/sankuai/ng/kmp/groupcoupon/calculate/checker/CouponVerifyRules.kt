/*
 * Assembles the coupon verification checker list for the shared CheckerChain base, handing each
 * checker only the inputs it reads from the summary, the common coupon view, the member info and
 * the pay-first and discount-coupon flags.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.bean.MemberCouponInfo
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 校验券
 */
class CouponVerifyRules(
    private val couponSummaryTO: CouponSummaryTO?,
    private val commonCouponVo: CommonCouponVo?,
    private val memberCouponInfo: MemberCouponInfo?,
    private val isBeforePay: Boolean,
    private val isDiscountCoupon: Boolean
) : CheckerChain() {
    /**
     * A new list is built on each call; DiscountCouponBindMemberChecker throws when
     * memberCouponInfo is null, so this set rejects missing member info for every coupon type.
     */
    override fun createCheckers(): List<CouponChecker> = listOf(
        CouponSummaryNullChecker(couponSummaryTO, commonCouponVo, isDiscountCoupon),
        CouponSummaryUnableChecker(couponSummaryTO, commonCouponVo, isDiscountCoupon),
        DiscountCouponBindMemberChecker(memberCouponInfo, isDiscountCoupon),
        VoucherCouponPayChecker(couponSummaryTO, commonCouponVo, isBeforePay, isDiscountCoupon),
        XiaohongshuCouponPayChecker(couponSummaryTO, commonCouponVo, isBeforePay),
        PromotionCouponBeforePayChecker(couponSummaryTO, isBeforePay, isDiscountCoupon)
    )
}
