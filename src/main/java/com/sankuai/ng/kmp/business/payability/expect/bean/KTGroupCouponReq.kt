/*
 * Exposes the coupon payment request's Int force-use value under the name isForceUse.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2

val CouponPayReqV2.isForceUse: Int
    get() = this.forceUse
