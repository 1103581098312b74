/*
 * Fails with code 99 whenever a non-empty unusable-reason string is supplied, and passes that
 * string on as the exception detail.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 存在不可用的原因
 */
class CouponUnusableMsgChecker(
    private val couponSummary: CouponSummaryTO?,
    private val unusableCouponInfo: String?,
    private val commonCouponVo: CommonCouponVo?,
    private val isDiscountCoupon: Boolean
) :
    CouponChecker {

    private val checkerName: String = "CouponSummaryToFullReceiveChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        // Null and "" both pass.
        if (!unusableCouponInfo.isNullOrEmpty()) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_USE_NUM_0")
            // The title is chosen by isDiscountCoupon; the non-discount title is the same text
            // CouponSummaryUsableNumChecker uses.
            val msg = if (isDiscountCoupon) "优惠券不可用" else "团购券可用张数为0"
            throw CouponVerifyException(
                99,
                msg,
                unusableCouponInfo,
                couponSummary,
                commonCouponVo
            )
        }
    }

}
