/*
 * Extension getters and setters on RefundPayResponse for its order version, payment list, discount
 * list and extra string map. Each getter returns the property of the same name, and each setter
 * assigns its argument straight to that property. The lists and map are nullable.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.RefundPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

fun RefundPayResponse.getOrderVersion() : Int = orderVersion

fun RefundPayResponse.setOrderVersion(version:Int) {
    this.orderVersion = version
}

fun RefundPayResponse.getOrderPays() : List<OrderPayTO>? = orderPays

fun RefundPayResponse.setOrderPays(pays:List<OrderPayTO>?) {
    this.orderPays = pays
}

fun RefundPayResponse.getOrderDiscounts() : List<OrderDiscountTO>? = orderDiscounts

fun RefundPayResponse.setOrderDiscounts(discounts:List<OrderDiscountTO>?) {
    this.orderDiscounts = discounts
}

fun RefundPayResponse.getExtraMap() : Map<String, String>? = extraMap

/**
 * The parameter shares the property's name, so the this qualifier is what makes the assignment
 * target the property.
 */
fun RefundPayResponse.setExtraMap(extraMap:Map<String, String>?) {
    this.extraMap = extraMap
}
