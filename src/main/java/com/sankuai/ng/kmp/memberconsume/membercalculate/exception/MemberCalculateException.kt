/*
 * Exception type constructed from an order calculation result.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.exception

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

class MemberCalculateException(orderCalculateResult: OrderCalculateResult) : Exception()
