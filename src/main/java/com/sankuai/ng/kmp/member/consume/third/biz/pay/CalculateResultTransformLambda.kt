/*
 * Collects upstream order calculation results one at a time, in order. For each, it writes the
 * calculated order onto the coupon request and emits the member price parameter queried for that
 * request.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalculateResultTransformLambda(
    private val req: CouponApplyParams,
    private val host: ThirdPayBiz
) {
    suspend fun transform(
        upstream: Flow<OrderCalculateResult>,
        collector: FlowCollector<MemberCalculateParam>
    ) {
        upstream.collect(CalculateResultCollector(collector, req, host))
    }
}
