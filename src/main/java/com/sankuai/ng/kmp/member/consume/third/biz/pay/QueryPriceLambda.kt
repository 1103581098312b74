/*
 * Ignores the parameter it is given and runs the host's member price query for the coupon request,
 * then returns the host calculator's pay flow for that same request.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import kotlinx.coroutines.flow.Flow

/**
 * 按核销请求中的计算参数查询会员价
 */
internal class QueryPriceLambda(
    private val host: ThirdPayBiz,
    private val req: CouponApplyParams
) {
    suspend operator fun invoke(calcParams: MemberCalculateParam): Flow<CalculateState> {
        // Member prices are queried onto the order first, then the order is recalculated.
        host.queryHelper.queryPrice(req.calReq)
        // The query finishes before this flow is created, so an error from the query is thrown
        // from invoke rather than emitted by the flow.
        return host.calculator.calculatePayFlow(req.calReq)
    }
}
