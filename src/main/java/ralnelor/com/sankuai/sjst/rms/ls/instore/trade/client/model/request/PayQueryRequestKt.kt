/*
 * Adds bean-style get and set extension functions for PayQueryRequest's order id, order version,
 * pay and discount number lists, extra map, query type and query timeout. Each getter returns the
 * matching property. Each setter passes its argument to a call of the same name on the receiver;
 * because Kotlin picks a member over an extension, that call reaches PayQueryRequest's own setter
 * where one is declared. All are inline, so the access is compiled into each caller.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayQueryRequest

public inline fun PayQueryRequest.getOrderId(): kotlin.String? = orderId

public inline fun PayQueryRequest.setOrderId(orderId: kotlin.String?): Unit {
  this.setOrderId(orderId)
}

public inline fun PayQueryRequest.getOrderVersion(): kotlin.Int = orderVersion

public inline fun PayQueryRequest.setOrderVersion(orderVersion: kotlin.Int): Unit {
  this.setOrderVersion(orderVersion)
}

public inline fun PayQueryRequest.getPayNos(): kotlin.collections.List<kotlin.String>? = payNos

public inline fun PayQueryRequest.setPayNos(payNos: kotlin.collections.List<kotlin.String>?): Unit
    {
  this.setPayNos(payNos)
}

public inline fun PayQueryRequest.getDiscountNos(): kotlin.collections.List<kotlin.String>? =
    discountNos

public inline fun PayQueryRequest.setDiscountNos(discountNos: kotlin.collections.List<kotlin.String>?):
    Unit {
  this.setDiscountNos(discountNos)
}

public inline fun PayQueryRequest.getExtraMap(): kotlin.collections.Map<kotlin.String, kotlin.String>?
    = extraMap

public inline fun PayQueryRequest.setExtraMap(extraMap:
    kotlin.collections.Map<kotlin.String, kotlin.String>?): Unit {
  this.setExtraMap(extraMap)
}

public inline fun PayQueryRequest.getQueryType(): kotlin.Int = queryType

public inline fun PayQueryRequest.setQueryType(queryType: kotlin.Int): Unit {
  this.setQueryType(queryType)
}

public inline fun PayQueryRequest.getQueryTimeout(): kotlin.Int = queryTimeout

public inline fun PayQueryRequest.setQueryTimeout(queryTimeout: kotlin.Int): Unit {
  this.setQueryTimeout(queryTimeout)
}
