/*
 * Fails with code 99 when couponPayNum reports an unavailableCode of 6.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 团购券可用数量为0的检查
 */
class UnavailableCodeChecker(val groupCouponInfo: GroupCouponInfo?) : CouponChecker {

    private val checkerName: String = "CouponFullReceiveChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        // This is read through a safe call, so a null groupCouponInfo also yields null here and
        // passes.
        val couponPayNum = groupCouponInfo?.couponPayNum
        // A missing couponPayNum passes this check.
        // Only an unavailableCode of 6 fails here.
        if (couponPayNum?.unavailableCode == 6) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_USE_NUM_0")
            // Both detail fields are empty strings, so only the title text reaches the exception,
            // together with groupCouponInfo.
            throw CouponVerifyException(
                99,
                "团购券可用张数为0",
                "",
                "",
                groupCouponInfo
            )
        }
    }

}
