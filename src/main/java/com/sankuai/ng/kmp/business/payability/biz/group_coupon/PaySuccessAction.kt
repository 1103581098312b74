/*
 * Bundles a coupon payment's request and response with its callback and start time; invoking it
 * suspends while the owner's payment-success handler processes them.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2

internal class PaySuccessAction(
    private val owner: BaseGroupCouponBizController,
    private val req: CouponPayReqV2,
    private val resp: CouponPayRespV2,
    private val callback: PayRequestCallback?,
    private val startTime: Long,
) {
    /**
     * startTime is handed on unchanged, so the owner sees the value supplied at construction, not
     * the moment of invocation.
     */
    suspend operator fun invoke() {
        owner.dealWithPayFromApiSuccess(req, resp, callback, startTime)
    }
}
