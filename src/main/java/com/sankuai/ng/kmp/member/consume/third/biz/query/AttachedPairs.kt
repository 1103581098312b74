/*
 * Collects the upstream pairs into this collector after passing each through the biz's
 * attachCalculator via MemberPairCollector, one output per input and in upstream order.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集附加了计算器的数据对
 */
internal suspend fun FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>.collectAttachedPairs(
    upstream: Flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>,
    biz: ThirdMemberQueryBiz
) {
    // This suspends until upstream completes.
    upstream.collect(MemberPairCollector(this, biz))
}
