/*
 * Exposes the goods name and both prices as k-prefixed Kotlin properties, each reading the
 * existing property and writing through the matching setter call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ChangeGoodsTO

public var ChangeGoodsTO.kGoodsName: String?
    get() {
        return goodsName
    }
    set(value) {
        setGoodsName(value)
    }

public var ChangeGoodsTO.kPrice: Long
    get() {
        return price
    }
    set(value) {
        setPrice(value)
    }

public var ChangeGoodsTO.kNewPrice: Long
    get() {
        return newPrice
    }
    set(value) {
        setNewPrice(value)
    }
