/*
 * Turns the summary's unusable-status messages into a code 99 exception and passes when there are
 * none.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 不可用券实体检查
 */
class CouponSummaryUnableChecker(val couponSummary: CouponSummaryTO?, val commonCouponVo: CommonCouponVo?,
    val isDiscountCoupon: Boolean) : CouponChecker {
    private val checkerName: String = "CouponSummaryUnableChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        val unableCouponInfo = couponSummary?.unusableStatusMsgs
        // A null summary, a null list and an empty list all pass. The isNullOrEmpty check also
        // lets the list be used as non-null below.
        if (!unableCouponInfo.isNullOrEmpty()) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.DEAL_LIMIT_RULE")
            // A single message is used as is. Several are numbered from 1 and joined by newlines,
            // so ["a", "b"] becomes "1.a\n2.b".
            val originMsg = if (unableCouponInfo.size == 1) unableCouponInfo[0] else
                unableCouponInfo.mapIndexed { index, msg -> "${index + 1}.$msg" }
                    .joinToString("\n")
            throw CouponVerifyException(99, CouponVerifyException.getCannotUseTitle(isDiscountCoupon),
                originMsg, couponSummary, commonCouponVo)
        }
    }

}
