/*
 * Recalculates each parameter it receives through the host's query helper and passes only the
 * recalculated value on to the wrapped collector.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import kotlinx.coroutines.flow.FlowCollector

internal class CalculatePriceCollector(
    private val collector: FlowCollector<MemberCalculateParam>,
    private val host: ThirdPayBiz
) : FlowCollector<MemberCalculateParam> {
    override suspend fun emit(value: MemberCalculateParam) {
        // Any exception from recalculate propagates out of the upstream collect call.
        collector.emit(host.queryHelper.recalculate(value))
    }
}
