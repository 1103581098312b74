/*
 * Terminal collector for member query results: each value the flow emits goes, with the callback
 * and the biz log tag, to the shared success handler, one call per emission in emit order.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

internal class MemberQueryResultCollector(
    private val callback: ThirdMemberCallback<MemberQueryResult>,
    private val biz: ThirdMemberQueryBiz
) : FlowCollector<MemberQueryResult> {
    override suspend fun emit(value: MemberQueryResult) {
        ThirdMemberResultHandler.handleSuccess(callback, value, biz.logTag)
    }
}
