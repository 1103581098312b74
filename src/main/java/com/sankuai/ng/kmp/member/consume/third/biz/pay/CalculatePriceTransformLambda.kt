/*
 * Collects the whole upstream flow, recalculating each parameter through the host before emitting
 * it to the given collector, one value at a time; it returns only when upstream completes or
 * fails.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalculatePriceTransformLambda(
    private val host: ThirdPayBiz
) {
    suspend fun transform(
        upstream: Flow<MemberCalculateParam>,
        collector: FlowCollector<MemberCalculateParam>
    ) {
        upstream.collect(CalculatePriceCollector(collector, host))
    }
}
