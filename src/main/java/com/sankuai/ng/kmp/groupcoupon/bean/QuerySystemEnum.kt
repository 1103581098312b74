/*
 * Maps each coupon-system choice to a fixed Int value, with ALL as 0.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

enum class QuerySystemEnum(val value: Int) {
    ALL(0),
    MEMBER_COUPON_SYS(1),
    GROUP_COUPON_SYS(2),
}
