package com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.base

import com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.common.PromotionCouponCommonCallback

/**
 * 推广券支付基础回调
 *
 */
interface PromotionCouponBaseCallback : PromotionCouponCommonCallback
