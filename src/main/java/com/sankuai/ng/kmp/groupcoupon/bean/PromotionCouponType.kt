package com.sankuai.ng.kmp.groupcoupon.bean

/**
 * 团购券信息类型
 *
 */
enum class PromotionCouponType(val value: Int) {
    // 未定义
    UNDEFINED(0),  //（1: 团购券信息; 2: 会员券; 3：匿名立减券）
    // 团购券信息
    GROUP_COUPON(1),
    // 会员券
    MEMBER_COUPON(2),
    // 匿名立减券
    ANONYMOUS_COUPON(3)
}
