/*
 * Forwards each search/param pair to a wrapped collector after replacing its MemberCalculateParam
 * with the result of the biz's recalculate, keeping the search result unchanged.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重算计算参数收集器
 */
internal class MemberCalculateCollector(
    private val collector: FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>,
    private val biz: ThirdMemberQueryBiz
) : FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
    /**
     * The recalculation runs inline before the emit, so each pair is fully recalculated before the
     * next upstream value is taken.
     */
    override suspend fun emit(value: Pair<ThirdVipMemberSearchTO, MemberCalculateParam>) = collector.emit(Pair(value.first, biz.recalculate(value.second)))
}
