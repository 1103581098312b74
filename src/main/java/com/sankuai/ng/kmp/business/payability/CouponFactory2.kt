/*
 * Maps an integer type code to a coupon service implementation, with one method for group coupons
 * and one for promotion coupons. Any code that is not recognized returns null, so callers must
 * handle the missing case.
 */
package com.sankuai.ng.kmp.business.payability

import com.sankuai.ng.kmp.business.payability.biz.group_coupon.GroupCouponBizController
import com.sankuai.ng.kmp.business.payability.biz.group_coupon.GroupCouponBizController2
import com.sankuai.ng.kmp.business.payability.biz.promotionCoupon.PromotionCouponBizMobileController
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService
import com.sankuai.ng.kmp.business.payability.promotionCouponInterface.PromotionCouponService

object CouponFactory2 {

    // 团购
    fun createGroupCoupon(type: Int): GroupCouponService? {
        return when (type) {
            // Code 1 gives GroupCouponBizController2 and code 2 gives GroupCouponBizController, so
            // createGroupCoupon(3) falls to the else branch and returns null.
            1 -> GroupCouponBizController2()
            2 -> GroupCouponBizController()

            else -> null
        }
    }

    // 营销活动
    fun createPromotionCoupon(type: Int): PromotionCouponService? {
        return when (type) {
            // Only code 1 is handled; every other value returns null.
            1 -> PromotionCouponBizMobileController()

            else -> null
        }
    }


}
