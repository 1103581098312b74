/*
 * Aliases the imported member coupon payment request type under the KTPromotionCouponPayReq name.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq

typealias KTPromotionCouponPayReq = MemberCouponPayReq
