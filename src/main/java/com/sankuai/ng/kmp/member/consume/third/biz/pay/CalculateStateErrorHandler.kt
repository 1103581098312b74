/*
 * Reports a failed CalculateState flow to a ThirdMemberCallback by passing the throwable to
 * ThirdMemberResultHandler.handleError.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

class CalculateStateErrorHandler(
    private val callback: ThirdMemberCallback<CalculateState>
) {
    /**
     * The parameters match the FlowCollector receiver and Throwable that a flow catch block
     * supplies.
     */
    suspend operator fun invoke(
        collector: FlowCollector<CalculateState>,
        e: Throwable
    ) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
