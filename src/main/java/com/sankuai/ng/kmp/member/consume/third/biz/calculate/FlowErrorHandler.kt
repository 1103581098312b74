/*
 * Catch handler for the calculation flow: the throwable goes to the callback through handleError
 * and nothing is emitted, so the flow ends once the error is reported.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.handleError
import kotlinx.coroutines.flow.FlowCollector

internal class FlowErrorHandler(
    private val callback: ThirdMemberCallback<CalculateState>,
) {
    suspend operator fun invoke(collector: FlowCollector<CalculateState>, e: Throwable) {
        callback.handleError(e)
    }
}
