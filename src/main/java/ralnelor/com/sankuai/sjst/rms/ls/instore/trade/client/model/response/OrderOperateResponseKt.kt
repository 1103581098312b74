/*
 * Extension functions that expose an OrderOperateResponse's orderId, orderVersion and orderTO as
 * explicit get and set calls. Each getter returns the property, and each setter passes the value
 * to the receiver's setOrderId, setOrderVersion or setOrderTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderOperateResponse

fun OrderOperateResponse.`getOrderId`(): kotlin.String? {
    return this.orderId
}
fun OrderOperateResponse.`setOrderId`(value: kotlin.String?) {
    this.setOrderId(value)
}
fun OrderOperateResponse.`getOrderVersion`(): kotlin.Int {
    return this.orderVersion
}
fun OrderOperateResponse.`setOrderVersion`(value: kotlin.Int) {
    this.setOrderVersion(value)
}
fun OrderOperateResponse.`getOrderTO`(): com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO? {
    return this.orderTO
}
fun OrderOperateResponse.`setOrderTO`(value: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO?) {
    this.setOrderTO(value)
}
