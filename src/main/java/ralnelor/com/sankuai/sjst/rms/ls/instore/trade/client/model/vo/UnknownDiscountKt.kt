/*
 * Extension accessors give UnknownDiscount a nullable discount number and an Int status. Each is
 * exposed as a readable property plus a setter function that is inlined at the call site.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

@Suppress("DEPRECATION")
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount.discountNo: kotlin.String? get() = this.discountNo
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount.setDiscountNo(discountNo: kotlin.String?) { this.setDiscountNo(discountNo) }
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount.status: kotlin.Int get() = this.status
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount.setStatus(status: kotlin.Int) { this.setStatus(status) }
