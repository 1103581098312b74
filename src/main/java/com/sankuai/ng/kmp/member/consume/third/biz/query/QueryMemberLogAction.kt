/*
 * Logs the member query request, in its string form, at info level under the biz log tag when
 * invoked; nothing is emitted through the given collector.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.flow.FlowCollector

internal class QueryMemberLogAction(
    private val biz: ThirdMemberQueryBiz,
    private val req: MemberQueryReq
) {
    suspend operator fun invoke(collector: FlowCollector<ThirdVipMemberSearchTO>) {
        Logger.i(biz.logTag, "[queryMember] req: $req")
    }
}
