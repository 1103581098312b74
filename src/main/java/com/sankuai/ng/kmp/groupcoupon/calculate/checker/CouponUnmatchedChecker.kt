/*
 * Fails with code 4 when the computed couponPayNum reports that zero coupons apply to the order.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.CouponAssist
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 团购券不匹配检查
 */
class CouponUnmatchedChecker(val groupCouponInfo: GroupCouponInfo?) : CouponChecker {
    private val checkerName: String = "CouponUnmatchedChecker"

    override fun check() {
        val couponPayNum = groupCouponInfo?.couponPayNum
        // A null couponPayNum passes this check.
        if (couponPayNum != null && couponPayNum.num == 0) {
            GroupCouponLogger.debug(checkerName, "handleVerifyException: CouponVerifyException.COUPON_USE_NUM_0")
            // The !! cannot throw here, because a non-null couponPayNum means groupCouponInfo is
            // non-null. The rule description and the joined goods names go into the exception.
            throw CouponVerifyException(
                4, "订单中没有可抵扣的菜品",
                CouponAssist.getRuleDescription(groupCouponInfo!!), CouponAssist.joinGoodsNames(
                    couponPayNum.goodsList
                ), groupCouponInfo
            )
        }
    }

}
