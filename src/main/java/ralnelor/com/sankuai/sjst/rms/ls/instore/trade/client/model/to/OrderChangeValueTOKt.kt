/*
 * Gives OrderChangeValueTO k-prefixed extension properties that forward each read and write to the
 * matching property and hold no state themselves. Each change-value part is declared nullable, so
 * any of the state, goods, disabled-discount, member and pay parts may be left null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DisabledDiscountChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderMemberChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderStateChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue

/**
 * The Kotlin name drops the doubled Is: it reads and writes isIsExternalEvent. As a non-null
 * Boolean, it cannot be set to null from Kotlin.
 */
var OrderChangeValueTO.kIsExternalEvent: Boolean
    get() = isIsExternalEvent
    set(value) {
        isIsExternalEvent = value
    }
/**
 * changedContents is separate from the typed parts below, and setting one here does not update the
 * others.
 */
var OrderChangeValueTO.kChangedContents: List<String>?
    get() = changedContents
    set(value) {
        changedContents = value
    }
var OrderChangeValueTO.kOrderStateChangeValue: OrderStateChangeValue?
    get() = orderStateChangeValue
    set(value) {
        orderStateChangeValue = value
    }
var OrderChangeValueTO.kGoodsChangeValue: GoodsChangeValue?
    get() = goodsChangeValue
    set(value) {
        goodsChangeValue = value
    }
var OrderChangeValueTO.kDisabledDiscountChangeValue: DisabledDiscountChangeValue?
    get() = disabledDiscountChangeValue
    set(value) {
        disabledDiscountChangeValue = value
    }
var OrderChangeValueTO.kMemberChangeValue: OrderMemberChangeValue?
    get() = memberChangeValue
    set(value) {
        memberChangeValue = value
    }
var OrderChangeValueTO.kPayChangeValue: PayChangeValue?
    get() = payChangeValue
    set(value) {
        payChangeValue = value
    }
