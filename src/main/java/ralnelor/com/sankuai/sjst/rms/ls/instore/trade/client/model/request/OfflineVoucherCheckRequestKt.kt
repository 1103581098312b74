/*
 * Adds getter- and setter-style extension functions to OfflineVoucherCheckRequest for orderId,
 * orderVersion, payType and extraMap. Each getter returns the receiver's property, and each setter
 * passes its argument to a setter call of the same name on the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflineVoucherCheckRequest

// OfflineVoucherCheckRequest getters
fun OfflineVoucherCheckRequest.getOrderId(): String? = this.orderId
fun OfflineVoucherCheckRequest.getOrderVersion(): Int = this.orderVersion
fun OfflineVoucherCheckRequest.getPayType(): Int = this.payType
fun OfflineVoucherCheckRequest.getExtraMap(): Map<String, String>? = this.extraMap

// OfflineVoucherCheckRequest setters
fun OfflineVoucherCheckRequest.setOrderId(orderId: String?) {
    // In Kotlin, a member function with the same signature takes precedence over an extension, so
    // this call goes to a member setter when the class declares one.
    this.setOrderId(orderId)
}
fun OfflineVoucherCheckRequest.setOrderVersion(orderVersion: Int) {
    this.setOrderVersion(orderVersion)
}
fun OfflineVoucherCheckRequest.setPayType(payType: Int) {
    this.setPayType(payType)
}
fun OfflineVoucherCheckRequest.setExtraMap(extraMap: Map<String, String>?) {
    this.setExtraMap(extraMap)
}
