/*
 * Fails with code 13 when the group coupon info or its couponInfo is missing.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

class CouponInfoNullChecker(val groupCouponInfo: GroupCouponInfo?) : CouponChecker {
    private val checkerName: String = "CouponInfoNullChecker"

    @Throws(CouponVerifyException::class)
    override fun check() {
        // This is also true when groupCouponInfo itself is null, and that possibly null object is
        // still passed into the exception.
        if (groupCouponInfo?.couponInfo == null) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_UNKNOW_ERROR")
            throw CouponVerifyException(
                13, "团购券不可用", "验券失败，请重试", groupCouponInfo
            )
        }
    }

}
