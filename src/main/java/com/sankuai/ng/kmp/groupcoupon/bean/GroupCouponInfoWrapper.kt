/*
 * Pairs the backend's raw coupon JSON with its settlement view. Both are nullable and can be
 * reassigned after construction.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GroupCouponInfoWrapper constructor(
    /**
     * 后端响应的券信息
     */
    var groupCouponInfo: JsonObject?,
    /**
     * 券的结算信息
     */
    var couponView: CommonCouponVo?
)
