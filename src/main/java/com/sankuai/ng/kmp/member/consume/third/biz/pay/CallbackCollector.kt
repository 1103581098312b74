/*
 * Adapts a ThirdMemberCallback to a FlowCollector, so each CalculateState a flow emits is passed
 * to the callback through handleSuccess.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.handleSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集结果并回调的 Collector
 */
internal class CallbackCollector(
    private val callback: ThirdMemberCallback<CalculateState>
) : FlowCollector<CalculateState> {
    override suspend fun emit(value: CalculateState) {
        emitCallback(value)
    }
    /**
     * Can also be called directly without a flow, since emit only delegates here.
     */
    suspend fun emitCallback(value: CalculateState) {
        callback.handleSuccess(value)
    }
}
