/*
 * Wraps the query biz as a callable: invoking it with a search result and calculation parameter
 * pair passes the pair unchanged to calculateFlow and returns that flow.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.Flow

internal class CalculateFlowAction(
    private val biz: ThirdMemberQueryBiz
) {
    suspend operator fun invoke(pair: Pair<ThirdVipMemberSearchTO, MemberCalculateParam>): Flow<MemberQueryResult> {
        return biz.calculateFlow(pair)
    }
}
