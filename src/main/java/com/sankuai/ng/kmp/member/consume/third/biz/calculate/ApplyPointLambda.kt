/*
 * Runs one points-redemption calculation: the order parameter becomes a calculate request, the
 * model's result flow is mapped to RedeemPointsInfo, and failures and results both reach the same
 * callback through the error handler and the collector.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class ApplyPointLambda(
    private val applyPointReq: MemberOrderParam,
    private val calculator: ThirdMemberCalculateBiz,
    private val cb: ThirdMemberCallback<RedeemPointsInfo>,
) {
    suspend fun run() {
        val calReq = applyPointReq.toCalculateReqFromOrder()
        val calculateFlow = calculator.thirdMemberModel.calculate(calReq)
        // catch sits after the mapping, so it sees failures from the calculation and the
        // transform, but exceptions thrown inside ApplyPointCollector propagate out of run.
        val pointFlow = flow<RedeemPointsInfo> { PointTransformLambda(calculateFlow, applyPointReq)(this) }
            .catch { e -> ApplyPointErrorHandler(cb)(this, e) }
        // The flow builder body only starts here, and run suspends until upstream completes or
        // fails.
        pointFlow.collect(ApplyPointCollector(cb))
    }
}
