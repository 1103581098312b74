/*
 * Serializable bundle of one deal's info, goods rules and limit rule; each field is nullable and
 * defaults to null.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

@Serializable
data class DealWithRuleList(
    var dealInfo: GroupCouponInfo.DealInfo? = null,
    var goodsRules: List<GroupCouponInfo.Goods>? = null,
    var dealLimitRule: GroupCouponInfo.DealLimitRules? = null
)
