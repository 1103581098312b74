/*
 * Adapts three lambdas to PayQueryCallback. A PayQueryResp goes to resultBlock, and base errors
 * and general errors each go to their own lambda with the code and message unchanged.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import com.sankuai.ng.kmp.groupcoupon.callback.PayQueryCallback

/**
 * 支付查询回调适配器
 * 用于将闭包回调转换为 PayQueryCallback 接口
 *
 * @param resultBlock 支付查询结果回调闭包
 * @param baseErrorBlock 基础错误回调闭包
 * @param errorBlock 错误回调闭包
 */
internal class PayQueryCallbackAdapter(
    private val resultBlock: (PayQueryResp) -> Unit,
    private val baseErrorBlock: (code: Int, msg: String) -> Unit,
    private val errorBlock: (code: Int, msg: String) -> Unit
) : PayQueryCallback {

    /**
     * 支付查询结果
     */
    override fun onPayQueryResult(resp: PayQueryResp) {
        resultBlock(resp)
    }

    /**
     * 基础错误
     */
    override fun onBaseError(code: Int, msg: String) {
        baseErrorBlock(code, msg)
    }

    /**
     * 错误回调
     */
    override fun onError(code: Int, msg: String) {
        // When RetryListOnFailureCallback wraps a PayQueryCallback, network check failures also
        // arrive through onError.
        errorBlock(code, msg)
    }
}
