/*
 * Serializable query response carrying group and member coupon lists; either defaults to null when
 * missing.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

@Serializable
data class PromotionsCouponQueryResp(
    var groupCoupons: List<GroupCouponInfoWrapper>? = null,
    var memberCoupons: List<MemberCouponInfoWrapper>? = null,
)
