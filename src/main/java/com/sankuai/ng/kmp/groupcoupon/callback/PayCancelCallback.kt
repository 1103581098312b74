package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

/**
 * 取消团购核销回调。
 * @param onError（继承自 [PayErrorCallback]）client 端异常
 * @param onRequestError（继承自 [RequestErrorCallback]）server 返回业务错误
 * @param onFailed（继承自 [FailureCallback]）通用失败回调
 * @param onBaseError（继承自 [BaseErrorCallback]）参数校验失败
 * @param onPayCancelled（继承自 [PayCancelResultCallback]）支付已取消
 * @param onPayCancelResult 取消核销结果
 */
interface PayCancelCallback : PayErrorCallback, RequestErrorCallback, PayCancelResultCallback,
    BaseErrorCallback, FailureCallback {

    /**
     * 取消核销成功。
     */
    fun onPayCancelResult(resp: CouponPayCancelResp)
}
