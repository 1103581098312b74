/*
 * Splits a coupon code into space-separated blocks of four characters.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.vo

object CouponTextUtils {
    fun splitCouponCodeWithSpace(code: String): String {
        // "123456789" becomes "1234 5678 9", and "12345678" becomes "1234 5678 " with a trailing
        // space.
        return code.replace("(.{4})".toRegex(), "$1 ")
    }
}
