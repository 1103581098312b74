/*
 * Gives OnlinePayRequest Java-style get and set extension functions for eight properties, each one
 * reading or assigning the property of the same name directly, with no checks or conversion.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OnlinePayRequest

fun OnlinePayRequest.getOrderId(): String? {
  return this.orderId
}

fun OnlinePayRequest.setOrderId(orderId: String?) {
  this.orderId = orderId
}

fun OnlinePayRequest.getOrderVersion(): Int {
  return this.orderVersion
}

fun OnlinePayRequest.setOrderVersion(orderVersion: Int) {
  this.orderVersion = orderVersion
}

/**
 * totalFee is the only Long here; the other numeric properties are Int.
 */
fun OnlinePayRequest.getTotalFee(): Long {
  return this.totalFee
}

fun OnlinePayRequest.setTotalFee(totalFee: Long) {
  this.totalFee = totalFee
}

/**
 * authCode, like orderId and extraMap, is nullable, so callers must handle a null result.
 */
fun OnlinePayRequest.getAuthCode(): String? {
  return this.authCode
}

fun OnlinePayRequest.setAuthCode(authCode: String?) {
  this.authCode = authCode
}

fun OnlinePayRequest.getExtraMap(): MutableMap<String, String>? {
  return this.extraMap
}

/**
 * Null is passed straight through, clearing the map.
 */
fun OnlinePayRequest.setExtraMap(extraMap: MutableMap<String, String>?) {
  this.extraMap = extraMap
}

fun OnlinePayRequest.getBScanCType(): Int {
  return this.bScanCType
}

fun OnlinePayRequest.setBScanCType(bScanCType: Int) {
  this.bScanCType = bScanCType
}

fun OnlinePayRequest.getSource(): Int {
  return this.source
}

fun OnlinePayRequest.setSource(source: Int) {
  this.source = source
}

fun OnlinePayRequest.getForceOperate(): Int {
  return this.forceOperate
}

fun OnlinePayRequest.setForceOperate(forceOperate: Int) {
  this.forceOperate = forceOperate
}
