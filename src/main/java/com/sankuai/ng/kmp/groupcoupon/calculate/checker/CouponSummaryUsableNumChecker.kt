/*
 * Fails with code 99 when the matched coupon's maxUsableCount is exactly zero, choosing the title
 * text by isDiscountCoupon.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.maxUsableCount
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 验证券可用数量为0
 */
class CouponSummaryUsableNumChecker(
    val couponSummary: CouponSummaryTO?,
    val usableCouponInfo: MatchCouponResult.UsableCouponInfo?,
    val commonCouponVo: CommonCouponVo?,
    val isDiscountCoupon: Boolean = false
) : CouponChecker {

    private val checkerName: String = "CouponSummaryToFullReceiveChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        // This is null when usableCouponInfo is null, because the safe call skips the
        // maxUsableCount extension.
        val avaNum = usableCouponInfo?.maxUsableCount
        // Only an exact 0 fails. Null and every other value, negatives included, pass.
        if (avaNum == 0) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_USE_NUM_0")
            val msg = if (isDiscountCoupon) "优惠券可用张数为0" else "团购券可用张数为0"
            // The detail text is left empty, so only the title carries the message.
            throw CouponVerifyException(
                99,
                msg,
                "",
                couponSummary,
                commonCouponVo
            )
        }
    }

}
