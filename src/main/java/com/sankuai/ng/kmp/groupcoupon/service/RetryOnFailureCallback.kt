package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.common.net.ApiCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayCancelCallback

/**
 * 网络检测回调
 *
 * 检测通过后调用取消接口，检测失败时透传错误
 */
internal class RetryOnFailureCallback(
    private val callback: PayCancelCallback,
    private val service: GroupCouponService,
    private val partnerOrderCode: String,
    private val payOrderCode: String,
    private val settleOrderCode: String,
    private val retryTimes: Int
) : ApiCallback {
    
    /**
     * 请求失败
     */
    override fun onError(code: Int, msg: String) {
        // 直接透传网络检测的错误结果
        callback.onError(code, msg)
    }
    
    /**
     * 请求完成
     */
    override fun onFinish() {
        // 检测通过后调用取消接口
        service.cancelCoupon(
            partnerOrderCode,
            payOrderCode,
            settleOrderCode,
            retryTimes,
            callback
        )
    }
}
