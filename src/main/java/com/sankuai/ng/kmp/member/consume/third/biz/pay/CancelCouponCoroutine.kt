/*
 * Cancels coupons for a payment through the owner's model and reports the outcome to a callback:
 * failures go to handleError, and each response goes to handleSuccess.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderDiscountParams
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class CancelCouponCoroutine(
    private val cancelCouponReq: OrderDiscountParams,
    private val owner: ThirdPayBiz,
    private val callback: ThirdMemberCallback<ThirdVipPayBackResp>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Built once per invocation from cancelCouponReq.
        val req = cancelCouponReq.toPayBackReqById()
        // catch only intercepts exceptions from the vipPayCancel flow, not ones thrown by the
        // callback inside collect.
        owner.model.vipPayCancel(req)
            .catch { e ->
                ThirdMemberResultHandler.handleError(callback, e)
            }
            .collect { resp ->
                ThirdMemberResultHandler.handleSuccess(callback, resp)
            }
    }
}
