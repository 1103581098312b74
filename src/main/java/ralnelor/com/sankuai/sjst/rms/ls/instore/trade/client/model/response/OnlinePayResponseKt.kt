/*
 * Exposes get and set extension functions for OnlinePayResponse's orderVersion and orderPay,
 * reading and writing the properties directly, with null allowed for orderPay.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OnlinePayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

fun OnlinePayResponse.getOrderVersion(): Int = orderVersion

fun OnlinePayResponse.setOrderVersion(value: Int) {
    orderVersion = value
}

fun OnlinePayResponse.getOrderPay(): OrderPayTO? = orderPay

fun OnlinePayResponse.setOrderPay(value: OrderPayTO?) {
    orderPay = value
}
