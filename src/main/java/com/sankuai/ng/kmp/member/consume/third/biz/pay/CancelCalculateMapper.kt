/*
 * Turns a coupon-cancellation response into a recalculated order: it records the success, puts the
 * response's order into the pay context and recalculates, or else throws.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.ng.kmp.member.consume.third.model.OrderCalculator
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kotlinx.coroutines.flow.Flow

class CancelCalculateMapper(
    private val cancelReq: ThirdVipPayBackReq,
    private val req: PayContext
) {
    suspend operator fun invoke(resp: ThirdVipPayBackResp): Flow<OrderCalculateResult> {
        // 用核销结果中的Order重新计算
        ThirdMemberMonitor.reportCancelCouponSuccess(cancelReq, resp)
        // The monitor report above runs first, so it is recorded even when this check fails.
        if (resp.kOrder != null) {
            // 替换订单并触发重算
            req.calcReq.orderCalculateParam.setOrder(resp.kOrder!!)
            // The order was just written into the parameters of req.calcReq, which PayContext
            // shares, so this calculation uses it.
            return OrderCalculator.calculate(req.calcReq.orderCalculateParam)
        }

        throw ThirdMemberException().apply {
            code = 1001
            errorMsg = "核销结果未包含订单数据"
        }
    }
}
