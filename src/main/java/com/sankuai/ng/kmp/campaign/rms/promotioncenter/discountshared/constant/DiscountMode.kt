/*
 * Lists the discount modes, each pairing a numeric value with a display title; UNKNOWN holds value
 * 0.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.discountshared.constant

/**
 * 折扣模式
 */
enum class DiscountMode(val value: Int, val title: String) {
    UNKNOWN(0, "unkown"),

    // 自定义
    CUSTOM(1, "自定义"),

    // 促销活动
    CAMPAIGN(2, "促销活动"),

    // 会员权益
    VIP(3, "会员权益"),

    // 优惠券
    COUPON(4, "优惠券"),

    //支付优惠
    PAY(5, "支付优惠"),
}
