package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

/**
 * 团购券查询回调。
 *
 * @param onRequestError（继承自 [RequestErrorCallback]）server 业务错误
 * @param onBaseError（继承自 [BaseErrorCallback]）参数校验失败
 * @param onMessage 提示信息
 * @param onVerifyException 团购券核销前校验失败，构成 [CouponVerifyException]
 * @param onGroupCouponLoaded 团购券查询成功
 * @param onPromotionsCouponLoaded 聚合团购券查询成功
 */
interface CouponInfoCallback : RequestErrorCallback, BaseErrorCallback {
    /**
     * Single-platform coupon result; aggregated coupons arrive through onPromotionsCouponLoaded
     * instead.
     */
    fun onGroupCouponLoaded(groupCouponInfo: GroupCouponInfo)
    fun onPromotionsCouponLoaded(promotionsCouponInfo: PromotionsCouponInfo)
    /**
     * Pre-verification check failures, kept apart from server errors reported through
     * onRequestError.
     */
    fun onVerifyException(exception: CouponVerifyException)
    fun onMessage(message: String)
}
