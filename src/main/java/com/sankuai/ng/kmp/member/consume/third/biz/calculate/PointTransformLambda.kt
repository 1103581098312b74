/*
 * Mapping step that runs inside the caller's flow builder, so any failure in upstream or in the
 * conversion propagates to whatever catch wraps that builder, and each upstream value produces
 * exactly one emission.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PointTransformLambda(
    private val upstream: Flow<ThirdVipMemberCalculateTO>,
    private val applyPointReq: MemberOrderParam,
) {
    suspend operator fun invoke(collector: FlowCollector<RedeemPointsInfo>) {
        // Maps each cloud calculation result to the redeem points info of the order
        upstream.collect { value ->
            collector.emit(value.toRedeemPointsInfo(applyPointReq))
        }
    }
}
