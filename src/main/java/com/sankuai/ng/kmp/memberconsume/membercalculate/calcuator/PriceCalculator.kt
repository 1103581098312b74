/*
 * Toggles and evaluates the member-price equity on an order, in the same shape as the member
 * discount calculator but with a separate match step. If the order already has a verified member
 * price, operate() cancels it through the facade and stores the returned order. Otherwise
 * operate() applies the member price and stores the applied order, marking the equity disabled on
 * conflict. refresh() leaves the order unchanged: it reports a verified member price's amount as
 * applied, or runs match then apply and reports the trial amount as enabled but not applied.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberPrice
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberCalculateUtil
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberPriceMonitor
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculatorFacade

/**
 * 会员价计算器
 */
internal class PriceCalculator(
    equityParam: MemberPrice,
    orderCalculateParam: OrderCalculateParam,
    reduceInterface: ReduceCallback
) : AbstractEquityCalculator(equityParam, orderCalculateParam, reduceInterface) {

    override fun operate() {
        val orderCalculateParam = orderCalculateParam
        // With a null order the let below skips the cancel entirely, and this branch makes no mark
        // call either way.
        if (MemberCalculateUtil.hasVerifiedMemberPrice(orderCalculateParam.order)) {
            // 取消会员价
            orderCalculateParam.order?.let { order ->
                Logger.i(LOG_TAG, "operate: cancel member price")
                val updatedOrder = DiscountCalculatorFacade.cancelMemberPrice(order)
                orderCalculateParam.order = updatedOrder
            }
        } else {
            // 应用会员价
            val applyResult = MemberCalculateUtil.applyMemberPrice(orderCalculateParam)
            if (!applyResult.apply) {
                MemberPriceMonitor.reportApplyFailure(applyResult)
                Logger.i(LOG_TAG, "operate: disable member price, reason=${applyResult.conflictReason}")
                markDisabled(equityParam.equityResult, applyResult.conflictReason)
                return
            }
            // Storing the applied order makes the next operate see a verified member price and
            // cancel it; operate marks no amount on success.
            orderCalculateParam.order = applyResult.order
        }
    }

    override val name: String get() = "会员价"

    override fun refresh() {
        val orderCalculateParam = orderCalculateParam
        if (MemberCalculateUtil.hasVerifiedMemberPrice(orderCalculateParam.order)) {
            // 已生效 -> 仅算优惠金额
            val amount = MemberCalculateUtil.calculateDefaultOldDiscountAmount(orderCalculateParam, orderCalculateParam.order, reduceInterface)
            Logger.i(LOG_TAG, "refresh: apply member price, amount=$amount")
            markApplied(equityParam.equityResult, amount)
            return
        }

        // 未生效 -> 尝试应用
        val matchResult = MemberCalculateUtil.matchMemberPrice(orderCalculateParam.order)
        if (!matchResult.isMatched) {
            MemberPriceMonitor.reportMatchResult(matchResult, orderCalculateParam.order)
            Logger.i(LOG_TAG, "refresh: disable member price, reason=${matchResult.disableReason}")
            markDisabled(equityParam.equityResult, matchResult.disableReason)
            return
        }

        MemberPriceMonitor.reportMatchSuccess(orderCalculateParam.order)

        val applyResult = MemberCalculateUtil.applyMemberPrice(orderCalculateParam)
        if (!applyResult.apply) {
            MemberPriceMonitor.reportApplyFailure(applyResult)
            Logger.i(LOG_TAG, "refresh: disable member price, reason=${applyResult.conflictReason}")
            markDisabled(equityParam.equityResult, applyResult.conflictReason)
            return
        }

        // 应用后算优惠金额
        val amount = MemberCalculateUtil.calculateDefaultOldDiscountAmount(orderCalculateParam, applyResult.order, reduceInterface)
        MemberPriceMonitor.reportApplySuccess(applyResult)
        Logger.i(LOG_TAG, "refresh: enable member price, amount=$amount")
        markEnabledNotApplied(equityParam.equityResult, amount)
    }

    companion object {
        private const val LOG_TAG = "PriceCalculator"
    }
}
