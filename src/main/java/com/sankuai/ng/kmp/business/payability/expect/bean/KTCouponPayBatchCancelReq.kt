/*
 * Gives the imported batch coupon-cancel request type a KT-prefixed alias in this package.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq

typealias KTCouponPayBatchCancelReq = CouponPayBatchCancelReq
