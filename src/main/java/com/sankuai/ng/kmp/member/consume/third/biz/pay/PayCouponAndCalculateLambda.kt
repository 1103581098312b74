package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayCouponCalcParams
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kotlinx.coroutines.flow.catch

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
    private val req: PayCouponCalcParams,
    private val forceOperate: Boolean,
    private val thirdPayBiz: ThirdPayBiz,
    private val callback: ThirdMemberCallback<CalculateState>
) {
    /**
     * Suspends until the whole chain finishes, and each transform gets the previous one's output.
     * The catch only covers payFlow and the transforms, so an exception thrown by the callback
     * inside CallbackCollector is not handled by PriceErrorHandlerLambda and leaves invoke.
     */
    suspend operator fun invoke() {

        // 1. 构建 ThirdVipPayReq 并上报开始
        val thirdVipPayReq = req.toThirdVipPayReq()
        // Start is reported before any flow step, so it is recorded even if payFlow later fails.
        // Errors from the mapper or this report reach the caller.
        ThirdMemberMonitor.reportPayCouponStart(req, forceOperate)

        // 2. 记录日志
        Logger.i(
            thirdPayBiz.logTag,
            "[payCouponAndCalculate] payCouponAndCalculateStart forceOperate: $forceOperate availableCoupon: ${req.availableCoupon} needPay: ${req.calculateReq.orderCalculateParam.getOrder().getUnpaidAmount()} pays: ${req.calculateReq.orderCalculateParam.getOrder()?.kPays} discounts: ${req.calculateReq.orderCalculateParam.getOrder()?.kDiscounts}"
        )

        // 3. 构建完整的 Flow
        thirdPayBiz.model
            .payFlow(thirdVipPayReq, forceOperate)
            .transformWith(VipPayCalculateLambda(req, forceOperate))
            .transformWith(CalculateResultTransformLambda(req, thirdPayBiz))
            .transformWith(CalculatePriceTransformLambda(thirdPayBiz))
            .transformWith(QueryPriceLambda(thirdPayBiz, req))
            // 统一错误处理
            .catch(PriceErrorHandlerLambda(req, thirdPayBiz, callback, forceOperate))
            // 收集结果并回调
            .collect(CallbackCollector(callback))
    }
}
