/*
 * Pairs a member calculation request with one available coupon record as read-only values, so both
 * can be passed as a single argument.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay.params

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO

class CouponApplyParams (
    val calReq: MemberCalculateParam,
    val availableCoupon: CouponsInfoTO
) {

}
