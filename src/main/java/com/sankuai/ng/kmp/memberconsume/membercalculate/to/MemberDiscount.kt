/*
 * Discount element wrapping a MemberDiscount2; it is created with DISCOUNT priority 8, versus 10
 * for PRICE and 9 for CAMPAGIN.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscount2

class MemberDiscount(discount: MemberDiscount2) : MemberEquityParam(priority = ElementPriority.DISCOUNT.priority) {
    val discount: MemberDiscount2 = discount

    override fun toString(): String {
        return "MemberDiscount(discount=$discount)"
    }

}
