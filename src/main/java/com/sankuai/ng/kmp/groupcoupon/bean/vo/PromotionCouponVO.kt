/*
 * Holds one promotion coupon's display data, its counter settings and its coupon type as a mutable
 * model serialized with kotlinx.serialization.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.vo

import com.sankuai.ng.kmp.groupcoupon.bean.PromotionCouponType
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when keys are missing. The three counts then
 * stay 0, nothing here keeps minCount, defaultCount and maxCount in order, and a missing type
 * becomes UNDEFINED.
 */
@Serializable
data class PromotionCouponVO(
        var couponValue: String? = null,
        var couponTitle: String? = null,
        var couponBuyPrice: String? = null,
        var couponCode: String? = null,
        var countInfoDesc: String? = null,
        var countInfoTextList: List<String>? = null,
        var countInfoNumberList: List<String>? = null,
        var maxCount: Int = 0,
        var defaultCount: Int = 0,
        var minCount: Int = 0,
        var counterOverLimitMsg: String? = null,

        var couponAvailableTime: String? = null,
        var couponExpirationDate: String? = null,
        var couponUnavailableDate: String? = null,
        var couponAvailableWeekdays: String? = null,
        var couponNum: String? = null,

        var promotionCouponType: PromotionCouponType = PromotionCouponType.UNDEFINED,
)
