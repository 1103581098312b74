/*
 * Picks the equity calculator for a member element by its runtime type, handing each one the same
 * order parameter and callback; unsupported elements get null.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberDiscount
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberElement
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberPrice
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

internal object CalculatorFactory {
    /**
     * 根据会员Element创建权益Calculator
     * @param memberElement 权益Element，区分具体类型
     * @param orderCalculateParam 算价入参
     * @param reduceInterface 回调入口
     * @return 权益Calculator，不支持的类型返回 null
     */
    fun createCalculator(memberElement: MemberElement, orderCalculateParam: OrderCalculateParam, reduceInterface: ReduceCallback): EquityCalculator? {
        // Branches are tested in order, so an element that is both MemberPrice and MemberDiscount
        // gets PriceCalculator; CalculatorIterator skips a null result through its safe-call run.
        return when (memberElement) {
            is MemberPrice -> {
                PriceCalculator(memberElement, orderCalculateParam, reduceInterface)
            }
            is MemberDiscount -> {
                OldDiscountCalculator(memberElement, orderCalculateParam, reduceInterface)
            }
            else -> null
        }
    }
}
