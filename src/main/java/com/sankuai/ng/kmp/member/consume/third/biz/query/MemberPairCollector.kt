/*
 * Forwards each search/param pair to a wrapped collector after passing the whole pair through the
 * biz's attachCalculator, one output per input.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * 附加计算器收集器
 */
internal class MemberPairCollector(
    private val collector: FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>,
    private val biz: ThirdMemberQueryBiz
) : FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
    /**
     * Whatever pair attachCalculator returns is emitted as is.
     */
    override suspend fun emit(value: Pair<ThirdVipMemberSearchTO, MemberCalculateParam>) = collector.emit(biz.attachCalculator(value))
}
