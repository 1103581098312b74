/*
 * Acts as the collector for a PayQueryResp flow, reporting each response to the callback via
 * ThirdMemberResultHandler.handleSuccess.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.flow.FlowCollector

class PayQueryResultHandler(
    private val callback: ThirdMemberCallback<PayQueryResp>
) : FlowCollector<PayQueryResp> {
    /**
     * Called once per emitted value; notifyResult is internal, so module code may also report a
     * response without a flow.
     */
    override suspend fun emit(value: PayQueryResp) {
        notifyResult(value)
    }

    internal suspend fun notifyResult(resp: PayQueryResp) {
        ThirdMemberResultHandler.handleSuccess(callback, resp)
    }
}
