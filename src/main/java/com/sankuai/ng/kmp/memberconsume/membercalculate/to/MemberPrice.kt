/*
 * Price element with no fields, created at PRICE priority 10.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

class MemberPrice() : MemberEquityParam(priority = ElementPriority.PRICE.priority) {

    override fun toString(): String {
        return "MemberPrice()"
    }


}
