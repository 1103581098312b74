/*
 * Forwards the throwable of a failed Int flow to a ThirdMemberCallback through
 * ThirdMemberResultHandler.handleError.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

class IntCollectErrorHandler(
    private val callback: ThirdMemberCallback<Int>
) {
    /**
     * The signature mirrors the collector and throwable that a flow catch block receives.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Int>,
        e: Throwable
    ) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
