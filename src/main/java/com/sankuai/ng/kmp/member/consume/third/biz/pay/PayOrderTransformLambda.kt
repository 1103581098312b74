/*
 * Wraps a flow of order results as a block with a FlowCollector<MemberCalculateParam> receiver and
 * no parameters, which is the shape the flow builder takes. The block turns order results into
 * member calculation requests.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 订单计算结果的 transform lambda
 * context: FlowCollector<MemberCalculateParam>(downstream)
 */
class PayOrderTransformLambda(
    private val flow: Flow<OrderCalculateResult>,
    private val req: PayContext,
    private val thirdPayBiz: ThirdPayBiz,
) {
    suspend operator fun FlowCollector<com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam>.invoke() {
        // Collection is sequential: each result finishes its price query and downstream emit
        // before the next one is taken, and exceptions from either propagate out of this call.
        flow.collect(PayOrderResultCollector(this, req, thirdPayBiz))
    }
}
