/*
 * Acts as the collector of a CalculateState flow, handing each emitted value to
 * ThirdMemberResultHandler.handleSuccess for the callback.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

class CalculateStateResultHandler(
    private val callback: ThirdMemberCallback<CalculateState>
) : FlowCollector<CalculateState> {
    /**
     * Called once per emitted value while the flow is collected, and each call forwards through
     * notifyResult.
     */
    override suspend fun emit(value: CalculateState) {
        notifyResult(value)
    }

    internal suspend fun notifyResult(value: CalculateState) {
        ThirdMemberResultHandler.handleSuccess(callback, value)
    }
}
