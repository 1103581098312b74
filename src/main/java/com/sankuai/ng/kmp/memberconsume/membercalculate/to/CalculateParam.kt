/*
 * Input for a member calculation: the order calculation parameters plus the element the caller
 * changed, both nullable.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

data class CalculateParam(
    /**
     * 算价入参
     */
    val orderCalculateParam: OrderCalculateParam?,

    /**
     * 改元素，为调用方操作的元素。为空说明操作事件为下单算价等
     */
    val operateElement: MemberElement?
) {
    /**
     * Produces the same text as the generated data-class toString.
     */
    override fun toString(): String {
        return "CalculateParam(orderCalculateParam=$orderCalculateParam, operateElement=$operateElement)"
    }


}
