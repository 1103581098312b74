/*
 * Collects the upstream pairs into this collector through MemberCalculateCollector, so each pair
 * is recalculated by the biz before being re-emitted in upstream order.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集重新计算后的数据对
 */
internal suspend fun FlowCollector<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>.collectRecalculatedPairs(
    upstream: Flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>>,
    biz: ThirdMemberQueryBiz
) {
    // This suspends until upstream completes or fails.
    upstream.collect(MemberCalculateCollector(this, biz))
}
