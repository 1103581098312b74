/*
 * Verifies member info for a coupon: it throws code 13 when member info is absent, and on the
 * waiter platform it rejects a discount coupon whose member info holds a non-blank user id with
 * code 12.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.common.utils.PlatformUtils
import com.sankuai.ng.kmp.groupcoupon.bean.MemberCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 检测是否是 优惠券且 已绑定会员
 */
class DiscountCouponBindMemberChecker(
    val memberCouponInfo: MemberCouponInfo?,
    val isDiscountCoupon: Boolean
) : CouponChecker {
    private val logTag = "DiscountCouponBindMemberChecker"

    override fun check() {
        if (memberCouponInfo == null) {
            GroupCouponLogger.debug(logTag, "handleVerifyException: memberCouponInfo is null")
            throw CouponVerifyException(13, "", "验券失败，请重试")
        }
        // isNullOrBlank treats a null id and a whitespace-only id alike, and either one lets the
        // coupon through.
        val userIdEmpty = memberCouponInfo.userId.isNullOrBlank()
        if (!PlatformUtils.isWaiter() || !isDiscountCoupon || userIdEmpty) return
        GroupCouponLogger.debug(logTag, "handleVerifyException: verifyErrorCode = DISCOUNT_COUPON_CANNOT_BIND_MEMBER")
        throw CouponVerifyException(
            12,
            "优惠券不可用",
            CouponVerifyException.getBoundMemberMessage()
        )
    }
}
