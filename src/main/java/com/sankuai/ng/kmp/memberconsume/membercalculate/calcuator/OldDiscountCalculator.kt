/*
 * Toggles and evaluates a member discount equity on an order. If the order already carries a
 * verified member discount, operate() batch-cancels the order's discounts by number. Otherwise it
 * matches and applies the discount and writes the resulting order back into the shared
 * orderCalculateParam. refresh() never cancels and never stores an order. It reports the amount of
 * an already verified discount as applied, or trial-applies the discount and reports the amount as
 * enabled but not applied. Every apply path records its outcome on the equity result through
 * markApplied, markDisabled or markEnabledNotApplied.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberDiscount
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.DiscountShareUtil
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberCalculateUtil
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberPriceMonitor
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kAllSharedGroupParam
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kDiscountNoList
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculatorFacade

/**
 * 老折扣计算器
 */
internal class OldDiscountCalculator(
    equityParam: MemberDiscount,
    orderCalculateParam: OrderCalculateParam,
    reduceInterface: ReduceCallback
) : AbstractEquityCalculator(equityParam, orderCalculateParam, reduceInterface) {

    /**
     * Falls back to the default label both when the equity is not a MemberDiscount and when its
     * discount has no name.
     */
    override val name: String get() = (equityParam as? MemberDiscount)?.let {
        it.discount.discountName ?: "会员折扣"
    } ?: "会员折扣"

    override fun operate() {
        // When the equity is not a MemberDiscount, operate returns without logging or touching the
        // order.
        val param = equityParam as? MemberDiscount ?: return

        val orderCalculateParam = orderCalculateParam
        // Whether the order holds a verified member discount decides the branch: if one is present
        // this call cancels, and if none is present it applies.
        if (MemberCalculateUtil.findVerifiedMemberDiscount(orderCalculateParam.order) != null) {
            // 已生效 -> 取消
            val discountNos = DiscountShareUtil.getDiscountNos(orderCalculateParam.order?.kDiscounts)
            // The cancel request pairs the discount numbers taken from the order's discount list
            // with the shared-group parameter and the current order.
            val batchCancelParam = BatchCancelDiscountByDiscountNoParam().apply {
                kAllSharedGroupParam = DiscountShareUtil.getShareGroupParam()
                kDiscountNoList = discountNos
                kOrder = orderCalculateParam.order
            }
            Logger.i(LOG_TAG, "operate : cancel discount")
            DiscountCalculatorFacade.batchCancelDiscountByDiscountNo2(batchCancelParam)
            MemberPriceMonitor.reportCancelOldDiscountSuccess(orderCalculateParam.order)
        } else {
            // 未生效 -> 应用
            val applyResult = MemberCalculateUtil.matchAndApplyOldDiscount(orderCalculateParam, param.discount)
            // On a failed match the disable reason is recorded on the equity result and the order
            // in the param is left unchanged.
            if (!applyResult.isApply) {
                MemberPriceMonitor.reportOldDiscountApplyFailure(applyResult)
                Logger.i(LOG_TAG, "operate : equity disable, reason=${applyResult.disableReason}")
                markDisabled(param.equityResult, applyResult.disableReason)
                return
            }
            MemberPriceMonitor.reportOldDiscountApplySuccess(applyResult)
            // Replacing the param's order means the next operate finds the verified discount
            // through findVerifiedMemberDiscount and takes the cancel branch.
            orderCalculateParam.order = applyResult.order
            Logger.i(LOG_TAG, "operate : equity apply, amount=${applyResult.amount}")
            markApplied(param.equityResult, applyResult.amount)
        }
    }

    override fun refresh() {
        val param = equityParam as? MemberDiscount
        if (param == null) {
            Logger.e(LOG_TAG, "refresh : not refresh, param not is MemberDiscount")
            return
        }

        val orderCalculateParam = orderCalculateParam
        if (MemberCalculateUtil.findVerifiedMemberDiscount(orderCalculateParam.order) != null) {
            // 已生效 -> 不做优惠,仅算优惠金额
            val amount = MemberCalculateUtil.calculateOldDiscountAmount(orderCalculateParam, orderCalculateParam.order, reduceInterface)
            Logger.e(LOG_TAG, "refresh : apply equity,amount=$amount")
            markApplied(param.equityResult, amount)
        } else {
            // 未生效 -> 应用
            val applyResult = MemberCalculateUtil.matchAndApplyOldDiscount(orderCalculateParam, param.discount)
            if (!applyResult.isApply) {
                MemberPriceMonitor.reportOldDiscountApplyFailure(applyResult)
                Logger.e(LOG_TAG, "refresh : disable equity, reason=${applyResult.disableReason}")
                markDisabled(param.equityResult, applyResult.disableReason)
                return
            }
            // 应用后算优惠金额
            val amount = MemberCalculateUtil.calculateOldDiscountAmount(orderCalculateParam, applyResult.order, reduceInterface)
            MemberPriceMonitor.reportOldDiscountApplySuccess(applyResult)
            Logger.e(LOG_TAG, "refresh : enable equity,amount=$amount")
            markEnabledNotApplied(param.equityResult, amount)
        }
    }

    companion object {
        private const val LOG_TAG = "OldDiscountCalculator"
    }
}
