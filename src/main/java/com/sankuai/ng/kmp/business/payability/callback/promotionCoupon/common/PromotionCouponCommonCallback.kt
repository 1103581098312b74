package com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.common

import com.sankuai.ng.kmp.business.payability.callback.PayabilityCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq

/**
 * 推广券支付通用回调
 *
 */
interface PromotionCouponCommonCallback:
    PayabilityCallback<MemberCouponPayReq, Int>, SingleValidatorCallback
