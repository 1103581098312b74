package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.common.net.ApiCallback
import com.sankuai.ng.kmp.groupcoupon.callback.PayQueryCallback

/**
 * 列表网络检测回调
 *
 * 检测通过后调用查询接口，检测失败时透传错误
 */
internal class RetryListOnFailureCallback(
    private val callback: PayQueryCallback,
    private val service: GroupCouponService,
    private val partnerOrderCodes: List<String>,
    private val tuanOrderCodes: List<String>,
    private val payType: String,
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
        // 检测通过后调用查询接口
        service.queryCancel(
            partnerOrderCodes,
            tuanOrderCodes,
            payType,
            retryTimes,
            callback
        )
    }
}
