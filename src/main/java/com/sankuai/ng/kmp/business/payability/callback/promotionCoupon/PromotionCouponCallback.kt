package com.sankuai.ng.kmp.business.payability.callback.promotionCoupon

import com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.base.PromotionCouponBaseCallback
import com.sankuai.ng.kmp.common.net.KMPApiException

/**
 * 推广券支付回调
 * 包括进度、错误、支付、支付结果、消息、优惠券结果、取消和重试等方法。
 *
 */
interface PromotionCouponCallback : PromotionCouponBaseCallback {
    /**
     * 进度回调
     *
     * @param progress 数量
     */
    fun onProgress(progress: Int)

    /**
     * 错误回调
     *
     * @param error 错误
     */
    override fun onError(error: KMPApiException)

    /**
     * 支付回调
     *
     * @param message 消息
     */
    fun onPay(message: String, count: String, count1: Boolean)

    /**
     * 支付结果回调
     *
     * @param message 消息
     * @param isSuccessful  是否成功
     */
    fun onPayResult(message: String, isSuccessful: Boolean, isLast: Boolean)

    /**
     * 消息回调
     *
     * @param message 消息
     */
    fun onMessage(message: String)

    /**
     * 优惠券结果回调
     *
     * @param message     消息
     */
    fun onCouponResult(message: String, isSuccess: Boolean, isLast: Boolean)

    /**
     * 取消回调
     */
    fun onCancel()

    /**
     * 重试回调
     */
    fun onRetry()

    /**
     * 关闭回调
     */
    fun onDismiss()
}
