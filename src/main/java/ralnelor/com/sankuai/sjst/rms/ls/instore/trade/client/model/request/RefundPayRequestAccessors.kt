/*
 * Gives RefundPayRequest a get and set extension function for each of its six fields. Each one
 * reads or assigns the matching property directly, with no checks, defaults or copies.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RefundPayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SimplePayTO

fun RefundPayRequest.getOrderId(): String? {
  return this.orderId
}

fun RefundPayRequest.setOrderId(orderId: String?) {
  this.orderId = orderId
}

/**
 * Unlike the other fields here, orderVersion is a non-null Int.
 */
fun RefundPayRequest.getOrderVersion(): Int {
  return this.orderVersion
}

fun RefundPayRequest.setOrderVersion(orderVersion: Int) {
  this.orderVersion = orderVersion
}

fun RefundPayRequest.getPayNos(): List<SimplePayTO>? {
  return this.payNos
}

/**
 * Stores the caller's list reference as is, so later changes to that list show up in the request.
 */
fun RefundPayRequest.setPayNos(payNos: List<SimplePayTO>?) {
  this.payNos = payNos
}

fun RefundPayRequest.getDiscountNos(): List<String>? {
  return this.discountNos
}

fun RefundPayRequest.setDiscountNos(discountNos: List<String>?) {
  this.discountNos = discountNos
}

fun RefundPayRequest.getReason(): String? {
  return this.reason
}

fun RefundPayRequest.setReason(reason: String?) {
  this.reason = reason
}

fun RefundPayRequest.getExtraMap(): Map<String, String>? {
  return this.extraMap
}

fun RefundPayRequest.setExtraMap(extraMap: Map<String, String>?) {
  this.extraMap = extraMap
}
