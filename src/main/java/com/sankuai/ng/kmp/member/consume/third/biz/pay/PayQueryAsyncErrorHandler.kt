/*
 * Sends the throwable from a failed PayQueryResp flow to a ThirdMemberCallback through
 * ThirdMemberResultHandler.handleError.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.flow.FlowCollector

class PayQueryAsyncErrorHandler(
    private val callback: ThirdMemberCallback<PayQueryResp>
) {
    /**
     * Takes the collector and throwable pair that a flow catch block receives.
     */
    suspend operator fun invoke(
        collector: FlowCollector<PayQueryResp>,
        e: Throwable
    ) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
