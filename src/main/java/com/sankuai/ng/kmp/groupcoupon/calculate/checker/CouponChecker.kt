/*
 * One validation step that throws CouponVerifyException when a coupon fails it.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

interface CouponChecker {
    @Throws(CouponVerifyException::class)
    fun check()
}
