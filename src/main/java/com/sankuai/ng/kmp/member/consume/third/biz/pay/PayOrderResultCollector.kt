/*
 * Turns each order calculation result into a member calculation request. The result's order is
 * written into the shared PayContext request, a price query runs on that request, and the request
 * is then passed downstream. PayOrderTransformLambda creates one of these per collection, with its
 * own receiver as downstream.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计算订单结果收集 FlowCollector
 * context: FlowCollector<MemberCalculateParam>(downstream), 调用 queryHelper.queryPrice
 */
class PayOrderResultCollector(
    private val downstream: FlowCollector<MemberCalculateParam>,
    private val req: PayContext,
    private val thirdPayBiz: ThirdPayBiz,
) : FlowCollector<OrderCalculateResult> {
    override suspend fun emit(value: OrderCalculateResult) {
        // 将计算结果中的订单写回请求参数
        req.calcReq.orderCalculateParam.setOrder(value.getOrder())
        // Runs only after the order is set, so the price query sees the newly calculated order;
        // its return value is not used.
        thirdPayBiz.queryHelper.queryPrice(req.calcReq)
        // The same calcReq instance is emitted for every upstream result, so each emission carries
        // the state written by the latest one.
        downstream.emit(req.calcReq)
    }
}
