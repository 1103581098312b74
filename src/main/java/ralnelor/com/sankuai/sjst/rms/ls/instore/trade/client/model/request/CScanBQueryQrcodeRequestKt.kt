/*
 * Exposes the request's order id, order version, amount, QR code type, table number and extra map
 * as Kotlin extension properties that read through the matching getters. Each field has a paired
 * set function that hands its value to the request's own setter. Order id, table number and extra
 * map are nullable; version, amount and type are primitives.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CScanBQueryQrcodeRequest

val CScanBQueryQrcodeRequest.orderId: String?
    get() = this.getOrderId()

fun CScanBQueryQrcodeRequest.setOrderId(v: String?) {
    this.setOrderId(v)
}

val CScanBQueryQrcodeRequest.orderVersion: Int
    get() = this.getOrderVersion()

fun CScanBQueryQrcodeRequest.setOrderVersion(v: Int) {
    this.setOrderVersion(v)
}

val CScanBQueryQrcodeRequest.amount: Long
    get() = this.getAmount()

fun CScanBQueryQrcodeRequest.setAmount(v: Long) {
    this.setAmount(v)
}

val CScanBQueryQrcodeRequest.qrCodeType: Int
    get() = this.getQrCodeType()

fun CScanBQueryQrcodeRequest.setQrCodeType(v: Int) {
    this.setQrCodeType(v)
}

val CScanBQueryQrcodeRequest.tableNum: String?
    get() = this.getTableNum()

fun CScanBQueryQrcodeRequest.setTableNum(v: String?) {
    this.setTableNum(v)
}

val CScanBQueryQrcodeRequest.extraMap: Map<String, String>?
    get() = this.getExtraMap()

fun CScanBQueryQrcodeRequest.setExtraMap(v: Map<String, String>?) {
    this.setExtraMap(v)
}
