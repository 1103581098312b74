/*
 * Bridges the cloud VIP calculation flow into a CalculateState collector: collectInto subscribes
 * with a VipResultCollector, so each upstream value yields one downstream emission of the same
 * calculateResult object, and it suspends until upstream completes.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class VipCalculateTransform(
    private val upstream: Flow<ThirdVipMemberCalculateTO>,
    private val calculator: ThirdMemberCalculateBiz,
    private val req: ThirdVipMemberCalculateReq,
    private val calculateResult: CalculateState,
) {
    suspend fun collectInto(downstream: FlowCollector<CalculateState>) {
        upstream.collect(VipResultCollector(downstream, calculator, req, calculateResult))
    }
}
