/*
 * Acts as the terminal collector of a calculation flow: each emitted state is reported to the
 * callback as a success through the result handler, and nothing is emitted further.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

internal class CallbackFlowCollector(
    private val callback: ThirdMemberCallback<CalculateState>
) : FlowCollector<CalculateState> {
    override suspend fun emit(value: CalculateState) {
        ThirdMemberResultHandler.handleSuccess(callback, value)
    }
}
