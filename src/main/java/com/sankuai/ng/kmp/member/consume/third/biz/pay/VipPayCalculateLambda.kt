/*
 * Handles a successful coupon payment response. It records the success with the monitor, requires
 * the response to carry an order, stores that order on the request's calculation parameters, and
 * returns the calculator's result flow for those parameters.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.model.OrderCalculator
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kotlinx.coroutines.flow.Flow

/**
 * 核销成功后将返回的订单写回计算参数，并重新计算
 */
internal class VipPayCalculateLambda(
    private val req: CouponApplyParams,
    private val forceOperate: Boolean
) {
    suspend operator fun invoke(resp: ThirdVipPayResp): Flow<OrderCalculateResult> {
        // This runs before the order check, so a response without an order is still reported as a
        // success.
        ThirdMemberMonitor.reportPayCouponSuccess(req, forceOperate, resp)
        // With no order, an exception with code 1001 is thrown before the request is changed.
        resp.kOrder
            ?: throw ThirdMemberException().apply { code = 1001; errorMsg = "核销结果未包含订单数据" }
        req.calReq.orderCalculateParam.setOrder(resp.kOrder)
        return OrderCalculator.calculate(req.calReq.orderCalculateParam)
    }
}
