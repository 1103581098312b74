/*
 * Handles a failed member query: invoking it reports the exception to the monitor together with
 * the stored request and order calculation parameter, then passes the error to the callback
 * through the shared error handler under the biz log tag.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kotlinx.coroutines.flow.FlowCollector

internal class QueryMemberErrorAction(
    private val req: MemberQueryReq,
    private val orderCalculateParam: OrderCalculateParam,
    private val callback: ThirdMemberCallback<MemberQueryResult>,
    private val biz: ThirdMemberQueryBiz
) {
    suspend operator fun invoke(collector: FlowCollector<MemberQueryResult>, e: Throwable) {
        // Runs before handleError, so the failure is reported even if the error handling that
        // follows throws.
        ThirdMemberMonitor.reportQueryMemberException(req, orderCalculateParam, e)
        ThirdMemberResultHandler.handleError(callback, e, biz.logTag)
    }
}
