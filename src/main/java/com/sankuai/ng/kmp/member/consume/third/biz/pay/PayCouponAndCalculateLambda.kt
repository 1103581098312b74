/*
 * Pays a coupon through the model's vipPay, recalculates the order, then queries prices and
 * delivers each CalculateState to the callback. Data moves through vipPay, VipPayCalculateLambda,
 * CalculateResultTransformLambda, CalculatePriceTransformLambda and QueryPriceLambda in that
 * order, and each stage consumes the flow of the stage before it. Any upstream error goes to
 * PriceErrorHandlerLambda, and results go to CallbackCollector.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

/**
 * 支付券并计算的 Lambda
 *
 * 包含：
 * 1. 上报开始
 * 2. 调用 thirdPayBiz.model.payFlow
 * 3. transformWith(VipPayCalculateLambda) 等转换
 * 4. transformWith(QueryPriceLambda) → catch(PriceErrorHandlerLambda)
 * 5. collect { handleSuccess }
 */
internal class PayCouponAndCalculateLambda(
    private val req: CouponApplyParams,
    private val forceOperate: Boolean,
    private val thirdPayBiz: ThirdPayBiz,
    private val callback: ThirdMemberCallback<CalculateState>
) {
    suspend operator fun invoke() {

        // 1. 构建 ThirdVipPayReq 并上报开始
        val thirdVipPayReq = req.toThirdVipPayReq()
        // Reported before any flow is collected, so a start is recorded even when the payment
        // later fails.
        ThirdMemberMonitor.reportPayCouponStart(req, forceOperate)

        // 2. 记录日志
        Logger.i(
            thirdPayBiz.logTag,
            "[payCouponAndCalculate] payCouponAndCalculateStart forceOperate: $forceOperate availableCoupon: ${req.availableCoupon} needPay: ${req.calReq.orderCalculateParam.getOrder().getUnpaidAmount()} pays: ${req.calReq.orderCalculateParam.getOrder()?.kPays} discounts: ${req.calReq.orderCalculateParam.getOrder()?.kDiscounts}"
        )

        // 3. 构建完整的 Flow
        val calculated = thirdPayBiz.model
            .vipPay(thirdVipPayReq, forceOperate)
            .flatMapConcat { VipPayCalculateLambda(req, forceOperate)(it) }
        // Both flow builders are cold, so the transform stages run only when the final collect
        // pulls values through them, each stage reading from the one above.
        val params = flow<MemberCalculateParam> { CalculateResultTransformLambda(req, thirdPayBiz).transform(calculated, this) }
        val pricedParams = flow<MemberCalculateParam> { CalculatePriceTransformLambda(thirdPayBiz).transform(params, this) }
        // The catch handler is handed the downstream collector, so any value it emits still
        // reaches CallbackCollector. Exceptions thrown inside the collector itself are not caught
        // here.
        pricedParams
            .flatMapConcat { QueryPriceLambda(thirdPayBiz, req)(it) }
            // 统一错误处理
            .catch { PriceErrorHandlerLambda(req, forceOperate, thirdPayBiz, callback)(this, it) }
            // 收集结果并回调
            .collect(CallbackCollector(callback))
    }
}
