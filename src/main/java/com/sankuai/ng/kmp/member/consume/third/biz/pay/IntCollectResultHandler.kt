/*
 * Collects an Int flow and reports every emitted value to a ThirdMemberCallback via
 * ThirdMemberResultHandler.handleSuccess.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

class IntCollectResultHandler(
    private val callback: ThirdMemberCallback<Int>
) : FlowCollector<Int> {
    /**
     * Each emission passes through notifyValue, which is also callable within the module.
     */
    override suspend fun emit(value: Int) {
        notifyValue(value)
    }

    internal suspend fun notifyValue(value: Int) {
        ThirdMemberResultHandler.handleSuccess(callback, value)
    }
}
