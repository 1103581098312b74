package com.sankuai.ng.kmp.groupcoupon.calculate.parameter

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo

/**
 *
 * 限制参数。 包含时间和范围参数
 */
class LimitParam(
    val rules: GroupCouponInfo.DealLimitRules? = null,
    val dealBeginTime: Long = 0L,
    val couponEndTime: Long = 0L
)
