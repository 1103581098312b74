/*
 * Turns an order calculation result and its shared-relation list into a CalculateState that marks
 * which third-party member benefits remain usable. The monitor is notified first. The state then
 * starts from the request's order parameter and the order's unpaid amount, and each relation sets
 * the flag that matches its discount type.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountTypes

internal class CalculateResultTransform(
    private val calReq: MemberCalculateParam,
    private val calculator: ThirdMemberCalculateBiz,
) {
    operator fun invoke(result: OrderCalculateResult, list: List<SharedRelationResult>?): CalculateState {
        ThirdMemberMonitor.reportSharedRelationEnd(result, list)
        val state = CalculateState(calReq.orderCalculateParam, result.order.getUnpaidAmount())
        // A null list leaves every flag at its CalculateState default, and a later relation of the
        // same type overwrites an earlier one.
        if (list != null) {
            for (relation in list) {
                val type: GlobalDiscountType = relation.type
                if (type == GlobalDiscountTypes.thirdMemberCoupon()) {
                    // An empty order-unique list means nothing conflicts, so the benefit stays
                    // usable; any entry switches it off.
                    state.enabled = relation.getOrderUniqueList().isEmpty()
                } else if (type == GlobalDiscountTypes.thirdCrmPointPay()) {
                    state.checked = relation.getOrderUniqueList().isEmpty()
                    if (!state.checked) {
                        state.memberLevel = "不能与示例优惠同享"
                    }
                } else if (type == GlobalDiscountTypes.thirdCrmStorePay()) {
                    state.applied = relation.getOrderUniqueList().isEmpty()
                    if (!state.applied) {
                        state.cardType = "不能与示例优惠同享"
                    }
                } else if (type == GlobalDiscountTypes.thirdMemberPrice()) {
                    state.selected = relation.getOrderUniqueList().isEmpty()
                    if (!state.selected) {
                        state.memberMobile = "不能与示例优惠同享"
                    } else if (!ThirdCalculateUtil.hasThirdMemberPrice(calReq.orderCalculateParam.order)) {
                        state.selected = false
                        state.memberMobile = "无会员价菜品"
                    }
                } else {
                    // Unrecognised types are only logged and leave the state unchanged.
                    Logger.i(calculator.logTag, "未知的同享互斥类型")
                }
            }
        }
        return state
    }
}
