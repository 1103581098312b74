/*
 * Fails with code 1 when commonCouponVo is null, taking the title from getCannotUseTitle according
 * to whether it is a discount coupon.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 团购券为空检查
 */
class CouponSummaryNullChecker(
    val couponSummary: CouponSummaryTO?,
    val commonCouponVo: CommonCouponVo?,
    val isDiscountCoupon: Boolean
) :
    CouponChecker {
    private val checkerName: String = "CouponSummaryTONullChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        // Only commonCouponVo is tested. A null couponSummary with a non-null commonCouponVo
        // passes, and the summary is forwarded to the exception either way.
        if (commonCouponVo == null) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_UNKNOW_ERROR")
            throw CouponVerifyException(
                1,
                CouponVerifyException.getCannotUseTitle(isDiscountCoupon),
                "验券失败，请重试",
                couponSummary,
                commonCouponVo
            )
        }
    }

}
