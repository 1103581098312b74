/*
 * Reports a failed third-party member payment flow to a ThirdMemberCallback<ThirdVipPayBackResp>
 * through ThirdMemberResultHandler.handleError. Its invoke has the receiver and parameter shape of
 * a Flow.catch action.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 三方会员支付结果错误回调 lambda
 * context: callback
 */
private class PayVipErrorHandler(
    private val callback: ThirdMemberCallback<ThirdVipPayBackResp>,
) {
    suspend operator fun FlowCollector<ThirdVipPayBackResp>.invoke(e: Throwable) {
        ThirdMemberResultHandler.handleError(callback, e)
    }
}
