/*
 * Gives each OrderGoodsAttrValue field a k-prefixed property that delegates directly to it; only
 * the value text is nullable, and the price, totals, id and change type are non-null.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue

public var OrderGoodsAttrValue.kValue: String?
    get() = value
    set(value) {
        // Inside a setter the parameter is named value, which hides the receiver's value property.
        // The this qualifier is needed here, because a bare value refers to the parameter, which
        // cannot be assigned.
        this.value = value
    }

public var OrderGoodsAttrValue.kPrice: Long
    get() = price
    set(value) {
        price = value
    }

public var OrderGoodsAttrValue.kActual: Long
    get() = actual
    set(value) {
        actual = value
    }

public var OrderGoodsAttrValue.kChangeType: Int
    get() = changeType
    set(value) {
        changeType = value
    }

public var OrderGoodsAttrValue.kId: Long
    get() = id
    set(value) {
        id = value
    }

public var OrderGoodsAttrValue.kOriginalTotalPrice: Long
    get() = originalTotalPrice
    set(value) {
        originalTotalPrice = value
    }

public var OrderGoodsAttrValue.kTotalPrice: Long
    get() = totalPrice
    set(value) {
        totalPrice = value
    }
