/*
 * Runs the member-price step in three stages: it applies discounts to the request's order
 * synchronously, writes the resulting order into the calculate request, then collects the
 * pay-calculation flow. Flow errors go to MemberPriceErrorLambda and results go to
 * MemberPriceCollector, and both share one callback. A failed discount application instead throws
 * straight to the caller.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.BaseApplyCalcParams
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kSuccess
import kotlinx.coroutines.flow.catch

/**
 * 会员价计算的 Lambda
 *
 * 封装会员价计算的完整流程，包含：
 * 1. 调用 ThirdMemberCalculator.applyCampaign 应用营销活动
 * 2. 调用 ThirdMemberCalculator.calculateFlow 计算会员价
 * 3. 统一错误处理
 * 4. 收集结果并回调
 *
 * 流程：
 * ```
 * applyCampaign（同步）
 *   ↓
 * calculateFlow（Flow）
 *   ↓
 * catch(MemberPriceErrorLambda)
 *   ↓
 * collect(MemberPriceCollector)
 * ```
 */
internal class MemberPriceCalculateLambda(
    private val req: BaseApplyCalcParams,
    private val thirdPayBiz: ThirdPayBiz,
    private val callback: ThirdMemberCallback<CalculateState>
) {
    suspend operator fun invoke() {

        // 1. 应用营销活动（在 Flow 外执行）
        val applyParam = req.baseApplyParam

        Logger.i(
            thirdPayBiz.logTag,
            "[payMemberPriceAndCalculate]applyParam: ${req.baseApplyParam} "
        )

        val applyResult = thirdPayBiz.calculator.applyDiscount(applyParam)

        // A false success flag or a missing order aborts before the flow is built. This exception
        // is therefore not seen by the catch below and never reaches the callback.
        if (!applyResult.kSuccess || applyResult.kOrder == null) {
            throw ThirdMemberException().apply {
                code = 1001
                errorMsg = "核销会员价失败"
            }
        }

        // 2. 将应用营销活动后的订单设置到 calculateReq
        req.calculateReq.orderCalculateParam.setOrder(applyResult.kOrder)

        // 3. 计算会员价（返回 Flow）
        thirdPayBiz.calculator
            .calculatePayFlow(req.calculateReq)
            // 统一错误处理
            .catch { e -> MemberPriceErrorLambda(callback)(e) }
            // 收集结果并回调
            .collect(MemberPriceCollector(callback))
    }
}
