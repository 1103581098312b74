/*
 * Holds numeric result codes as compile-time constants in a companion object, so callers read them
 * without creating an instance.
 */
package com.sankuai.ng.kmp.groupcoupon.constant

class CouponCodeConstants {
    companion object {
        /**
         * 保底超时code
         */
        const val COUPON_TIMEOUT_CODE = 1903

        /**
         * 聚合团购券支付超时code
         */
        const val PAY_CLOUD_TIMEOUT_CODE = 1117

        /**
         * 通用的server error
         */
        const val GENERIC_ERROR_CODE = 999
    }
}
