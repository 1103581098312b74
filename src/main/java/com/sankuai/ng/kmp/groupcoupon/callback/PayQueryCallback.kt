package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

/**
 * 查询团购核销支付状态回调。
 * @param onError（继承自 [PayErrorCallback]）client 异常
 * @param onBaseError（继承自 [BaseErrorCallback]）参数校验失败
 * @param onPayQueryResult 查询结果回调
 */
interface PayQueryCallback : PayErrorCallback, BaseErrorCallback {
    /**
     * Only success path; failures arrive through inherited onError or onBaseError.
     */
    fun onPayQueryResult(resp: PayQueryResp)
}
