/*
 * Bridges the VIP search flow to a flow of pairs: each upstream result is checked by a transform
 * collector and forwarded paired with the stored order calculation parameter.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VipSearchTransformAction(
    private val upstream: Flow<ThirdVipMemberSearchTO>,
    private val req: MemberQueryReq,
    private val orderCalculateParam: OrderCalculateParam
) {
    suspend operator fun invoke(downstream: FlowCollector<Pair<ThirdVipMemberSearchTO, OrderCalculateParam>>) {
        // Suspends until upstream completes; an exception thrown by the transform collector stops
        // collection and propagates out of invoke.
        upstream.collect(VipSearchTransformCollector(downstream, req, orderCalculateParam))
    }
}
