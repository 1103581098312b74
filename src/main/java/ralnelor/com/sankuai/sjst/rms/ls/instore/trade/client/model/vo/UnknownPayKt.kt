/*
 * Extension accessors give UnknownPay an Int payment type, a nullable payment number and an Int
 * status. Each setter assigns the object's own property directly, so the value passed in is stored
 * unchanged, with no range or null checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

@Suppress("DEPRECATION")
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.payType: kotlin.Int get() = this.payType
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.setPayType(payType: kotlin.Int) { this.payType = payType }
/**
 * payNo is nullable, so callers must handle a missing number.
 */
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.payNo: kotlin.String? get() = this.payNo
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.setPayNo(payNo: kotlin.String?) { this.payNo = payNo }
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.status: kotlin.Int get() = this.status
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay.setStatus(status: kotlin.Int) { this.status = status }
