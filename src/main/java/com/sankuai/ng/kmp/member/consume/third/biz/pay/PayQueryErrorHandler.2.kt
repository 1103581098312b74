package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.ng.kmp.member.consume.third.biz.query.QueryThirdMemberPriceException
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付流程错误处理 lambda
 * context: FlowCollector<CalculateState>.(Throwable)
 */
private class PayQueryErrorHandler(
    private val req: PayContext,
    private val thirdPayBiz: ThirdPayBiz,
    private val callback: ThirdMemberCallback<CalculateState>,
) {
    /**
     * Emits nothing on the receiver, so every outcome reaches the caller only through callback.
     */
    suspend operator fun FlowCollector<CalculateState>.invoke(e: Throwable) {
        // Every failure is reported before branching, so monitoring also sees the errors that are
        // retried.
        ThirdMemberMonitor.reportCancelCouponException(req, e)
        if (e is QueryThirdMemberPriceException) {
            // Only a QueryThirdMemberPriceException re-runs the query and cancel using
            // req.calcReq. Any other error goes straight to callback.
            thirdPayBiz.invokeQueryAndCancelMemberPrice(req.calcReq, callback)
        } else {
            ThirdMemberResultHandler.handleError(callback, e)
        }
    }
}
