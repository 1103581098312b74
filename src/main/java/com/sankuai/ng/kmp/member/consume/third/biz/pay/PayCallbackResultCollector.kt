/*
 * Forwards each CalculateState a flow emits to its ThirdMemberCallback through
 * ThirdMemberResultHandler.handleSuccess. It is the success-side partner of
 * PayCallbackErrorHandler, which sends failures to the same kind of callback.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计算结果成功回调 FlowCollector
 */
private class PayCallbackResultCollector(
    private val callback: ThirdMemberCallback<CalculateState>,
) : FlowCollector<CalculateState> {
    override suspend fun emit(value: CalculateState) {
        // Runs once per emitted value, so a flow that emits several states reports success several
        // times.
        ThirdMemberResultHandler.handleSuccess(callback, value)
    }
}
