/*
 * Adds mutable extension properties to OfflineVoucherPayRequest. Each getter reads the class's own
 * value, and each setter forwards to the matching setter method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflineVoucherPayRequest

/** 订单id */
var OfflineVoucherPayRequest.orderId: String?
  get() = orderId
  set(value) {
    // Writes go through the class's setter method rather than a direct field assignment.
    setOrderId(value)
  }

/** 订单版本 */
var OfflineVoucherPayRequest.orderVersion: Int
  get() = orderVersion
  set(value) {
    setOrderVersion(value)
  }

/** 付款方式 */
var OfflineVoucherPayRequest.payType: Int
  get() = payType
  set(value) {
    setPayType(value)
  }

/** 使用次数 */
var OfflineVoucherPayRequest.count: Int
  get() = count
  set(value) {
    setCount(value)
  }

/** 是否强制使用 */
var OfflineVoucherPayRequest.forceUse: Int
  get() = forceUse
  set(value) {
    setForceUse(value)
  }

/** 扩展参数 */
var OfflineVoucherPayRequest.extraMap: Map<String, String>?
  get() = extraMap
  set(value) {
    setExtraMap(value)
  }
