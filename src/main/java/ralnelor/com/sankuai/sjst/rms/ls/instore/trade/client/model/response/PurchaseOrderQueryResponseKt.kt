/*
 * Extension accessors on PurchaseOrderQueryResponse: getOrder returns its nullable order, and
 * setOrder hands the given value to the receiver's setOrder.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PurchaseOrderQueryResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

fun PurchaseOrderQueryResponse.getOrder() : OrderTO? = order

fun PurchaseOrderQueryResponse.setOrder(order:OrderTO?) {
    this.setOrder(order)
}
