/*
 * Holds an order id, a discount number and a reason as read-only values; orderVersion is -1 when
 * the caller leaves it out.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay.params

class OrderDiscountParams(
    val orderId: String,
    val orderVersion: Int = -1,
    /**
     * 优惠编号
     */
    val discountNo: String,
    /**
     * 原因
     */
    val reason: String
)
