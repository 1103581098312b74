/*
 * Kotlin extension functions that read and write DiscountUpdateRequest's order, its state-change
 * flag and its confirmed item list. Each one forwards to the request's own property or setter and
 * adds no logic.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.DiscountUpdateRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

// DiscountUpdateRequest 字段访问扩展

internal fun DiscountUpdateRequest.getOrderTO(): OrderTO? = orderTO

internal fun DiscountUpdateRequest.setOrderTO(value: OrderTO?) {
    setOrderTO(value)
}

/**
 * Exposes the Java-side isIsNeedChangeStateToOrdered getter under a name with a single "is"
 * prefix.
 */
internal fun DiscountUpdateRequest.isNeedChangeStateToOrdered(): Boolean = this.isIsNeedChangeStateToOrdered

internal fun DiscountUpdateRequest.setNeedChangeStateToOrdered(value: Boolean) {
    this.setIsNeedChangeStateToOrdered(value)
}

/**
 * May return null, so callers must handle a missing list.
 */
internal fun DiscountUpdateRequest.getConfirmedItems(): List<Int>? = confirmedItems

internal fun DiscountUpdateRequest.setConfirmedItems(value: List<Int>?) {
    setConfirmedItems(value)
}
