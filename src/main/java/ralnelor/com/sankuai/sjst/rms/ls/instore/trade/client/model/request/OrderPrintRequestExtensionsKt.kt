/*
 * Adds get and set extension functions for four OrderPrintRequest fields. Each getter returns the
 * property directly, and each setter calls a setX function of the same name on the receiver with
 * its argument.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderPrintRequest

/**
 * Accessors for the fields of OrderPrintRequest.
 */

public fun OrderPrintRequest.getOrderId(): String? = this.orderId

public fun OrderPrintRequest.setOrderId(orderId: String?) {
  this.setOrderId(orderId)
}

public fun OrderPrintRequest.getPrintType(): Int = this.printType

public fun OrderPrintRequest.setPrintType(printType: Int) {
  this.setPrintType(printType)
}

/**
 * Unlike batchNoList, this list type allows null elements.
 */
public fun OrderPrintRequest.getDishNoList(): List<String?>? = this.dishNoList

public fun OrderPrintRequest.setDishNoList(dishNoList: List<String?>?) {
  this.setDishNoList(dishNoList)
}

public fun OrderPrintRequest.getBatchNoList(): List<String>? = this.batchNoList

public fun OrderPrintRequest.setBatchNoList(batchNoList: List<String>?) {
  this.setBatchNoList(batchNoList)
}
