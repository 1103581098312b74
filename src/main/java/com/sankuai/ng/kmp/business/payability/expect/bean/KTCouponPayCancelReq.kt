/*
 * Gives the imported single coupon-cancel request type a KT-prefixed alias in this package.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq

typealias KTCouponPayCancelReq = CouponPayCancelReq
