/*
 * Runs as the error step of the coupon payment flow. It always reports the exception to the
 * monitor with the request and force flag first, then chooses one of two outcomes by exception
 * type.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.biz.query.QueryThirdMemberPriceException
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 核销异常处理：会员价查询异常交由宿主处理，其余异常直接回调失败
 */
internal class PriceErrorHandlerLambda(
    private val req: CouponApplyParams,
    private val forceOperate: Boolean,
    private val host: ThirdPayBiz,
    private val callback: ThirdMemberCallback<CalculateState>
) {
    suspend operator fun invoke(flow: FlowCollector<CalculateState>, e: Throwable) {
        ThirdMemberMonitor.reportPayCouponException(req, forceOperate, e)
        // A member price query failure is not failed here; the calculation request and the
        // callback go to the host's query-and-cancel step instead.
        if (e is QueryThirdMemberPriceException) {
            host.invokeQueryAndCancelMemberPrice(req.calReq, callback)
        } else {
            ThirdMemberResultHandler.handleError(callback, e)
        }
    }
}
