/*
 * Terminal collector for calculation states: every CalculateState emitted upstream goes to the
 * callback through the handleSuccess helper rather than through onSuccess directly.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.handleSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class CalculateResultCollector(
    private val callback: ThirdMemberCallback<CalculateState>,
) : FlowCollector<CalculateState> {
    override suspend fun emit(value: CalculateState) {
        callback.handleSuccess(value)
    }
}
