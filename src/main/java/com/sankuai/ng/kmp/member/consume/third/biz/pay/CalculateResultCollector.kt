/*
 * Turns each order calculation result into a member price query and emits the parameter the query
 * returns to the wrapped collector, so one result yields one downstream value.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kotlinx.coroutines.flow.FlowCollector

internal class CalculateResultCollector(
    private val collector: FlowCollector<MemberCalculateParam>,
    private val req: CouponApplyParams,
    private val host: ThirdPayBiz
) : FlowCollector<OrderCalculateResult> {
    override suspend fun emit(value: OrderCalculateResult) {
        // The order is stored on the request before the query so the query sees it; the request
        // object itself is changed, not a copy.
        req.calReq.orderCalculateParam.setOrder(value.getOrder())
        collector.emit(host.queryHelper.queryPrice(req.calReq))
    }
}
