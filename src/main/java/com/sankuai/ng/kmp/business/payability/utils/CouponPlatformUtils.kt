/*
 * Classifies coupon platform outcomes: it matches error codes against four degrade codes, reads
 * the revoke record in a cancel response to tell failed revokes from ones done by another source,
 * and maps platform message strings to KMPCouponPlatformEnum codes. Every function is stateless
 * and returns false rather than throwing on a null response.
 */
package com.sankuai.ng.kmp.business.payability.utils

import com.sankuai.ng.kmp.business.payability.exception.KMPCouponExceptionCode
import com.sankuai.ng.kmp.business.payability.expect.bean.getStatus
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

object CouponPlatformUtils {
    fun isDegradeCode(code: Int): Boolean {
        return KMPCouponExceptionCode.COUPON_MEITUAN_DEGRADE.code == code ||
            KMPCouponExceptionCode.COUPON_DEGRADE_LS.code == code ||
            KMPCouponExceptionCode.COUPON_MEITUAN_DEGRADE2.code == code ||
            KMPCouponExceptionCode.COUPON_KOUBEI_DEGRADE3.code == code
    }

    /**
     * True only when a revoke record exists and its status is false, so a null response or a
     * missing record counts as not failed.
     */
    fun isRevokeFailed(resp: CouponPayCancelResp?): Boolean {
        val couponPayRevoke = resp?.couponPayRevoke
        return couponPayRevoke != null && !couponPayRevoke.getStatus()
    }

    fun isRevokedByOtherSource(resp: CouponPayCancelResp?): Boolean {
        val couponPayRevoke = resp?.couponPayRevoke
            ?: return false
        val isSuccess = couponPayRevoke.getStatus()
        val revokeTime = couponPayRevoke.revokeTime
        val revokeSource = couponPayRevoke.revokeSource ?: return false

        // Needs a successful status, a positive revokeTime and any source other than "MS_PLAT".
        return isSuccess && revokeTime > 0 && "MS_PLAT" != revokeSource
    }

    fun isDouyinCoupon(couponPlatform: String): Boolean {
        return KMPCouponPlatformEnum.DOUYIN_COUPON.platformMessage == couponPlatform
    }

    fun isKuaishouCoupon(couponPlatform: String): Boolean {
        return KMPCouponPlatformEnum.KUAISHOU_COUPON.platformMessage == couponPlatform
    }


    /**
     * 根据平台消息，获取平台code
     */
    fun getPlatformCode(platformMessage: String?): Int {
        for (value in KMPCouponPlatformEnum.values()) {
            if (value.platformMessage == platformMessage) return value.code
        }
        // A null or unmatched message falls back to MEITUAN_COUPONH, so "XX" gives 1.
        return KMPCouponPlatformEnum.MEITUAN_COUPONH.code
    }
}
