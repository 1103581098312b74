/*
 * Reports a failed PayQueryResp flow by handing its throwable to
 * ThirdMemberResultHandler.handleError for the callback.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.flow.FlowCollector

class PayQueryErrorHandler(
    private val callback: ThirdMemberCallback<PayQueryResp>
) {
    /**
     * The parameters match the FlowCollector and Throwable that a flow catch block gets.
     */
    suspend operator fun invoke(
        collector: FlowCollector<PayQueryResp>,
        e: Throwable
    ) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
