/*
 * Adds getter and setter extension functions for PayQueryResponse's order version, payments,
 * discounts and extra map. Each one reads or writes the receiver's own value and adds no other
 * logic.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayQueryResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

fun PayQueryResponse.getOrderVersion(): Int = orderVersion

/**
 * When the call is resolved, a same-named member function of the receiver takes precedence over
 * this extension.
 */
fun PayQueryResponse.setOrderVersion(value: Int) {
    this.setOrderVersion(value)
}

fun PayQueryResponse.getOrderPays(): List<OrderPayTO>? = orderPays

fun PayQueryResponse.setOrderPays(value: List<OrderPayTO>?) {
    this.setOrderPays(value)
}

fun PayQueryResponse.getOrderDiscounts(): List<OrderDiscountTO>? = orderDiscounts

fun PayQueryResponse.setOrderDiscounts(value: List<OrderDiscountTO>?) {
    this.setOrderDiscounts(value)
}

fun PayQueryResponse.getExtraMap(): Map<String, String>? = extraMap

fun PayQueryResponse.setExtraMap(value: Map<String, String>?) {
    this.setExtraMap(value)
}
