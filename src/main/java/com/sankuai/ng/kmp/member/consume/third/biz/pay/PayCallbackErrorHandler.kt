/*
 * Reports a failed calculation flow to a ThirdMemberCallback<CalculateState> through
 * ThirdMemberResultHandler.handleError. Its invoke has the same FlowCollector receiver and
 * Throwable parameter as a Flow.catch action, so it can be used as one.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计算结果错误回调 lambda
 * context: callback
 */
private class PayCallbackErrorHandler(
    private val callback: ThirdMemberCallback<CalculateState>,
) {
    suspend operator fun FlowCollector<CalculateState>.invoke(e: Throwable) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
