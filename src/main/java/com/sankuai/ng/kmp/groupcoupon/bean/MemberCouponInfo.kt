package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

/**
 * 会员券信息：券与持券会员。Absent fields decode to their defaults.
 */
@Serializable
data class MemberCouponInfo(
    var userType: Int = 0,
    var couponId: Long = 0L,
    var couponCode: String? = null,
    var userId: String? = null,
    var status: Int = 0,
)
