/*
 * Acts as the final collector of a shared-relation result list. It checks whether the third-party
 * member price may be shared with the other discounts and, if so, applies it to the order through
 * the biz's calculator. The new order is written back into the shared MemberCalculateParam, so
 * later readers of that parameter see the member price applied.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.getUnpaidAmount
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountTypes
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kForce
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kPosVersion
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * 应用会员价收集器
 */
internal class ApplyMemberPriceCollector(
    private val calculateParam: MemberCalculateParam,
    private val order: Order,
    private val biz: ThirdMemberQueryBiz
) : FlowCollector<List<SharedRelationResult>?> {
    /**
     * Each emitted list is handled in place and nothing is passed on downstream.
     */
    override suspend fun emit(value: List<SharedRelationResult>?) {
        applyMemberPrice(value)
    }

    /**
     * 应用会员价
     *
     * @param result 共享关系计算结果
     */
    private fun applyMemberPrice(result: List<SharedRelationResult>?) {
        // The state is built fresh for each emission from the order calculate parameter and the
        // order's unpaid amount, so no flag carries over from one list to the next.
        val state = CalculateState(calculateParam.orderCalculateParam, order.getUnpaidAmount())
        result?.forEach { response ->
            if (response.type == GlobalDiscountTypes.thirdMemberPrice()) {
                // The member price counts as shareable only when its entry lists no
                // orderUniqueList items. With several member-price entries the last one decides,
                // and a null list leaves the state untouched.
                state.selected = response.orderUniqueList.isEmpty()
                if (!state.selected) {
                    state.memberMobile = "不能与示例优惠同享"
                }
            }
        }
        // The order is left as it is unless the member price was found shareable.
        if (state.selected) {
            val param = BaseApplyParam().apply {
                kOrder = order
                kForce = false
                kPosVersion = 0
            }
            // The request carries the current order with kForce false and kPosVersion 0, as set
            // just above.
            val calculateResult = biz.calculator.applyDiscount(param)
            val orderResult = calculateResult.kOrder
            // Both the success flag and a non-null order are required. Otherwise only a failure is
            // logged and calculateParam keeps its previous order.
            if (calculateResult.kSuccess && orderResult != null) {
                calculateParam.orderCalculateParam.setOrder(orderResult)
                Logger.i(biz.logTag, "[自动应用会员价成功]")
            } else {
                Logger.i(biz.logTag, "[自动应用会员价失败]")
            }
        }
    }
}
