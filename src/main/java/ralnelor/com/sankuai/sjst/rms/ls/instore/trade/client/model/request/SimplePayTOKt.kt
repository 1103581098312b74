/*
 * Extension getters and setters that expose SimplePayTO's fee and payNo as method calls.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SimplePayTO

fun SimplePayTO.getFee(): Long {
    return this.fee
}
fun SimplePayTO.setFee(fee: Long) {
    this.fee = fee
}
fun SimplePayTO.getPayNo(): String? {
    return this.payNo
}
fun SimplePayTO.setPayNo(payNo: String?) {
    this.payNo = payNo
}
