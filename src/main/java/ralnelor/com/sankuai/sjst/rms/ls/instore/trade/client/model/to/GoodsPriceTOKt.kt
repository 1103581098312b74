/*
 * Adds k-prefixed extension properties to GoodsPriceTO that read and write the same-named property
 * directly. The two names are therefore interchangeable, and each setter changes the instance in
 * place.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsPriceTO

var GoodsPriceTO.kPrice
    get() = price
    set(value) {
        price = value
    }

var GoodsPriceTO.kMemberPrice
    get() = memberPrice
    set(value) {
        memberPrice = value
    }

var GoodsPriceTO.kActualPrice
    get() = actualPrice
    set(value) {
        actualPrice = value
    }

var GoodsPriceTO.kActualTotalPrice
    get() = actualTotalPrice
    set(value) {
        actualTotalPrice = value
    }

var GoodsPriceTO.kOriginalTotalPrice
    get() = originalTotalPrice
    set(value) {
        originalTotalPrice = value
    }

var GoodsPriceTO.kRootNodeTotalPrice
    get() = rootNodeTotalPrice
    set(value) {
        rootNodeTotalPrice = value
    }

var GoodsPriceTO.kAttrPrice
    get() = attrPrice
    set(value) {
        attrPrice = value
    }

var GoodsPriceTO.kAttrActualPrice
    get() = attrActualPrice
    set(value) {
        attrActualPrice = value
    }

/**
 * As with the others, the type is inferred from the getter, so it follows whatever type the
 * underlying property has.
 */
var GoodsPriceTO.kRootNodeActualTotalPrice
    get() = rootNodeActualTotalPrice
    set(value) {
        rootNodeActualTotalPrice = value
    }
