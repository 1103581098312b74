package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

/**
 * 团购券批量取消核销回调。
 * @param onError（继承自 [PayErrorCallback]）client 端异常
 * @param onRequestError（继承自 [RequestErrorCallback]）server 返回业务错误
 * @param onBaseError（继承自 [BaseErrorCallback]）参数校验失败
 * @param onBatchCancelResult 批量取消结果，统一封装到单个 [CouponPayBatchCancelResp]
 */
interface PayBatchCancelCallback : PayErrorCallback, RequestErrorCallback, BaseErrorCallback {

    /**
     * 批量取消成功。
     */
    fun onBatchCancelResult(resp: CouponPayBatchCancelResp)
}
