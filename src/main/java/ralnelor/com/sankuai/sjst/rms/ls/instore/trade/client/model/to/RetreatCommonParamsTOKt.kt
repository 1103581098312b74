/*
 * Adds inline k-prefixed read-write extension properties to RetreatCommonParamsTO. Each one reads
 * and writes the matching property directly, with no checks or conversion, so every get and set
 * becomes a plain property access at the call site.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO

public inline var RetreatCommonParamsTO.kOrderId: String?
  get() = orderId
  set(value) {
    orderId = value
  }

public inline var RetreatCommonParamsTO.kOrderVersion: Int
  get() = orderVersion
  set(value) {
    orderVersion = value
  }

public inline var RetreatCommonParamsTO.kReason: String?
  get() = reason
  set(value) {
    reason = value
  }

/**
 * Int here, as on the underlying property; no range or flag values are enforced.
 */
public inline var RetreatCommonParamsTO.kPrintRetreatReceipt: Int
  get() = printRetreatReceipt
  set(value) {
    printRetreatReceipt = value
  }

public inline var RetreatCommonParamsTO.kRefundDiscountDish: Int
  get() = refundDiscountDish
  set(value) {
    refundDiscountDish = value
  }

public inline var RetreatCommonParamsTO.kConfirmedItems: List<Int>?
  get() = confirmedItems
  set(value) {
    confirmedItems = value
  }
