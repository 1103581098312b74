/*
 * Sends each ThirdVipPayBackResp a payment flow emits to its callback through
 * ThirdMemberResultHandler.handleSuccess. It pairs with PayVipErrorHandler, which handles the
 * failure side.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 三方会员支付结果成功回调 FlowCollector
 */
private class PayVipResultCollector(
    private val callback: ThirdMemberCallback<ThirdVipPayBackResp>,
) : FlowCollector<ThirdVipPayBackResp> {
    override suspend fun emit(value: ThirdVipPayBackResp) {
        // Runs once per emitted response, so several emissions mean several success reports.
        ThirdMemberResultHandler.handleSuccess(callback, value)
    }
}
